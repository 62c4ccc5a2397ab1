package app.business.feature.review.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.data.Contact
import com.evrodex.businessapp.review.R

/** The device's contacts to ask for a review: each can be checked, and the list narrows to those that match a search. */
class ReviewContactsAdapter(private val context: Context, private val contacts: MutableList<Contact>) :
    RecyclerView.Adapter<ReviewContactsAdapter.ViewHolder>(), Filterable {

    private var shown: List<Contact> = contacts

    /** The checked contacts, in the order they were checked. */
    val selectedContacts = ArrayList<Contact>()

    /** How many contacts are checked. */
    val selectionCount = MutableLiveData(0)

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_review_contact, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(shown[position])

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            val search = constraint?.toString().orEmpty().trim()
            values = if (search.isEmpty()) contacts else contacts.filter { it.matchesSearch(search) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<Contact>
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: CheckBox = view.findViewById(R.id.cbContactName)
        private val detail: TextView = view.findViewById(R.id.tvContactDetail)

        fun bind(contact: Contact) {
            name.text = contact.name
            detail.text = contact.phone ?: contact.profile
            name.setOnCheckedChangeListener(null)
            name.isChecked = contact in selectedContacts
            name.setOnCheckedChangeListener { _, checked ->
                if (checked) selectedContacts.add(contact) else selectedContacts.remove(contact)
                selectionCount.value = selectedContacts.size
            }
        }
    }
}
