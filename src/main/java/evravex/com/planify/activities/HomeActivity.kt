/*
 * Shows the followed plans as horizontally snapping cards and adds plans from three sources: a
 * plan id extra in the launching intent, Branch referral parameters when the activity starts, and
 * a QR scan that relaunches this activity with Branch extras. The intent extra, Branch and
 * migration paths all go through attemptAddTravel, which rejects ids already followed and
 * otherwise saves the plan, refreshes the adapter and re-runs the empty-state check.
 * handleEmptyPlans shows a full-screen onboarding popup while PlanManager holds no plans and
 * dismisses it otherwise. It runs on create, on resume, after each add and after a removal.
 */
package evravex.com.planify.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.zxing.integration.android.IntentIntegrator
import evravex.com.planify.R
import evravex.com.planify.databinding.ActivityHomeBinding
import evravex.com.planify.databinding.BoardingPopupWindowBinding
import evravex.com.planify.fragments.PlanAdapter
import evravex.com.planify.helper.Screen
import evravex.com.planify.helper.TinyDB
import evravex.com.planify.helper.Tracker
import evravex.com.planify.manager.PlanManager
import io.branch.referral.Branch

class HomeActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var popupWindowBinding: BoardingPopupWindowBinding

    private lateinit var popup_element: ConstraintLayout
    private lateinit var tv_info: TextView
    private lateinit var pager: RecyclerView
    private lateinit var container: LinearLayout

    private lateinit var adapter: PlanAdapter

    /**
     * Lazy, so popup_element must be assigned in onCreate before first use. inflate with a
     * non-null root attaches the layout to popup_element and returns that root, which becomes the
     * content of a focusable popup sized to the whole screen.
     */
    private val onboardingWindow: PopupWindow by lazy {
        val boardingPopup = layoutInflater.inflate(
                R.layout.boarding_popup_window,
                popup_element)
        val size = Screen.screenSize(this)
        PopupWindow(boardingPopup, size.width, size.height, true)
    }

    /**
     * Order matters. The adapter must exist before handleDeeplink and the migration call
     * attemptAddTravel. The bindings must be read before handleEmptyPlans touches container and
     * the lazy popup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val context = applicationContext
        adapter = PlanAdapter(this, context, PlanManager.getInstance().getPlans())
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL

        binding = ActivityHomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        // Inflated only so popup_element can serve as the popup's root view.
        popupWindowBinding = BoardingPopupWindowBinding.inflate(layoutInflater)
        popup_element = popupWindowBinding.popupElement
        container = binding.container
        tv_info = binding.tvInfo
        pager = binding.pager

        pager.layoutManager = manager
        pager.adapter = adapter
        //This will cause the recycler view to scroll to the next card like a view pager
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(pager)

        Tracker.track("list_of_plans")

        handleDeeplink(intent)

        // Runs before handleEmptyPlans, so plans re-added here already count when the empty state
        // is checked.
        eventuallyMigrateToFirebase()

        handleEmptyPlans()
        super.onCreate(savedInstanceState)
    }

    private fun eventuallyMigrateToFirebase() {
        // The TinyDB flag keyed by DidMigrateToFirebase makes this run until the flag is first
        // written.
        val didMigrate = TinyDB().getBoolean(DidMigrateToFirebase, false)
        if (!didMigrate) {
            val plans = PlanManager.getInstance().getPlans()
            // Clears the stored id list first, so each attemptAddTravel below finds the plan
            // missing and runs addPlan and saveInstallation for it.
            TinyDB().putListString(PlanManager.PLANS_IDS, emptyList())
            adapter.notifyDataSetChanged()
            for (planID in plans) {
                attemptAddTravel(planID)
            }
            // The flag is written 5000 ms later on this thread's looper. If the process ends
            // sooner, the whole migration runs again on the next launch.
            Handler().postDelayed(Runnable { TinyDB().putBoolean(DidMigrateToFirebase, true) }, 5000L)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Replaces the stored intent so later getIntent() reads, such as the Branch session in
        // onStart, see the new data.
        setIntent(intent)
        handleDeeplink(intent)
        super.onNewIntent(intent)
    }

    private fun handleDeeplink(intent: Intent?) {
        // An intent without extras is ignored. A plan is added only when the BUNDLE_PLAN_ID string
        // is present.
        val bundle = intent?.extras ?: return
        val planID = bundle.getString(BUNDLE_PLAN_ID)
        if (planID != null) {
            attemptAddTravel(planID)
        }
    }

    /**
     * Takes a View so it can serve as a click handler; the view is not used.
     */
    fun onAddPlanFab(view: View) {
        scanQrCode()
    }

    private fun scanQrCode() {
        Tracker.track("add_new_plan")

        // Builds the prompt as the first string, a blank line, then the other two joined by a
        // space, e.g. "A\n\nB C".
        val scanMessage = String.format(
                "%s\n\n%s %s",
                getString(R.string.type_your_code),
                getString(R.string.no_code_placeholder),
                getString(R.string.contact_organizer)
        )

        val scanner = IntentIntegrator(this).setPrompt(scanMessage)

        //Launch scanner
        scanner.initiateScan()
    }

    /**
     * Re-checks the empty state whenever the screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        handleEmptyPlans()
    }

    /**
     * Asks for confirmation; only the positive button deletes the plan, refreshes the cards and
     * shows onboarding again if that was the last plan.
     */
    fun showDialogRemovePlan(planId: String) {
        MaterialDialog.Builder(this@HomeActivity)
                .title(R.string.message_remove_travel_title)
                .content(R.string.message_remove_travel_description)
                .positiveText(R.string.remove)
                .onPositive { _, _ ->
                    PlanManager.getInstance().deletePlan(planId)

                    adapter.notifyDataSetChanged()

                    handleEmptyPlans()
                }
                .negativeText(R.string.cancel)
                .show()
    }

    override fun onStart() {
        super.onStart()
        initBranch()
    }

    /**
     * Called on every onStart, passing the current intent's data to the session.
     */
    private fun initBranch() {
        Branch.getInstance(this).initSession(Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                Log.d(TAG, referringParams.toString())
                // optString yields an empty string when the key is missing, so the isNotEmpty
                // check skips absent ids.
                val planId = referringParams.optString("planId")

                if (planId.isNotEmpty()) {
                    Log.i(TAG, "Got Plan ID: " + planId)
                    attemptAddTravel(planId)
                }

                // optBoolean is false when the key is missing, so the sponsor is stored only on a
                // first session that supplies a non-empty sponsorId.
                val isNew = referringParams.optBoolean("+is_first_session")
                if (isNew) {
                    val sponsorId = referringParams.optString("sponsorId")

                    if (sponsorId.isNotEmpty()) {
                        Log.i(TAG, "Got Sponsor Name: " + sponsorId)
                        PlanManager.getInstance().saveSponsor(sponsorId)
                    }
                }
            } else {
                Log.e(TAG, error.message)
            }
        }, this.getIntent().data, this)
    }

    private fun handleEmptyPlans() {
        // Reading onboardingWindow in either branch creates the popup if it does not exist yet.
        // dismiss is called even when the popup is not showing.
        if(PlanManager.getInstance().getPlans().isEmpty()){
            initiateBoardingPopupWindow()
        }else{
            onboardingWindow.dismiss()
            container.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))           }
    }

    /**
     * Adds the plan unless it is already followed
     * @param planID ID of the board the user wants to follow
     */
    private fun attemptAddTravel(planID: String) {
        val planManager = PlanManager.getInstance()
        val planExists = planManager.planExists(planID)

        if (planExists) {
            val toast = Toast.makeText(this, R.string.message_plan_exists, Toast.LENGTH_SHORT)
            toast.setText(getString(R.string.message_plan_exists, planID))
            toast.show()
        } else {
            planManager.addPlan(planID)
            adapter.notifyDataSetChanged()
            planManager.saveInstallation(planID)
            handleEmptyPlans()
        }
    }

    /**
     * Showing is posted to tv_info so it runs once the view is attached, since a popup needs the
     * window token. Button listeners are set again on each call, replacing earlier ones, and any
     * exception is printed and swallowed.
     */
    private fun initiateBoardingPopupWindow() {
        try {
            val popupView = onboardingWindow.contentView
            // Display the popup window at specified position
            tv_info.post {
                onboardingWindow.showAtLocation(
                        popupView, Gravity.CENTER, 0, 0)

            }
            // Get the scan button of popup window
            val planButton = popupView.findViewById<Button>(R.id.planButton)
            planButton.setOnClickListener {
                onboardingWindow.dismiss()
                scanQrCode()
            }

            // Get the close button of popup window
            val demoButton = popupView.findViewById<Button>(R.id.demo_btn)
            demoButton.setOnClickListener {
                onboardingWindow.dismiss()
                container.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A null result intent returns at once, without calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, inputIntent: Intent?) {
        if (inputIntent == null) {
            return
        }
        // parseActivityResult gives null for request codes that are not the scanner's, and such
        // results go straight to super.
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, inputIntent)

        if (scanResult == null || scanResult.contents == null) {
            super.onActivityResult(requestCode, resultCode, inputIntent)
            return
        }

        //Restart this activity
        val intent = Intent(this, HomeActivity::class.java)

        //Set the branch IO settings
        intent.putExtra("branch", scanResult.contents)
        // Relaunches HomeActivity with the scanned contents under "branch" and a forced new Branch
        // session. The current instance finishes first, so the new one runs onStart and initBranch
        // from scratch.
        intent.putExtra("branch_force_new_session", true)

        //Finish the current activity
        finish()

        //Launch it again
        startActivity(intent)

        super.onActivityResult(requestCode, resultCode, inputIntent)
    }

    companion object {
        /**
         * TinyDB key for the one-time migration flag.
         */
        const val DidMigrateToFirebase = "DidMigrateToFirebase"

        val TAG = HomeActivity::class.java.simpleName
    }
}
