/*
 * Hosts a DocumentsFragment that shows a list of attachments. Callers use start, which wraps the
 * list with Parceler under a private key. onCreate unwraps the list from that same key and places
 * the fragment in the container. Launching without extras throws IllegalArgumentException.
 */
package evravex.com.planify.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import evravex.com.planify.R
import evravex.com.planify.fragments.DocumentsFragment
import evravex.com.planify.models.Attachment
import org.parceler.Parcels

class DocumentsActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_documents)

        val extras = intent.extras
                ?: throw IllegalArgumentException("Missing documents arguments")
        val attachments = Parcels.unwrap<ArrayList<Attachment>>(extras.getParcelable(BUNDLE_ATTACHMENTS))


        val fragment = DocumentsFragment.newInstance(attachments)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    companion object {
        /**
         * Both start and onCreate use this key, so the list can be wrapped and unwrapped.
         */
        private const val BUNDLE_ATTACHMENTS = "arg_attachments"

        fun start(context: Context, documents: ArrayList<Attachment>) {
            val intent = Intent(context, DocumentsActivity::class.java)
            intent.putExtra(BUNDLE_ATTACHMENTS, Parcels.wrap(documents))
            context.startActivity(intent)
        }
    }
}
