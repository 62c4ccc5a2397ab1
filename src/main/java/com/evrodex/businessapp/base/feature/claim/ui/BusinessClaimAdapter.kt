/*
 * Shows claimed businesses in a RecyclerView, one row per Claim, and lets the user tick rows that
 * have no claim yet. setClaims replaces the shared claims list and redraws every row.
 * onBindViewHolder hands each Claim to ClaimViewHolder.bind, which sets the text, checkbox, status
 * and buttons from the claim's verification status. A row tap goes from the holder back to the
 * adapter through ClaimItemListener, which writes the new selection into the Claim so it survives
 * recycling. The report button opens a contact page inside this app.
 */
package com.evrodex.businessapp.base.feature.claim.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenName
import app.analytics2.ClaimTracker
import business.model.Claim
import business.model.getVerificationStatus
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.databinding.ItemBusinessClaimBinding
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import model.ClaimStatus
import java.util.Locale
import ui.loadDrawable
import ui.setStartDrawable
import ui.tintDrawable

class BusinessClaimAdapter(
    private val fragment: MultiClaimFragment
) : RecyclerView.Adapter<BusinessClaimAdapter.ClaimViewHolder>(), MultiClaimFragment.ClaimItemListener {

    /**
     * Backing list for every row; rows index into it by adapter position, so it is replaced only
     * through setClaims, which notifies the view.
     */
    val claims: MutableList<Claim> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setClaims(claimedList: ArrayList<Claim>) {
        claims.clear()
        claims.addAll(claimedList)
        notifyDataSetChanged()
    }

    override fun onItemClicked(view: View, position: Int) {
        val model: Claim = claims[position]
        // Expects the holder to have stored the new checked state as a Boolean in view.tag before
        // calling; a missing tag makes this cast throw.
        model.isItemSelected = view.tag as Boolean
    }

    override fun onBindViewHolder(holder: ClaimViewHolder, position: Int) {
        holder.bind(claims[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimViewHolder {
        val binding = ItemBusinessClaimBinding.inflateAttached(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The adapter itself is passed as the listener, so row events come back to onItemClicked
        // and onItemSelected here.
        return ClaimViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        return claims.size
    }

    class ClaimViewHolder(
        private val binding: ItemBusinessClaimBinding,
        private val listener: MultiClaimFragment.ClaimItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Every view state is reset before the status switch because holders are reused; otherwise
         * a button shown for one status would stay visible on a recycled row of another status.
         */
        fun bind(obj: Claim) {
            binding.bizName.text = obj.businessName
            binding.bizAddress.text = obj.businessAddress
            val drawable = binding.root.context.loadDrawable(R.drawable.ic_location_on_black_24dp)
            tintDrawable(drawable, Color.GRAY)
            binding.bizAddress.setStartDrawable(drawable)
            binding.claimCheckBox.isVisible =
                obj.getVerificationStatus() == ClaimStatus.NO_CLAIM_AVAILABLE
            binding.claimCheckBox.isChecked = obj.isItemSelected
            // Default label built from the status's string form in upper case; the verified branch
            // below overwrites it and the no-claim branch hides it.
            binding.claimStatus.text = AppUtils.fromHtml(
                String.format(
                    "Status: <strong>%s</strong>",
                    obj.getVerificationStatus().toString().uppercase(Locale.getDefault())
                )
            )
            binding.claimStatus.visibility = View.VISIBLE
            binding.claimStatusDesc.visibility = View.GONE
            binding.reportButton.visibility = View.GONE
            binding.unclaimButton.visibility = View.GONE
            // Listeners are set again on every bind and read layoutPosition only at click time, so
            // they follow the row if it moves.
            binding.unclaimButton.setOnClickListener { onActionClick(it) }
            binding.reportButton.setOnClickListener { onReportClick(it) }
            when (obj.getVerificationStatus()) {
                ClaimStatus.NO_CLAIM_AVAILABLE, ClaimStatus.UNKNOWN ->
                    binding.claimStatus.visibility = View.GONE
                // Both verified variants show the same VERIFIED label.
                ClaimStatus.AUTO_VERIFIED, ClaimStatus.VERIFIED -> {
                    binding.claimStatus.text =
                        AppUtils.fromHtml("Status: <strong>VERIFIED</strong>")
                    binding.claimStatus.visibility = View.VISIBLE
                }

                ClaimStatus.TO_BE_VERIFIED -> {
                    binding.claimStatusDesc.text =
                        UiUtils.getStringOrEmpty(R.string.status_desc_to_be_verified)
                    binding.claimStatusDesc.visibility = View.VISIBLE
                }

                ClaimStatus.HOLD -> {
                    binding.claimStatusDesc.text =
                        UiUtils.getStringOrEmpty(R.string.status_desc_hold)
                    binding.claimStatusDesc.visibility = View.VISIBLE
                }

                ClaimStatus.ALREADY_CLAIMED -> {
                    binding.reportButton.visibility = View.VISIBLE
                    binding.claimStatusDesc.text =
                        UiUtils.getStringOrEmpty(R.string.status_desc_already_claimed)
                    binding.claimStatusDesc.visibility = View.VISIBLE
                }

                ClaimStatus.REJECTED -> {
                    binding.unclaimButton.visibility = View.VISIBLE
                    binding.claimStatusDesc.text =
                        UiUtils.getStringOrEmpty(R.string.status_desc_rejected)
                    binding.claimStatusDesc.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }

        private fun onActionClick(view: View) {
            ClaimTracker.unclaim(ScreenName.CLAIM_DIRECT)
            // Sends the current layout position; with the adapter as listener this lands in its
            // onItemSelected.
            listener.onItemSelected(layoutPosition)
        }

        private fun onReportClick(view: View) {
            ClaimTracker.report(ScreenName.CLAIM_DIRECT)
            openReportPage(binding.reportButton.context)
        }

        private fun openReportPage(context: Context) {
            val requestedIntent = Intent(Intent.ACTION_VIEW, BusinessUrls().contactUsUri)
            // Restricts resolution to activities of this app, and the BROWSABLE category requires
            // a target that accepts links; if none matches, startActivity throws
            // ActivityNotFoundException.
            requestedIntent.setPackage(App.app.packageName)
            requestedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            context.startActivity(requestedIntent)
        }

        override fun onClick(view: View?) {
            if (view == null) return
            // Only rows with a visible checkbox, that is NO_CLAIM_AVAILABLE claims, react to taps.
            if (binding.claimCheckBox.isVisible) {
                // The tag carries the state after the toggle, e.g. an unchecked box puts true, and
                // is set before the listener call so the Claim and the checkbox end up agreeing.
                view.tag = !binding.claimCheckBox.isChecked
                listener.onItemClicked(view, layoutPosition)
                binding.claimCheckBox.isChecked = !binding.claimCheckBox.isChecked
            }
        }
    }

    override fun onItemSelected(position: Int) {

    }
}
