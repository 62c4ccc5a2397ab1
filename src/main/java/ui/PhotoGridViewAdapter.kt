package ui

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.evrodex.businessapp.profile.databinding.ViewGridItemMediaChooserBinding
import com.squareup.picasso.Picasso
import photo.PhotoItem

/** The photo picker's grid: each gallery photo, checked when picked. */
class PhotoGridViewAdapter(
    private val activity: Activity,
    resource: Int,
    items: List<PhotoItem>,
    private val picasso: Picasso
) : ArrayAdapter<PhotoItem>(activity, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ViewGridItemMediaChooserBinding.bind(it) }
            ?: ViewGridItemMediaChooserBinding.inflate(LayoutInflater.from(activity), parent, false)
        val item = getItem(position)!!
        binding.checkTextView.isChecked = item.isSelected()
        binding.closeImage.visibility = View.GONE
        picasso.load(Uri.parse(item.getPath())).fit().centerCrop().into(binding.imageView)
        return binding.root
    }
}
