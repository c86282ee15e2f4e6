package evravex.com.planify.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import evravex.com.planify.R

/**
 * Page 0 of the plan home's pager: the agenda button and the area around it. A press on either is
 * reported to the activity and left unconsumed, so AgendaViewPager receives the gesture and turns
 * to the agenda on a tap or a swipe.
 */
class AgendaButtonFragment : Fragment() {

    private var agendaButton: ImageView? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_agenda_button, container, false)
        val listener = activity as? OnFragmentInteractionListener
        agendaButton = view.findViewById(R.id.agendaButton)
        agendaButton!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                activateState()
                listener?.onAgendaPressed(true)
            }
            false
        }
        val areaTouchListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                listener?.onAgendaAreaPressed(true)
            }
            false
        }
        view.findViewById<View>(R.id.agendaAreaButton).setOnTouchListener(areaTouchListener)
        view.findViewById<View>(R.id.agendaSmallAreaButton).setOnTouchListener(areaTouchListener)
        return view
    }

    /**
     * The pressed look, while a swipe towards the agenda goes on.
     */
    fun activateState() {
        agendaButton?.setImageResource(R.drawable.drag_cal_touch)
    }

    /**
     * The resting look.
     */
    fun resetState() {
        agendaButton?.setImageResource(R.drawable.drag_cal)
    }

    interface OnFragmentInteractionListener {
        fun onAgendaPressed(pressed: Boolean)
        fun onAgendaAreaPressed(pressed: Boolean)
    }

    companion object {
        fun newInstance(): AgendaButtonFragment {
            return AgendaButtonFragment()
        }
    }
}
