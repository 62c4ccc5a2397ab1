package com.evrodex.businessapp.profile.ui.verificationproof.proof

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.profile.databinding.LayoutProofBinding
import com.evrodex.businessapp.profile.ui.acia.steps.DisplayProofDialogueFragment
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.squareup.picasso.Picasso

/**
 * The user's KYC documents. A row's button uploads a proof of kind [typeId], picked in BusinessProofTypeSelectionDialog,
 * where the host takes the pick; elsewhere it shows the document's photo, or says that none was handed in.
 */
class ProofAdapter(
    private val items: List<ProofItem>,
    picasso: Picasso,
    viewModel: KycViewModel,
    private val activity: FragmentActivity,
    private val typeId: Long
) : RecyclerView.Adapter<ProofAdapter.Holder>() {

    class Holder(val binding: LayoutProofBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutProofBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvProofType.text = DocumentType.of(item.proofId)?.title
            tvDocNumber.text = item.documentNumber
            tvProofDoc.text = item.status
            tvUploadProof.setOnClickListener {
                if (activity is BusinessProofTypeSelectionDialog.BusinessProofDialogListener) {
                    BusinessProofTypeSelectionDialog().apply { arguments = bundleOf("TYPE" to typeId) }
                        .show(activity.supportFragmentManager, "proof_type")
                } else if (!item.imageUrl.isNullOrBlank()) {
                    DisplayProofDialogueFragment.newInstance(tvProofType.text.toString(), item.imageUrl)
                        .show(activity.supportFragmentManager, "DisplayProofDialogueFragment")
                } else {
                    showToast("Document Not Updated", activity)
                }
            }
        }
    }
}
