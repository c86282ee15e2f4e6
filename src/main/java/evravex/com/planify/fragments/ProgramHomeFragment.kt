/*
 * Shows a plan's home screen: a header with the plan's title, date range, next activity and a
 * blurred copy of its picture, a description panel that drops down over a two-page pager, and
 * buttons for contacts, tips, attachments and notifications that appear only when those
 * collections have entries. All plan data comes from the binder that PlanManager returns for
 * planId. The registrations returned by its named-field and collection binds are collected in
 * firebaseListeners and removed in onDetach. The pager's first page is an agenda button and its
 * second an activities list. Swiping stays off until onAgendaPressed or onAgendaAreaPressed turns
 * it on, and page changes are reported to the host activity when it implements
 * OnFragmentInteractionListener.
 */
package evravex.com.planify.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import evravex.com.planify.R
import evravex.com.planify.activities.ActivityDetailActivity
import evravex.com.planify.activities.AttachmentsActivity
import evravex.com.planify.activities.ContactsActivity
import evravex.com.planify.activities.NotificationsActivity
import evravex.com.planify.activities.TipsActivity
import evravex.com.planify.activities.start
import evravex.com.planify.components.AgendaViewPager
import evravex.com.planify.databinding.FragmentProgramHomeBinding
import evravex.com.planify.helper.BlurHelper
import evravex.com.planify.helper.UILHelper
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Activity
import evravex.com.planify.models.Contact
import evravex.com.planify.models.Plan

/**
 * Implements AgendaViewPager.AgendaViewPagerInteraction so the pager can report swipe start and
 * stop through swipeStarted and swipeDisabled.
 */
class ProgramHomeFragment : Fragment(), AgendaViewPager.AgendaViewPagerInteraction {

    lateinit var binding: FragmentProgramHomeBinding

    private var mPagerAdapter: ScreenSlidePagerAdapter? = null
    /**
     * Filled in setupUI from the binder calls, so every live subscription it holds can be
     * cancelled together when the fragment detaches.
     */
    private val firebaseListeners = ArrayList<ListenerRegistration>()
    /**
     * Set only in onCreate from the arguments that newInstance supplies; without those arguments
     * it stays uninitialised and setupUI throws on first read.
     */
    private lateinit var planId: String

    /**
     * Passed with radius to BlurHelper.blur for every header blur in setBackground.
     */
    internal val scale: Float = 0.1f
    internal val radius: Float = 20f

    private lateinit var fragmentProgramHome: RelativeLayout
    /**
     * False while the description panel animation runs; both click handlers check it so a second
     * tap cannot restart a moving panel.
     */
    private var mDescriptionAnimationEnded = true
    /**
     * True when the last animation started was a close (and at start, when the panel is shut); it
     * decides which of the two buttons may act.
     */
    private var mLastDescriptionAnimationIsClose = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            planId = it.getString(ARG_PLAN_ID) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentProgramHomeBinding.inflate(layoutInflater)
        // Kept as a field so onViewCreated can read this root layout's height as the drop-down
        // target.
        fragmentProgramHome = binding.fragmentProgramHome
        return binding.root
    }

    override fun onViewCreated(viewContainer: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewContainer, savedInstanceState)
        val layout = fragmentProgramHome
        binding.programHeaderBackgroundImageView.setCropYCenterOffsetPct(.0f)
        binding.programHeaderBackgroundImageView.setColorFilter(Color.parseColor("#FFBBBBBB"), PorterDuff.Mode.OVERLAY)

        // The height read here can still be 0 because layout has not run yet, which is why both
        // click handlers reset targetHeight just before starting the animation.
        val dropDownAnim = DropDownAnim(binding.programDescriptionScrollView, layout.height, true)
        dropDownAnim.duration = 300
        dropDownAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mDescriptionAnimationEnded = true

                // Opening brings the header container to the front, so the pager is brought back
                // on top only after a close finishes.
                if (!dropDownAnim.isDown) {
                    binding.pager.bringToFront()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        binding.programCloseDescriptionButton.setOnClickListener {
            // Both flags must agree. mDescriptionAnimationEnded blocks a restart while the panel
            // is still moving, and mLastDescriptionAnimationIsClose lets this button act only when
            // the panel is open.
            if (mDescriptionAnimationEnded && !mLastDescriptionAnimationIsClose) {
                mLastDescriptionAnimationIsClose = true
                mDescriptionAnimationEnded = false

                // With isDown false the panel shrinks from the full layout height to 0, and
                // showPrevious on both flippers undoes the showNext done when it opened.
                dropDownAnim.isDown = false
                dropDownAnim.targetHeight = layout.height
                binding.programDescriptionScrollView.startAnimation(dropDownAnim)
                binding.programHeaderContainer.invalidate()
                binding.rightButtonsViewFlipper.showPrevious()
                binding.leftButtonsViewFlipper.showPrevious()
                binding.leftButtonsViewFlipper.visibility = View.VISIBLE
            }
        }

        binding.programDescriptionButton.setOnClickListener {
            if (mDescriptionAnimationEnded && mLastDescriptionAnimationIsClose) {
                mLastDescriptionAnimationIsClose = false
                mDescriptionAnimationEnded = false
                // Raised above the pager first so the growing description panel draws over it
                // rather than under it.
                binding.programHeaderContainer.bringToFront()

                dropDownAnim.isDown = true
                dropDownAnim.targetHeight = layout.height
                binding.programDescriptionScrollView.startAnimation(dropDownAnim)
                binding.programHeaderContainer.invalidate()
                binding.rightButtonsViewFlipper.showNext()
                binding.leftButtonsViewFlipper.showNext()
                binding.leftButtonsViewFlipper.visibility = View.INVISIBLE
            }
        }

        binding.programCloseButton.setOnClickListener {
            // Closing ends the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        setupUI(viewContainer)
    }

    private fun setupUI(viewContainer: View) {
        val planManager = PlanManager.getInstance()
        val binder = planManager.getBinder(planId)
        binding.pager.setListener(this)
        // Swiping starts disabled and is enabled only through onAgendaPressed or
        // onAgendaAreaPressed.
        binding.pager.isSwipeEnabled = false
        mPagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, planId)
        binding.pager.setAdapter(mPagerAdapter)
        binding.backgroundImageView.setImageResource(R.drawable.placeholder)
        // Whole-document bind: each plan snapshot starts fresh image loads for the picture and
        // logo, skipping whichever field is null.
        binder.bind({
            val plan = it.toObject(Plan::class.java)
            plan?.picture?.let { picture ->
                UILHelper.loadImage(UILHelper.checkInit(context), picture, UILHelper.BASE_OPTIONS_WITH_FADE_INSTANT, object : ImageLoadingListener {
                    override fun onLoadingStarted(imageUri: String, view: View?) {}
                    override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {}
                    override fun onLoadingComplete(imageUri: String, viewBackground: View?, loadedImage: Bitmap?) {
                        // A null bitmap returns early, leaving the placeholder set above in place.
                        binding.backgroundImageView.setImageBitmap(loadedImage ?: return)
                        // The loaded picture becomes the full-screen background, and a blur of the
                        // container is taken for the header.
                        setBackground(viewContainer, binding.backgroundImageView.getDrawable())
                    }

                    override fun onLoadingCancelled(imageUri: String, view: View?) {}
                })
            }

            plan?.logo?.let { logo ->
                UILHelper.loadImage(UILHelper.checkInit(context), logo, UILHelper.BASE_OPTIONS_WITH_FADE_INSTANT, object : ImageLoadingListener {
                    override fun onLoadingStarted(imageUri: String, view: View?) {}
                    override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {}
                    override fun onLoadingComplete(imageUri: String, viewBackground: View?, loadedImage: Bitmap?) {
                        binding.brandLogoFragmentImageView.setImageBitmap(loadedImage ?: return)
                        binding.brandLogoFragmentImageView.visibility = View.VISIBLE
                    }

                    override fun onLoadingCancelled(imageUri: String, view: View?) {}
                })
            }
        })

        firebaseListeners.add(binder.bind("name", binding.programTitleTextView))
        // Rebuilds the activity list on every snapshot; the trailing "startTime" argument is
        // handed to bindCollection along with the callback.
        firebaseListeners.add(binder.bindCollection("activities", { querySnapshot ->
            val activities = ArrayList<Activity>()
            querySnapshot.forEach {
                val activity = it.toObject(Activity::class.java)
                val activityId = it.id
                // The document id is attached so the detail screen opened from the next-activity
                // row has it.
                activities.add(activity.withId(activityId))
            }
            val dateRange = Activity.getDateRange(activities)
            // An empty date range removes the dates row entirely.
            if (dateRange.length > 0) {
                binding.programDatesTextView.visibility = View.VISIBLE
                binding.programDatesTextView.text = dateRange
            } else {
                binding.programDatesTextView.visibility = View.GONE
            }
            val next = Activity.getNextActivity(activities)
            if (next != null) {
                binding.nextLayout.visibility = View.VISIBLE
                // Builds "<next_event label>: <date> - <time>" from the chosen activity.
                binding.nextTextView.text = String.format("%s: %s - %s", getString(R.string.next_event), next.simpleFormattedDate, next.formattedTime)
                binding.nextTitleView.text = next.title
                // Replaced on every snapshot, so a tap always opens the most recently computed
                // next activity.
                binding.nextLayout.setOnClickListener {
                    ActivityDetailActivity.start(context, next, planId)
                }
            } else {
                // With no upcoming activity the row stays in the layout but is hidden.
                binding.nextLayout.visibility = View.INVISIBLE
            }
        }, "startTime"))
        firebaseListeners.add(binder.bind("description", {
            // A missing, non-string or empty description hides the flipper that holds the
            // description buttons, so the panel cannot be opened.
            if (TextUtils.isEmpty(it as? String)) {
                binding.rightButtonsViewFlipper.visibility = View.INVISIBLE
            } else {
                binding.rightButtonsViewFlipper.visibility = View.VISIBLE
                binding.programDescriptionTextView.text = it as String
            }
        }))
        firebaseListeners.add(binder.bindCollection("contacts", {
            val filteredContacts = ArrayList<DocumentSnapshot>()
            it.documents.forEach {
                // The !! makes a document that converts to null throw here.
                val contact = it.toObject(Contact::class.java)!!
                val type = contact.type
                // Drops only contacts whose type list is exactly ["speaker"]; for example
                // ["speaker", "host"] and an empty list are kept, so the contacts button shows if
                // any such contact exists.
                if (type.size != 1 || !type.contains("speaker")) {
                    filteredContacts.add(it)
                }
            }
            binding.contactsLayout.visibility = if (filteredContacts.isEmpty()) View.GONE else View.VISIBLE
        }))
        firebaseListeners.add(binder.bindCollection("tips", {
            binding.tipsLayout.visibility = if (it.isEmpty) View.GONE else View.VISIBLE
        }))
        firebaseListeners.add(binder.bindCollection("attachments", {
            binding.attachmentsLayout.visibility = if (it.isEmpty) View.GONE else View.VISIBLE
        }))
        firebaseListeners.add(binder.bindCollection("notifications", {
            binding.notificationsLayout.visibility = if (it.isEmpty) View.GONE else View.VISIBLE
        }))
        binding.contactsButton.setOnClickListener {
            start(ContactsActivity::class.java, planId)
        }
        binding.tipsButton.setOnClickListener {
            start(TipsActivity::class.java, planId)
        }
        binding.attachmentsButton.setOnClickListener {
            start(AttachmentsActivity::class.java, planId)
        }
        binding.notificationsButton.setOnClickListener {
            start(NotificationsActivity::class.java, planId)
        }
        // Position 1 is the activities page, so the host hears true when the agenda is showing and
        // false on the button page.
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (activity as? OnFragmentInteractionListener)?.agendaStateChange(position == 1)
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the collected subscriptions so their callbacks stop touching the binding after
        // the fragment leaves its activity.
        firebaseListeners.forEach { it.remove() }
    }

    /**
     * Swiping follows the press state, and the pager is told the press came from the agenda area.
     */
    fun onAgendaAreaPressed(pressed: Boolean) {
        binding.pager.isSwipeEnabled = pressed
        binding.pager.setDetectAreaClicked(pressed)
    }

    /**
     * Null-safe twice: nothing happens if the adapter is missing or has not yet created the page-0
     * fragment.
     */
    override fun swipeDisabled() {
        mPagerAdapter?.getAgendaButtonFragment()?.resetState()
    }

    override fun swipeStarted() {
        mPagerAdapter?.getAgendaButtonFragment()?.activateState()
    }

    /**
     * Does nothing unless both the view and drawable are non-null; it sets the full-screen
     * background and fills the header image with a blur taken from baseView.
     */
    internal fun setBackground(baseView: View?, drawable: Drawable?) {

        if (baseView != null && drawable != null) {

            // A separate drawable from the same constant state, mutated below so the header's
            // color filter does not change the full-screen background's drawable.
            val originalDrawable = drawable.constantState?.newDrawable()

            // A view that already has a width can be blurred at once; otherwise the blur waits for
            // the first global layout.
            if (baseView.width > 0) {
                // We already have a size...blur now.
                binding.programHeaderContainer.visibility = View.GONE

                // Blur the bitmap then show everything, we're done.
                val bitmap = BlurHelper.blur(baseView, scale, radius)
                binding.programHeaderBackgroundImageView.setImageBitmap(bitmap)
                binding.programHeaderContainer.visibility = View.VISIBLE
            } else {
                baseView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on its first call so the blur runs once per setBackground call,
                        // not on every later layout pass.
                        baseView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // The header is hidden while the blur is taken and shown again once the
                        // new bitmap is set.
                        binding.programHeaderContainer.visibility = View.GONE

                        // Blur the bitmap then show everything, we're done.
                        val bitmap = BlurHelper.blur(baseView, scale, radius)
                        binding.programHeaderBackgroundImageView.setImageBitmap(bitmap)
                        binding.programHeaderContainer.visibility = View.VISIBLE
                    }
                })
            }

            binding.backgroundImageView.setImageDrawable(drawable)
            // This unblurred copy replaces any blur set just above and stays until the listener
            // below runs on the next global layout and puts a fresh blur in its place.
            binding.programHeaderBackgroundImageView.setImageDrawable(originalDrawable!!.mutate())

            baseView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    baseView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    binding.programHeaderContainer.visibility = View.GONE

                    // Blur the bitmap then show everything, we're done.
                    val bitmap = BlurHelper.blur(baseView, scale, radius)
                    binding.programHeaderBackgroundImageView.setImageBitmap(bitmap)
                    binding.programHeaderContainer.visibility = View.VISIBLE
                }
            })
        }
    }

    fun onAgendaPressed(pressed: Boolean) {
        binding.pager.isSwipeEnabled = pressed
        binding.pager.setDetectAgendaClicked(pressed)
    }

    fun closeAgenda() {
        // Animates the pager back to the agenda button page.
        binding.pager.setCurrentItem(0, true)
    }

    /**
     * Fixed two-page adapter: page 0 is the agenda button fragment and page 1 the activities list
     * for mProgramId.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager, private val mProgramId: String) : FragmentStatePagerAdapter(fm) {

        private var agendaButtonFragment: AgendaButtonFragment? = null

        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // Remembers only the page-0 fragment that getItem creates, for swipeStarted
                    // and swipeDisabled to reach; it stays null until then.
                    AgendaButtonFragment.newInstance().also { agendaButtonFragment = it }
                }
                1 -> {
                    ActivitiesFragment.newInstance(mProgramId)
                }
                else -> {
                    AgendaButtonFragment.newInstance()
                }
            }
        }

        fun getAgendaButtonFragment(): AgendaButtonFragment? {
            return agendaButtonFragment
        }
    }

    /**
     * Animates the view's layout height between 0 and targetHeight, growing when isDown is true
     * and shrinking when false; both fields are changed between runs by the click handlers.
     */
    inner class DropDownAnim(private val view: View, var targetHeight: Int, var isDown: Boolean) : Animation() {

        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val newHeight: Int
            if (isDown) {
                // With targetHeight 800 and interpolatedTime 0.25, the height is 200 when opening
                // and 600 when closing.
                newHeight = (targetHeight * interpolatedTime).toInt()
            } else {
                newHeight = (targetHeight * (1 - interpolatedTime)).toInt()
            }
            view.layoutParams.height = newHeight
            // Setting layoutParams alone does not resize the view; requestLayout applies the new
            // height each frame.
            view.requestLayout()
        }
    }

    /**
     * Host activities implement this to learn whether the agenda page is open.
     */
    interface OnFragmentInteractionListener {
        fun agendaStateChange(_isOpened: Boolean)
    }

    companion object {

        private const val ARG_PLAN_ID = "plan_id"

        /**
         * The way to create this fragment: it stores the plan id in the arguments, which onCreate
         * reads into planId.
         */
        fun newInstance(programId: String): ProgramHomeFragment {
            val fragment = ProgramHomeFragment()
            val args = Bundle()
            args.putString(ARG_PLAN_ID, programId)
            fragment.arguments = args
            return fragment
        }
    }
}
