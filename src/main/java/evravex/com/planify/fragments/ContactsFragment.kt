/*
 * Shows a searchable list of contacts handed to the fragment through its arguments. newInstance
 * wraps the list with Parceler, and onCreate unwraps it and inflates the binding early.
 * onViewCreated then wires the search box and attaches a ContactsAdapter holding the full list.
 * Each text change filters the original `contacts` list, never the adapter's current list. The
 * filtered copy is pushed into the adapter, which redraws rows through a recycled
 * ContactItemController.
 */
package evravex.com.planify.fragments

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import evravex.com.planify.R
import evravex.com.planify.controllers.ContactItemController
import evravex.com.planify.databinding.FragmentContactsBinding
import evravex.com.planify.models.Contact
import org.parceler.Parcels

class ContactsFragment : Fragment() {
    private lateinit var contactsListView: ListView
    private lateinit var searchView: SearchView
    private lateinit var binding: FragmentContactsBinding
    /**
     * Full list from the arguments, or empty when none were supplied; because filtering always
     * starts from it, clearing the query brings every contact back.
     */
    private var contacts: List<Contact> = ArrayList()
    private lateinit var adapter: ContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here instead of in onCreateView means the views already exist for the
        // assignments below, and onCreateView only returns the root.
        binding = FragmentContactsBinding.inflate(layoutInflater)
        searchView = binding.searchView
        contactsListView = binding.contactsListView
        arguments?.let {
            // Reverses the Parcels.wrap done in newInstance under the same key.
            contacts = Parcels.unwrap(it.getParcelable<Parcelable>(BUNDLE_CONTACTS))
        }
    }

    private fun setupSearch() {
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(activity?.componentName)
        )
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Filtering already happens on every keystroke, so a submit does nothing more;
                // returning true marks the event as handled.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText.toString()
                // A contact is kept when any of the nine fields contains the query, ignoring case;
                // a null field never matches. For example, "acme" keeps a contact whose company is
                // "ACME Ltd". An empty query keeps every contact, since every string contains "".
                val newContacts = contacts.filter { contact ->
                    val infoList = listOf(
                        contact.name, contact.job,
                        contact.company, contact.phone,
                        contact.address, contact.email,
                        contact.linkedin, contact.website,
                        contact.bio
                    )
                    infoList.any {
                        it?.contains(query, ignoreCase = true) ?: false
                    }
                }
                // `adapter` is lateinit but is assigned in onViewCreated right after setupSearch,
                // before the user can type.
                adapter.contacts = ArrayList(newContacts)
                adapter.notifyDataSetChanged()
                return true
            }
        })
    }


    inner class ContactsAdapter(var contacts: List<Contact>) : BaseAdapter() {
        override fun getCount() = contacts.size
        override fun getItem(position: Int) = contacts[position]
        /**
         * The ID comes from the contact's hashCode, so contacts that hash alike share an ID.
         */
        override fun getItemId(position: Int) = contacts[position].hashCode().toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val vh: ContactItemController
            // A new row inflates item_contact and stores its controller in the view tag; a
            // recycled row reuses that controller, so only configure runs per position.
            if (convertView == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_contact, null, false)
                vh = ContactItemController(requireContext(), view)
                view.tag = vh
            } else {
                view = convertView
                vh = convertView.tag as ContactItemController
            }
            val contact = getItem(position)
            vh.configure(contact)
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
        setupSearch()
        // Starts with the unfiltered list.
        adapter = ContactsAdapter(contacts)
        contactsListView.adapter = adapter
    }

    companion object {
        private const val BUNDLE_CONTACTS = "arg_contacts"
        /**
         * Wraps the contacts with Parceler under BUNDLE_CONTACTS, the key onCreate reads them back
         * from.
         */
        fun newInstance(contacts: ArrayList<Contact>): ContactsFragment {
            val fragment = ContactsFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_CONTACTS, Parcels.wrap(contacts))
            fragment.arguments = args
            return fragment
        }
    }
}
