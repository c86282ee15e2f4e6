/*
 * Shows attachment photos in a grid and opens a swipeable pager at the tapped photo. onCreate
 * unwraps the attachments from the Parceler-wrapped arguments and inflates the binding.
 * onViewCreated reduces them to their non-null URLs. The same URL list feeds both the
 * UrlsPhotoAdapter and PhotoViewPagerActivity, so a grid position is also the pager index. Each
 * grid cell keeps a SquareImageViewController in its tag so recycled cells only rebind the URL.
 */
package evravex.com.planify.fragments

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import androidx.fragment.app.Fragment
import evravex.com.planify.R
import evravex.com.planify.activities.PhotoViewPagerActivity
import evravex.com.planify.controllers.SquareImageViewController
import evravex.com.planify.databinding.FragmentGalleryBinding
import evravex.com.planify.helper.Tracker
import evravex.com.planify.models.Attachment
import org.parceler.Parcels

class GalleryFragment : Fragment() {

    private lateinit var gridView: GridView
    private lateinit var binding: FragmentGalleryBinding

    private var attachments: List<Attachment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentGalleryBinding.inflate(layoutInflater)
        gridView = binding.gridView
        arguments?.let {
            attachments = Parcels.unwrap(it.getParcelable<Parcelable>(BUNDLE_ATTACHMENTS))
        }
        // Calls Tracker.track with "gallery_details" each time onCreate runs.
        Tracker.track("gallery_details")
    }

    private inner class UrlsPhotoAdapter(photoUrls: List<String>): BaseAdapter() {
        /**
         * The adapter copies the URLs it is given instead of keeping the caller's list.
         */
        var urls: MutableList<String> = ArrayList()

        init {
            this.urls.addAll(photoUrls)
        }

        override fun getCount() = urls.size
        override fun getItem(position: Int) = urls[position]
        /**
         * The ID is the URL's hashCode, so a URL listed twice yields two cells with the same ID.
         */
        override fun getItemId(position: Int) = urls[position].hashCode().toLong()
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val view: View
            val viewHolder: SquareImageViewController
            // A new cell gets a controller built with the activity and bound to the view by
            // initializeViewHolder; a recycled cell reuses the controller from its tag.
            if (convertView == null)
            {
                view = layoutInflater.inflate(
                    R.layout.item_gallery_photo,
                    parent,
                    false)
                viewHolder = SquareImageViewController(activity)
                viewHolder.initializeViewHolder(view)
                view.tag = viewHolder
            }else{
                view = convertView
                viewHolder = view.tag as SquareImageViewController
            }
            // Passes this position's URL to the controller so the cell shows that photo.
            getItem(position)?.run{
                viewHolder.initialize(this)
            }
            return view
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attachments without a URL are dropped. With three attachments where the second has none,
        // the list holds two URLs, and grid position 1 is the third attachment.
        val urls = attachments.mapNotNull { it.url }
        Log.d(null, "photos $urls")
        val adapter = UrlsPhotoAdapter(photoUrls = urls)
        gridView.adapter = adapter
        adapter.notifyDataSetChanged()
        // Uses the same filtered `urls` as the adapter, so the tapped position selects the
        // matching photo in the pager.
        gridView.setOnItemClickListener { _, _, position, _ ->
            PhotoViewPagerActivity.start(
                context = requireActivity(), urls = urls as ArrayList<String>, selectedItem = position
            )
        }
    }

    companion object {
        private const val BUNDLE_ATTACHMENTS = "arg_attachments"
        /**
         * Stores the attachments with Parceler under BUNDLE_ATTACHMENTS for onCreate to unwrap.
         */
        fun newInstance(attachments: ArrayList<Attachment>): GalleryFragment {
            val fragment = GalleryFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_ATTACHMENTS, Parcels.wrap(attachments))
            fragment.arguments = args
            return fragment
        }
    }
}
