/*
 * Hosts a plan's home screen. It reads the plan id from its launch intent, shows a
 * ProgramHomeFragment for that plan, and passes agenda taps from child fragments on to that
 * fragment. The fragment reports whether its agenda is open through agendaStateChange, so the back
 * key can close an open agenda before it leaves the screen. Tapping an activity opens the detail
 * screen for the same plan.
 */
package evravex.com.planify.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback

import evravex.com.planify.R
import evravex.com.planify.fragments.ActivitiesFragment
import evravex.com.planify.fragments.AgendaButtonFragment
import evravex.com.planify.fragments.ProgramHomeFragment
import evravex.com.planify.helper.Tracker
import evravex.com.planify.models.Activity

class ActivityActivity : BaseActivity(), OnMapsSdkInitializedCallback, ProgramHomeFragment.OnFragmentInteractionListener,
    ActivitiesFragment.OnListFragmentInteractionListener, AgendaButtonFragment.OnFragmentInteractionListener {
    private var isAgendaOpened = false
    private var programId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requests the latest map renderer before the layout is set. onMapsSdkInitialized only
        // logs which renderer was granted.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)

        setContentView(R.layout.activity_activity)

        Tracker.track("Home plan", null)
        // Launching without extras throws here, and programId!! below throws when the plan id
        // extra is absent, so callers are expected to go through start.
        val bundle = intent.extras ?: throw IllegalArgumentException("Missing program arguments")
        this.programId = bundle.getString(BUNDLE_PLAN_ID)
        val homeFragment = ProgramHomeFragment.newInstance(programId!!)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, homeFragment)
            .commit()
    }

    /**
     * Reached through start's flags when this screen already exists: another plan replaces the
     * shown one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val planId = intent.getStringExtra(BUNDLE_PLAN_ID)
        // Asking for the plan already shown leaves the current fragment and its agenda state
        // untouched.
        if (planId == programId) return
        setIntent(intent)
        this.programId = planId
        // The old fragment's agenda flag is cleared, so a later back press doesn't call
        // closeAgenda on the replacement fragment.
        isAgendaOpened = false
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, ProgramHomeFragment.newInstance(planId!!))
            .commit()
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Log.d("MapsDemo", "The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Log.d("MapsDemo", "The legacy version of the renderer is used.")
        }
    }

    override fun onBackPressed() {
        if (isAgendaOpened) {
            // Assumes the container holds a ProgramHomeFragment. Any other fragment there makes
            // this cast throw, and the same holds for the two forwarding methods below.
            val cur = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProgramHomeFragment
            cur.closeAgenda()
            isAgendaOpened = false
        } else {
            super.onBackPressed()
        }
    }

    override fun openDetailEvent(event: Activity) {
        ActivityDetailActivity.start(this, event, programId!!)
    }

    override fun onAgendaAreaPressed(pressed: Boolean) {
        val cur = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProgramHomeFragment
        cur.onAgendaAreaPressed(pressed)
    }

    override fun onAgendaPressed(pressed: Boolean) {
        val cur = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProgramHomeFragment
        cur.onAgendaPressed(pressed)
    }

    override fun agendaStateChange(_isOpened: Boolean) {
        isAgendaOpened = _isOpened
    }

    companion object {
        private const val BUNDLE_PLAN_ID = "plan_id"

        fun start(context: Context, _programId: String) {
            val intent = Intent(context, ActivityActivity::class.java)
            intent.putExtra(BUNDLE_PLAN_ID, _programId)
            // REORDER_TO_FRONT brings an existing instance of this screen forward, which then
            // receives the intent in onNewIntent instead of a new screen being created. NEW_TASK
            // lets a non-activity context start it.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
        }
    }
}
