package app.business.profile.core.ui.sections.awards.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.databinding.AwardPhotoUploadBinding
import com.evrodex.businessapp.profile.databinding.ItemAwardBinding
import com.squareup.picasso.Picasso
import core.biz.app.profile.model.item.ProfileItemModel
import media.FileItem

private fun Picasso.loadPath(path: String?) =
    if (path.orEmpty().startsWith("/")) load(java.io.File(path!!)) else load(Uri.parse(path.orEmpty()))

/** The business's awards: each photo with its state (waiting for review, in progress). */
class AwardsAdapter(
    private val activity: Activity,
    private val picasso: Picasso,
    private val certificates: List<FileItem>,
    private val onDeleteAward: (Long, String) -> Unit,
) : RecyclerView.Adapter<AwardsAdapter.Holder>() {

    class Holder(val binding: ItemAwardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = certificates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAwardBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = certificates[position]
        picasso.loadPath(item.fileRK).into(holder.binding.imageView)
        holder.binding.statusText.text = item.description
    }
}

/** The photo picked for a new award or certificate, with a button that takes it off. */
class PhotoListAdapter(
    private val activity: Activity,
    private val picasso: Picasso,
    private val items: MutableList<ProfileItemModel>,
) : RecyclerView.Adapter<PhotoListAdapter.Holder>() {

    class Holder(val binding: AwardPhotoUploadBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AwardPhotoUploadBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        picasso.loadPath(items[position].upload_path).into(holder.binding.image)
        holder.binding.deleteButton.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                items.removeAt(at)
                notifyItemRemoved(at)
            }
        }
    }
}
