// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_campaign_transfer:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_campaign_transfer

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

val Activity.buttonTransfer: View get() = findViewById(R.id.buttonTransfer)
val Activity.campaignId: TextView get() = findViewById(R.id.campaignId)
val Activity.cardCampaign: View get() = findViewById(R.id.cardCampaign)
val Activity.chipGroupTransferType: ChipGroup get() = findViewById(R.id.chipGroupTransferType)
val Activity.imageViewInfo: View get() = findViewById(R.id.imageViewInfo)
val Activity.recyclerTransfer: RecyclerView get() = findViewById(R.id.recyclerTransfer)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.transfer_in: Chip get() = findViewById(R.id.transfer_in)
val Activity.transfer_out: Chip get() = findViewById(R.id.transfer_out)
val Activity.tvCampaignIdValue: TextView get() = findViewById(R.id.tvCampaignIdValue)
val Activity.tv_avail_balance_total: TextView get() = findViewById(R.id.tv_avail_balance_total)
val Activity.tv_new_balance: TextView get() = findViewById(R.id.tv_new_balance)
val Activity.tv_no_campaign_msg: TextView get() = findViewById(R.id.tv_no_campaign_msg)
val Activity.tv_title_choose: TextView get() = findViewById(R.id.tv_title_choose)
