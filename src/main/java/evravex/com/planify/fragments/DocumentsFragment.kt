/*
 * Lists attachment names and opens the tapped attachment's URL in whatever app handles a view
 * intent for it. The attachments come from the arguments, where newInstance stored them with
 * Parceler; onCreate unwraps them and inflates the binding. onViewCreated builds a
 * DocumentsAdapter over them and adds a click listener. The listener reads the Attachment back
 * from the adapter by position.
 */
package evravex.com.planify.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import evravex.com.planify.R
import evravex.com.planify.databinding.FragmentDocumentsBinding
import evravex.com.planify.helper.Tracker
import evravex.com.planify.models.Attachment
import org.parceler.Parcels

class DocumentsFragment : Fragment() {

    private lateinit var documentsListView: ListView
    private var attachments: List<Attachment> = ArrayList()
    private lateinit var binding: FragmentDocumentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentDocumentsBinding.inflate(layoutInflater)
        documentsListView = binding.documentsListView
        arguments?.let {
            attachments = Parcels.unwrap(
                it.getParcelable<Parcelable>(BUNDLE_ATTACHMENTS)
            )
        }
        // Calls Tracker.track with "documents" each time onCreate runs.
        Tracker.track("documents")
    }

    private inner class DocumentsAdapter(documents: List<Attachment>): BaseAdapter() {
        /**
         * The adapter keeps its own copy, so later reassignment of the fragment's `attachments`
         * does not reach it.
         */
        private val documents: MutableList<Attachment> = ArrayList()

        init {
            this.documents.addAll(documents)
        }

        override fun getCount() = documents.size
        override fun getItem(position: Int) = documents[position]
        /**
         * Position serves as the ID, since attachments have no ID of their own here.
         */
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Inflates only when there is no recycled row; passing `parent` with attach false
            // gives correct layout params without adding the view twice.
            val view = convertView
                ?: layoutInflater.inflate(R.layout.item_documents, parent, false)

            val document = getItem(position)
            val textView = view.findViewById<TextView>(R.id.documentTitleTextView)
            textView.text = document.name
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

        val adapter = DocumentsAdapter(attachments)
        documentsListView.adapter = adapter
        adapter.notifyDataSetChanged()
        documentsListView.setOnItemClickListener { adapterView, _, position, _ ->
            val attachment = adapterView.getItemAtPosition(position) as Attachment
            val url = attachment.url
            val webpage: Uri = Uri.parse(url)
            // ACTION_VIEW with the parsed URI lets the system pick the app, for example a browser
            // for an http link.
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        }
    }

    companion object {
        private const val BUNDLE_ATTACHMENTS = "arg_attachments"

        /**
         * Stores the attachments with Parceler under BUNDLE_ATTACHMENTS for onCreate to unwrap.
         */
        fun newInstance(
            attachments: ArrayList<Attachment>
        ): DocumentsFragment{
            val fragment = DocumentsFragment()
            val args = Bundle()
            args.putParcelable(
                BUNDLE_ATTACHMENTS,
                Parcels.wrap(attachments)
            )
            fragment.arguments = args
            return fragment
        }
    }

}
