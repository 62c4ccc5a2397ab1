package com.evrodex.businessapp.profile.ui.postad.postAdAdapters

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.common.data.postad.NeedAttributeValue
import app.shared.core.common.data.postad.PostAdPhoto
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.squareup.picasso.Picasso
import java.io.File

/** The values of a list field; each row shows a value's name in [textViewId] of [layoutId]. */
class PostAdSpinnerAdapter(
    context: Context,
    private val layoutId: Int,
    private val textViewId: Int,
    items: List<NeedAttributeValue?>
) : ArrayAdapter<NeedAttributeValue?>(context, layoutId, textViewId, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = named(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        named(position, convertView, parent)

    private fun named(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        view.findViewById<TextView>(textViewId)?.text = getItem(position)?.valueName ?: ""
        return view
    }
}

/** The names of a real-estate ad's projects; the course form has none. */
class PostAdCustomSpinnerAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items)

/**
 * The photos of an image field, up to [maxCount]; with [hasTags] each photo needs one of [tags] chosen. Photos added
 * go with the ad (the view model's images); the field's upload button comes back when a photo is removed.
 */
class CourseAdImageAdapter(
    private val tags: List<String>,
    private val photos: ArrayList<PostAdPhoto>,
    private val picasso: Picasso,
    private val viewModel: AddressViewModel,
    private val activity: Activity,
    private val maxCount: Int,
    private val hasTags: Boolean,
    private val uploadButton: Button?,
    private val recyclerView: RecyclerView?
) : RecyclerView.Adapter<CourseAdImageAdapter.Holder>() {

    class Holder(val root: LinearLayout, val image: ImageView, val tag: Spinner) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        val size = (96 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
        val tag = Spinner(parent.context)
        root.addView(image)
        root.addView(tag)
        return Holder(root, image, tag)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val photo = photos[position]
        photo.path?.let { picasso.load(File(it)).fit().centerCrop().into(holder.image) }
            ?: holder.image.setImageURI(Uri.parse(photo.uri))
        holder.tag.visibility = if (hasTags) View.VISIBLE else View.GONE
        holder.tag.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, listOf("") + tags)
        holder.tag.setSelection(tags.indexOf(photo.tag) + 1)
        holder.tag.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, index: Int, id: Long) {
                photo.tag = if (index > 0) tags[index - 1] else null
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        holder.image.setOnLongClickListener {
            val at = holder.bindingAdapterPosition
            if (at >= 0) {
                viewModel.images.remove(photos.removeAt(at))
                notifyItemRemoved(at)
                uploadButton?.visibility = View.VISIBLE
            }
            true
        }
    }

    override fun getItemCount() = photos.size

    fun addImage(photo: PostAdPhoto) {
        photos.add(photo)
        viewModel.images.add(photo)
        notifyItemInserted(photos.size - 1)
    }

    fun maxImageCount() = maxCount

    /** Whether each photo has its tag (always, when the field has no tags). */
    fun isTagSelected() = !hasTags || photos.all { !it.tag.isNullOrBlank() }
}
