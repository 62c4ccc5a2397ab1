package app.home.main.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.databinding.ItemVersionHistoryBinding
import com.evrodex.businessapp.home.viewmodel.HomeViewModel

/** One row per version; a tap on a row opens or closes the list of that version's changes. */
class VersionAdapter(
    private val versions: List<String>,
    private val viewModel: HomeViewModel
) : RecyclerView.Adapter<VersionAdapter.Holder>() {

    class Holder(val binding: ItemVersionHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemVersionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = versions.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val version = versions[position]
        val binding = holder.binding
        binding.itemTitle.text = version
        binding.expandArea.removeAllViews()
        binding.expandArea.visibility = View.GONE
        binding.layoutContainer.setOnClickListener {
            val area = binding.expandArea
            if (area.visibility == View.VISIBLE) {
                area.visibility = View.GONE
            } else {
                area.removeAllViews()
                viewModel.changesOf(version).forEach { change ->
                    area.addView(TextView(area.context).apply { text = change })
                }
                area.visibility = View.VISIBLE
            }
        }
    }
}
