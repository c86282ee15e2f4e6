/*
 * Shows a swipeable sequence of photos from a list of URLs. Callers launch it through start, which
 * puts the URL list and the starting index into the Intent. onCreate reads them back and builds an
 * adapter that makes one PhotoPageFragment per URL. It then moves the pager to the chosen index.
 */
package evravex.com.planify.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import evravex.com.planify.databinding.ActivityViewpagerBinding
import evravex.com.planify.fragments.PhotoPageFragment
import evravex.com.planify.helper.Tracker

/**
 * Activity that pages through photos.
 */

class PhotoViewPagerActivity : BaseActivity() {

    private lateinit var binding: ActivityViewpagerBinding
    private lateinit var viewpager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewpagerBinding.inflate(layoutInflater)
        viewpager = binding.viewpager
        setContentView(binding.root)
        Tracker.track("gallery")

        val selectedItem = intent.getIntExtra(ARG_SELECTED_ITEM, 0)
        // A missing URL extra becomes an empty list, so the pager shows no pages instead of
        // failing on null.
        val urls = intent.getStringArrayListExtra(ARG_URLS) ?: emptyList<String>()

        val pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager, urls)
        viewpager.adapter = pagerAdapter
        // This comes after the adapter is attached, so the index has pages to refer to.
        viewpager.currentItem = selectedItem
    }


    private inner class ScreenSlidePagerAdapter(fm: FragmentManager, urls: List<String>) :
        FragmentStatePagerAdapter(fm) {
        /**
         * The adapter keeps its own copy of the constructor list, so later changes to the caller's
         * list do not change the page count.
         */
        private val urls = ArrayList<String>()

        init {
            this.urls.addAll(urls)
        }

        override fun getItem(position: Int): Fragment {
            val fragment = PhotoPageFragment()
            val url = urls[position]
            fragment.setUrl(url)
            return fragment
        }

        override fun getCount(): Int {
            return urls.size
        }
    }

    companion object {
        private const val ARG_SELECTED_ITEM = "arg_selected"
        private const val ARG_URLS = "arg_urls"
        fun start(context: Context, urls: ArrayList<String>, selectedItem: Int) {
            val intent = Intent(context, PhotoViewPagerActivity::class.java)
            intent.putExtra(ARG_SELECTED_ITEM, selectedItem)
            intent.putStringArrayListExtra(ARG_URLS, urls)
            // NEW_TASK lets start be called from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
