/*
 * Keeps the pager from being swiped off its first page unless mSwipeEnabled allows it, and turns
 * small taps into page changes. On any later page, both touch hooks always pass events to the
 * pager. Every UP or CANCEL runs disableSwipe. That clears the swipe flag and both tap detectors
 * and notifies the listener, so callers must re-arm them through the setters before each gesture
 * they want handled.
 */
package evravex.com.planify.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class AgendaViewPager : ViewPager {
    private var mSwipeEnabled = true
    private var mListener: AgendaViewPagerInteraction? = null
    private var mDetectAgendaClicked = false
    private var mDetectAreaClicked = false
    /**
     * Raw screen coordinates of the last ACTION_DOWN seen while the matching detector was armed;
     * -1 until the first such press.
     */
    private var mAgendaPressedX = -1f
    private var mAgendaPressedY = -1f
    private var mAreaPressedX = -1f
    private var mAreaPressedY = -1f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var isSwipeEnabled: Boolean
        get() = mSwipeEnabled
        set(swipeEnabled) {
            // Enabling only sets the flag, but disabling goes through disableSwipe so the
            // detectors are reset and the listener is told.
            if (swipeEnabled)
                mSwipeEnabled = swipeEnabled
            else
                disableSwipe()
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // True on any page after the first, where the pager may always be swiped whatever
        // mSwipeEnabled says.
        val wasDisable = currentItem > 0
        val action = ev.action
        if (wasDisable && action == MotionEvent.ACTION_DOWN) mListener!!.swipeStarted()

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            disableSwipe()
            // The gesture end is always passed on to the pager
            return super.onInterceptTouchEvent(ev)
        }

        return if (mSwipeEnabled || wasDisable) super.onInterceptTouchEvent(ev) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val wasDisable = currentItem > 0
        val action = ev.action
        if (wasDisable && action == MotionEvent.ACTION_DOWN) mListener!!.swipeStarted()

        //Agenda clicked
        if (mDetectAgendaClicked) {
            // Agenda detection takes precedence: the two detectors are chained with else-if, so
            // only one handles each event.
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mAgendaPressedX = ev.rawX
                    mAgendaPressedY = ev.rawY
                }//Get down coordinates
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    //Check whether user still clicking
                    val upX = ev.rawX
                    val upY = ev.rawY

                    // A tap counts when the finger ends within 10 px of the press on both axes.
                    // For example, down at (100, 200) and up at (105, 207) gives offsets 5 and 7,
                    // so the pager jumps to page 1. CANCEL is treated the same as UP.
                    if (abs(upX - mAgendaPressedX) < 10 && abs(upY - mAgendaPressedY) < 10)
                        currentItem = 1

                    mDetectAgendaClicked = false
                }
                MotionEvent.ACTION_MOVE -> {
                    //Check whether use Scrolling
                    val curMoveX = ev.rawX
                    val curMoveY = ev.rawY
                    if (abs(curMoveX - mAgendaPressedX) > 10 ||
                            abs(curMoveY - mAgendaPressedY) > 10
                    ) {
                        mDetectAgendaClicked = false
                    }
                }
            }

            //Area clicked
        } else if (mDetectAreaClicked) {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mAreaPressedX = ev.rawX
                    mAreaPressedY = ev.rawY
                }//Get down coordinates
                MotionEvent.ACTION_MOVE -> {
                    //Check whether use Scrolling
                    val curMoveX = ev.rawX
                    val curMoveY = ev.rawY
                    // Dragging more than 25 px on either axis is reported as a swipe start and
                    // ends area detection; area detection never changes the page itself.
                    if (abs(curMoveX - mAreaPressedX) > 25 ||
                            abs(curMoveY - mAreaPressedY) > 25
                    ) {
                        mListener!!.swipeStarted()
                        mDetectAreaClicked = false
                    }
                }
            }
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            disableSwipe()
            // The gesture end is always passed on to the pager
            return super.onTouchEvent(ev)
        }

        return if (mSwipeEnabled || wasDisable) super.onTouchEvent(ev) else false
    }

    private fun disableSwipe() {
        mDetectAgendaClicked = false
        mDetectAreaClicked = false

        mSwipeEnabled = false
        mListener?.swipeDisabled()
    }

    fun setListener(_listener: AgendaViewPagerInteraction) {
        mListener = _listener
    }

    fun setDetectAgendaClicked(_detect: Boolean) {
        mDetectAgendaClicked = _detect
    }

    fun setDetectAreaClicked(_detect: Boolean) {
        mDetectAreaClicked = _detect
    }

    interface AgendaViewPagerInteraction {
        fun swipeDisabled()
        fun swipeStarted()
    }
}
