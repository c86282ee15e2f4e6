package evravex.com.planify

import android.app.Application
import android.os.Looper
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import java.time.OffsetDateTime
import java.util.Date
import java.util.UUID
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric, with the Firestore stand-in that the tests seed. The store lasts for
 * the whole run, so each test makes its own plans under fresh ids.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application
        get() = RuntimeEnvironment.getApplication()
    protected val db: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    @Before
    fun startHost() {
        Host.installManifestProviders(app)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * For work on background threads (image loads, geocoding): gives it up to 10 s.
     */
    protected fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("still not done after 10 s")
    }

    protected fun plan(id: String): DocumentReference = db.collection("plans").document(id)

    /**
     * Stores a plan and its subcollections ("activities" to {id to data}, ...); returns its id.
     */
    protected fun seedPlan(data: Map<String, Any?>, vararg collections: Pair<String, Map<String, Map<String, Any?>>>): String {
        val id = "plan-" + UUID.randomUUID()
        plan(id).set(data)
        for ((name, documents) in collections) {
            for ((documentId, document) in documents) plan(id).collection(name).document(documentId).set(document)
        }
        return id
    }

    protected fun read(query: Query): QuerySnapshot {
        var result: QuerySnapshot? = null
        val registration = query.addSnapshotListener { snapshot, _ -> result = snapshot }
        idle()
        registration.remove()
        return result!!
    }

    protected fun date(text: String): Date = Date.from(OffsetDateTime.parse(text).toInstant())
}
