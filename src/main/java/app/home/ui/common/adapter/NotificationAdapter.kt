package app.home.ui.common.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.common.model.NudgeItem
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.home.databinding.NotificationAdapterBinding

/** The notification history: title, text and when it was sent; a tap opens the notification's link. */
class NotificationAdapter : PagedListAdapter<NudgeItem, NotificationAdapter.Holder>(DIFF) {

    class Holder(val binding: NotificationAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(NotificationAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.notificationTitle.text = item.title
        holder.binding.nudgeText.text = item.nudgeText
        holder.binding.nudgeTime.text = DateUtils.format(item.nudgeSentDate, "dd MMM yyyy hh:mm a")
        holder.binding.container.setOnClickListener { view ->
            item.clickActionUrl?.takeIf { it.isNotBlank() }?.let {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(view.context.packageName))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<NudgeItem>() {
            override fun areItemsTheSame(old: NudgeItem, new: NudgeItem) = old.nudgeId == new.nudgeId
            override fun areContentsTheSame(old: NudgeItem, new: NudgeItem) = old == new
        }
    }
}
