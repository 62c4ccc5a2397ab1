package bf

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import dg.BookingHelper
import ff.AddOn
import ff.BookingAttribute
import ff.Photo
import ff.RequestAttribute
import leadmodel.Lead
import java.text.NumberFormat

// The lists of the lead summary (RequestAttributesFragment), and its parts read from the lead.

/** The values the customer gave: the named values of each day the customer asked for. */
fun BookingHelper.attributesOf(lead: Lead): List<RequestAttribute> =
    lead.dates.flatMap { it.items.orEmpty() }.map { RequestAttribute(it.name.orEmpty(), it.value.orEmpty()) }

fun BookingHelper.bookingAttributesOf(lead: Lead): List<BookingAttribute> =
    lead.sections.orEmpty().flatMap { it.items.orEmpty() }.sortedBy { it.sortOrder ?: 0 }
        .map { BookingAttribute(it.name.orEmpty(), it.value ?: it.amount?.toString().orEmpty()) }

fun BookingHelper.addOnsOf(lead: Lead): List<AddOn> =
    lead.sections.orEmpty().flatMap { it.extras.orEmpty() }.map { AddOn(it.name.orEmpty(), it.amount) }

/** A row of a name and its value (the platform's two-line item). */
class NameValueHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
) {
    private val name: TextView = itemView.findViewById(android.R.id.text1)
    private val value: TextView = itemView.findViewById(android.R.id.text2)

    fun bind(label: String, text: String, bold: Boolean = false) {
        name.text = label
        value.text = text
        value.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}

/** The customer's values; a pay-accepted lead shows them in bold. */
class RequestAttributeAdapter(private val attributes: List<RequestAttribute>, private val isPayAccepted: Boolean) :
    RecyclerView.Adapter<NameValueHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameValueHolder(parent)

    override fun onBindViewHolder(holder: NameValueHolder, position: Int) =
        attributes[position].let { holder.bind(it.name, it.value, isPayAccepted) }

    override fun getItemCount() = attributes.size
}

class BookingAttributeAdapter(private val attributes: List<BookingAttribute>) : RecyclerView.Adapter<NameValueHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameValueHolder(parent)

    override fun onBindViewHolder(holder: NameValueHolder, position: Int) = attributes[position].let { holder.bind(it.name, it.value) }

    override fun getItemCount() = attributes.size
}

class AddonPackageAdapter(private val addOns: List<AddOn>) : RecyclerView.Adapter<NameValueHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameValueHolder(parent)

    override fun onBindViewHolder(holder: NameValueHolder, position: Int) = addOns[position].let {
        holder.bind(it.name, it.amount?.let(NumberFormat.getInstance()::format).orEmpty())
    }

    override fun getItemCount() = addOns.size
}

/** The request's photos in a row, each loaded by Picasso. */
class PhotosAdapter(private val photos: List<Photo>, private val picasso: Picasso) : RecyclerView.Adapter<PhotosAdapter.Holder>() {
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (80 * parent.resources.displayMetrics.density).toInt()
        return Holder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val url = photos[position].url
        holder.image.visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!url.isNullOrBlank()) picasso.load(url).into(holder.image)
    }

    override fun getItemCount() = photos.size
}
