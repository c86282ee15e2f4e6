package evravex.com.planify

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What a phone does for the app and Robolectric, its host here, leaves to the caller; used by the
 * start and by the tests.
 */
object Host {

    /**
     * Creates the content providers that the manifest declares (FirebaseInitProvider starts
     * Firebase), as a phone does when the app's process starts.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun installManifestProviders(app: Application) {
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!) {
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }

    /**
     * Lets posted work, Firestore callbacks and image loads on background threads finish.
     */
    fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
