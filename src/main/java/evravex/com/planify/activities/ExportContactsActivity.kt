/*
 * Shows contacts passed in through the launching intent, lets the user tap rows to select or
 * deselect them, and writes the selected ones to the address book. The companion's start wraps the
 * list with Parceler under a fixed key, and onCreate unwraps it and gives it to the adapter. Each
 * row tap calls onToggleContact, which updates the activity's selection list; refreshUI then shows
 * or hides the export container and hands that same list to the adapter so check marks redraw.
 * Confirming the success dialog after an export clears the selection.
 */
package evravex.com.planify.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import evravex.com.planify.R
import evravex.com.planify.controllers.ImageViewLoaderController
import evravex.com.planify.databinding.ActivityExportContactsBinding
import evravex.com.planify.helper.ContactHelper
import evravex.com.planify.models.Contact

import org.parceler.Parcels

class ExportContactsActivity : BaseActivity(), OnToggleContactListener {

    private lateinit var binding: ActivityExportContactsBinding
    /**
     * Assigned only inside the extras block of onCreate and read right after by the adapter
     * constructor, so the activity must be launched with the contacts extra, as start does.
     */
    private lateinit var contacts: ArrayList<Contact>
    private lateinit var recyclerView: RecyclerView
    private lateinit var exportContainer: FrameLayout

    /**
     * The adapter receives this same list reference through refreshSelectedContacts, so changes
     * made here are what it reads on its next bind.
     */
    private val selectedContacts = arrayListOf<Contact>()
    private lateinit var adapter: ExportContactAdapter


    /****************************************
     *
     * View lifecycle
     *
     ****************************************/

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExportContactsBinding.inflate(layoutInflater)

        recyclerView = binding.recyclerView
        exportContainer = binding.exportContainer

        setContentView(binding.root)
        setTitle(R.string.export_contact_title)

        //Get bundle extra
        intent.extras?.let {
            // The key must match the one start uses when wrapping the list.
            contacts = Parcels.unwrap(it.getParcelable(BUNDLE_CONTACTS))
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // The activity passes itself as the listener, so row taps reach onToggleContact.
        adapter = ExportContactAdapter(contacts, this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        //Visibility
        toggleExportVisibility()
    }


    /****************************************
     *
     * OnToggleContactListener
     *
     ****************************************/

    override fun onToggleContact(contact: Contact) {
        // Membership uses Contact's equals; adding only when absent keeps each contact in the
        // selection at most once.
        if (selectedContacts.contains(contact)) {
            selectedContacts.remove(contact)
        } else {
            selectedContacts.add(contact)
        }
        refreshUI()
    }

    private fun refreshUI() {
        toggleExportVisibility()
        // notifyDataSetChanged rebinds every row, so each check mark matches the new selection.
        adapter.refreshSelectedContacts(selectedContacts)
    }

    private fun toggleExportVisibility() {
        exportContainer.visibility = if (selectedContacts.isEmpty()) View.GONE else View.VISIBLE
    }


    /****************************************
     *
     * Actions
     *
     ****************************************/

    fun onExportContacts(view: View) {
        // Writes every selected contact, then shows the dialog once the call returns; the
        // selection stays until the user presses the positive button.
        ContactHelper.writeContactToAddressBook(this, selectedContacts)
        MaterialDialog.Builder(this)
                .content(R.string.export_contact_success)
                .positiveText(R.string.ok)
                .onPositive { _, _ ->
                    selectedContacts.clear()
                    // With the list now empty, this hides the export container and clears all
                    // check marks.
                    refreshUI()
                }.show()
    }


    /****************************************
     *
     * Adapter
     *
     ****************************************/

    internal class ExportContactAdapter(private val contacts: ArrayList<Contact>, private val listener: OnToggleContactListener?) : RecyclerView.Adapter<ExportContactsActivity.ViewHolder>() {

        /**
         * Starts empty, so no row shows a check mark until the first refresh.
         */
        private var selectedContacts: ArrayList<Contact> = arrayListOf()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_export_contact, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return contacts.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val contact = contacts[position]

            // A new controller is built on each bind and shows the placeholder drawable for this
            // row's image.
            val controller = ImageViewLoaderController(R.drawable.contact_placeholder, holder.imageView)
            controller.setHideFailed(false)
            controller.configure(contact.picture)
            holder.nameTextView.text = contact.name
            holder.functionTextView.text = contact.getFunctionCompany(holder.functionTextView.context.getString(R.string.functionCompanyjoinWords))
            // The listener is replaced on every bind, so a recycled row always toggles the contact
            // it currently shows.
            holder.itemView.setOnClickListener {
                listener?.onToggleContact(contact)
            }

            // For example, if the second contact is selected, only the second row shows its check
            // image.
            holder.checkImageView.visibility = if (selectedContacts.contains(contact)) View.VISIBLE else View.GONE
        }

        fun refreshSelectedContacts(selectedContacts: ArrayList<Contact>) {
            this.selectedContacts = selectedContacts
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up the row's child views once when the holder is created, so binds reuse them.
     */
    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.contactPhoto)
        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        val functionTextView: TextView = itemView.findViewById(R.id.functionTextView)
        val checkImageView: ImageView = itemView.findViewById(R.id.checkImageView)
    }

    /****************************************
     *
     * Static
     *
     ****************************************/

    companion object {
        private const val BUNDLE_CONTACTS = "ExportContactsActivity.contacts"

        /**
         * Wraps the list with Parceler under the key that onCreate reads back.
         */
        fun start(context: Context, contacts: ArrayList<Contact>) {
            val starter = Intent(context, ExportContactsActivity::class.java)
            starter.putExtra(BUNDLE_CONTACTS, Parcels.wrap(contacts))
            context.startActivity(starter)
        }
    }

}
