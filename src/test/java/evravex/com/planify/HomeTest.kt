/*
 * Robolectric tests for the splash screen and the home screen, covering how HomeActivity picks up
 * a plan from a plan_id extra, a scanned code, a deep link or the stored id list, and what it
 * shows for it. Each test seeds plans with activityPlan, starts HomeActivity through startHome,
 * then drives clicks, dialogs and activity results. It then checks the started intents, toasts,
 * the PlanManager id list and the documents written for the plan. The @Before hook marks the
 * migration as done for every test. Only firstStartMigratesTheStoredPlansOnce clears that flag
 * again, to run the migration path.
 */
package evravex.com.planify

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import evravex.com.planify.activities.ActivityActivity
import evravex.com.planify.activities.HomeActivity
import evravex.com.planify.activities.PhotoViewPagerActivity
import evravex.com.planify.activities.SplashScreenActivity
import evravex.com.planify.helper.TinyDB
import evravex.com.planify.manager.PlanManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    /**
     * Runs HomeActivity through setup() (create, start, resume, visible) with the given intent,
     * which defaults to a bare launch, and calls idle() before returning. It returns the
     * controller rather than the activity so a test can later deliver newIntent or restart with
     * another intent.
     */
    private fun startHome(intent: Intent = Intent(app, HomeActivity::class.java)) =
            Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { idle() }

    /**
     * The id list kept by the PlanManager singleton, in the order it returns them; tests compare
     * it against exact orders, so duplicates and ordering both matter.
     */
    private fun plans() = PlanManager.getInstance().getPlans()

    /**
     * As after the first start, whose migration re-adds the stored plans.
     */
    @Before
    fun migrated() {
        // Without this flag set, every start would also run the migration, and the id lists and
        // stats counts asserted below would include its effects.
        TinyDB().putBoolean(HomeActivity.DidMigrateToFirebase, true)
    }

    private fun activityPlan(name: String, start: String, end: String) = seedPlan(
            mapOf("name" to name, "logo" to "", "link" to "https://example.org/$name"),
            "activities" to mapOf(
                    "a1" to mapOf("title" to "First", "startTime" to date(start), "startTimezone" to "UTC"),
                    "a2" to mapOf("title" to "Last", "startTime" to date(end), "endTime" to date(end), "endTimezone" to "UTC")))

    @Test
    fun splashOpensHomeAfterOneAndAHalfSeconds() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()
        // 1499 ms of looper time must start nothing; the single extra millisecond that follows
        // reaches 1500 ms and must start HomeActivity and finish the splash.
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeWithoutPlanShowsOnboardingWhoseButtonsScanOrWhitenTheBackground() {
        val home = startHome().get()
        // No plan ids are stored, so the home screen opens the onboarding popup; the reference is
        // kept so its buttons can still be clicked after it is dismissed.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // The plan button both closes the popup and launches the barcode scanner for a result.
        popup.contentView.findViewById<View>(R.id.planButton).performClick()
        assertFalse(popup.isShowing)
        assertEquals(CaptureActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)

        // The demo button is clicked on the already dismissed popup's content; the expected result
        // is a plain white ColorDrawable behind the container.
        popup.contentView.findViewById<View>(R.id.demo_btn).performClick()
        val container = home.findViewById<View>(R.id.container)
        assertEquals(app.getColor(R.color.colorWhite), (container.background as ColorDrawable).color)
    }

    @Test
    fun planIdExtraFollowsThePlanOnceAndThenShowsThatItExists() {
        val planId = activityPlan("Trip", "2027-01-14T09:00:00Z", "2027-01-15T09:00:00Z")
        // The first delivery of plan_id adds the plan and writes exactly one document to its stats
        // collection.
        val home = startHome(Intent(app, HomeActivity::class.java).putExtra("plan_id", planId))
        assertEquals(listOf(planId), plans())
        assertEquals(1, read(plan(planId).collection("stats")).documents.size)

        // Delivering the same id again through newIntent must not add a second copy; instead the
        // message_plan_exists toast, formatted with the id, is shown, and the list stays at one
        // entry.
        home.newIntent(Intent(app, HomeActivity::class.java).putExtra("plan_id", planId))
        assertEquals(app.getString(R.string.message_plan_exists, planId), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(planId), plans())
    }

    @Test
    fun scannedLinkRestartsHomeWhichFollowsTheLinksPlan() {
        val planId = activityPlan("Scanned", "2027-01-14T09:00:00Z", "2027-01-15T09:00:00Z")
        val home = startHome().get()
        home.findViewById<View>(R.id.fab).performClick()
        val scan = shadowOf(home).nextStartedActivityForResult
        // The scanner prompt only has to start with the type_your_code text; anything appended
        // after it is not checked.
        assertTrue(scan.intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE)!!.startsWith(app.getString(R.string.type_your_code)))

        val link = "https://example.org/open?planId=$planId"
        // A successful scan result carrying a link makes home finish itself and start a new
        // instance with the raw link in the "branch" extra; the plan is only added once that
        // restarted instance runs.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, link))
        assertTrue(home.isFinishing)
        val restart = shadowOf(home).nextStartedActivity
        assertEquals(link, restart.getStringExtra("branch"))

        // Starting from the captured restart intent, home takes the plan id from the link's planId
        // query parameter.
        startHome(restart)
        assertEquals(listOf(planId), plans())
    }

    @Test
    fun linkOfAFirstSessionSavesItsSponsor() {
        val planId = activityPlan("Sponsored", "2027-01-14T09:00:00Z", "2027-01-15T09:00:00Z")
        val sponsor = "sponsor-$planId"
        // The plan arrives as the intent's data URI with both planId and sponsorId parameters;
        // besides adding the plan, a document carrying that sponsorId is expected in the
        // "sponsored" collection.
        startHome(Intent(app, HomeActivity::class.java).setData(Uri.parse("https://example.org/open?planId=$planId&sponsorId=$sponsor")))
        assertEquals(listOf(planId), plans())
        assertTrue(read(db.collection("sponsored")).any { it["sponsorId"] == sponsor })
    }

    @Test
    fun cardShowsThePlanAndOpensItOrItsQrCode() {
        val planId = activityPlan("Lisbon", "2027-03-01T09:00:00Z", "2027-03-04T18:00:00Z")
        // Storing the id before the start makes the card appear without any link or extra.
        TinyDB().putListString(PlanManager.PLANS_IDS, listOf(planId))
        val home = startHome().get()
        val card = home.findViewById<RecyclerView>(R.id.pager).getChildAt(0)
        assertEquals("Lisbon", card.findViewById<TextView>(R.id.titleView).text.toString())
        // The span runs from First's start to Last's end, 2027-03-01 to 2027-03-04; the year
        // appears once because both dates fall in 2027.
        assertEquals("01 Mar - 04 Mar 2027", card.findViewById<TextView>(R.id.dateView).text.toString())
        // activityPlan seeds an empty logo, and the card keeps its brand logo hidden for it.
        assertEquals(View.GONE, card.findViewById<View>(R.id.brandLogoImageView).visibility)

        card.findViewById<View>(R.id.bt_item).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ActivityActivity::class.java.name, open.component!!.className)
        assertEquals(planId, open.getStringExtra("plan_id"))

        card.findViewById<View>(R.id.qrButton).performClick()
        val qr = shadowOf(home).nextStartedActivity
        assertEquals(PhotoViewPagerActivity::class.java.name, qr.component!!.className)
        // The QR viewer gets a single URL that must contain the plan's link in URI-encoded form,
        // so an unencoded link would fail this check.
        assertTrue(qr.getStringArrayListExtra("arg_urls")!!.single().contains(Uri.encode("https://example.org/Lisbon")))
    }

    @Test
    fun removingOneOfTwoPlansAfterConfirmingLeavesTheOtherCard() {
        val kept = activityPlan("Kept", "2027-03-01T09:00:00Z", "2027-03-02T09:00:00Z")
        val removed = activityPlan("Removed", "2027-04-01T09:00:00Z", "2027-04-02T09:00:00Z")
        // The removed plan is listed first, so its card is child 0 of the pager.
        TinyDB().putListString(PlanManager.PLANS_IDS, listOf(removed, kept))
        val home = startHome().get()
        val cards = home.findViewById<RecyclerView>(R.id.pager)
        cards.getChildAt(0).findViewById<View>(R.id.removeButton).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        idle()

        assertEquals(listOf(kept), plans())
        // Both the stored list and the adapter drop to one item, and the remaining card is rebound
        // to Kept.
        assertEquals(1, cards.adapter!!.itemCount)
        assertEquals("Kept", cards.getChildAt(0).findViewById<TextView>(R.id.titleView).text.toString())

        cards.getChildAt(0).findViewById<View>(R.id.removeButton).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        idle()
        // Removing the last plan brings the onboarding popup back, the same as a start with no
        // plans.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun firstStartMigratesTheStoredPlansOnce() {
        val first = activityPlan("One", "2027-03-01T09:00:00Z", "2027-03-02T09:00:00Z")
        val second = activityPlan("Two", "2027-04-01T09:00:00Z", "2027-04-02T09:00:00Z")
        TinyDB().putListString(PlanManager.PLANS_IDS, listOf(first, second))
        // Clearing the flag makes this start run the migration over the two stored ids.
        TinyDB().putBoolean(HomeActivity.DidMigrateToFirebase, false)
        startHome()
        // The stored order [first, second] comes back reversed as [second, first], which matches
        // the newest-first order that addPlan keeps in RulesTest.
        assertEquals(listOf(second, first), plans())
        assertEquals(1, read(plan(first).collection("stats")).documents.size)
        // The flag is only checked after five seconds of looper time, so setting it may be delayed
        // after the plans are re-added.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(TinyDB().getBoolean(HomeActivity.DidMigrateToFirebase, false))

        startHome()
        // A second start with the flag set must not re-add plans, so the stats count for first
        // stays at one.
        assertEquals(1, read(plan(first).collection("stats")).documents.size)
    }
}
