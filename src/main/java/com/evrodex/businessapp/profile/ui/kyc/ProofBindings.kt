package com.evrodex.businessapp.profile.ui.kyc

import android.widget.Button
import com.evrodex.businessapp.profile.databinding.BankProofFragmentBkBinding
import com.evrodex.businessapp.profile.databinding.BottomsheetKycChooseActionBinding
import com.evrodex.businessapp.profile.databinding.BottomsheetKycWarningBinding
import com.evrodex.businessapp.profile.databinding.KycBusinessProofBkBinding
import com.evrodex.businessapp.profile.databinding.KycIdentityProofBkBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2

/** The bank and business proof fragments' names for the views of their layouts. */
val BankProofFragmentBkBinding.accountNumberInput get() = etAccountNumber
val BankProofFragmentBkBinding.ifscCodeInput get() = etIfscCode
val BankProofFragmentBkBinding.bankNameInput get() = etBankName
val BankProofFragmentBkBinding.branchNameInput get() = etBranchName
val BankProofFragmentBkBinding.nameInput get() = etName
val BankProofFragmentBkBinding.accountNumberLayout get() = tvAccountNumber
val BankProofFragmentBkBinding.ifscCodeLayout get() = tvIfscCode
val BankProofFragmentBkBinding.bankNameLayout get() = tvBankName
val BankProofFragmentBkBinding.branchNameLayout get() = tvBranchName
val BankProofFragmentBkBinding.nameLayout get() = tvName
val BankProofFragmentBkBinding.uploadLayout get() = llImage
val BankProofFragmentBkBinding.attachedImage get() = ivAttachedImage
val BankProofFragmentBkBinding.bankProofLayout get() = layoutUpload
val BankProofFragmentBkBinding.bankProofText get() = tvBankProof
val BankProofFragmentBkBinding.uploadChequeText get() = tvUploadCheque
val BankProofFragmentBkBinding.proofRecyclerView get() = rvProof
val BankProofFragmentBkBinding.topScrollView get() = nsvTop
val BankProofFragmentBkBinding.bottomLayout get() = llBankProofPosted
val BankProofFragmentBkBinding.formButtonsLayout get() = llBottom
val BankProofFragmentBkBinding.makePaymentButton get() = btnMakePayment
val BankProofFragmentBkBinding.saveBankDetailsButton get() = btnSaveBankDet

val KycBusinessProofBkBinding.proofNumberLayout get() = tvProofNumber
val KycBusinessProofBkBinding.proofPreviewLayout get() = llImage
val KycBusinessProofBkBinding.ivProof get() = ivAttachedImage
val KycBusinessProofBkBinding.proofsRecyclerView get() = rvProof
val KycBusinessProofBkBinding.ivCloseCard get() = viewClickAreaBank
val KycBusinessProofBkBinding.chooseProofBtn get() = layoutUpload
val KycBusinessProofBkBinding.descProof get() = tvUploadAnyFollowing
val KycBusinessProofBkBinding.txtOptional get() = tvUploadGst
val KycBusinessProofBkBinding.onboardingLayout get() = llSteps
val KycBusinessProofBkBinding.uploadHeaderLayout get() = llTop
val KycBusinessProofBkBinding.proofLayout get() = llBusinessProofPosted
val KycBusinessProofBkBinding.addProofLayout get() = llBusinessProof
val KycBusinessProofBkBinding.tvEditKyc get() = tvEditBiz
val KycBusinessProofBkBinding.btnSave get() = btnMakePayment
val KycBusinessProofBkBinding.btnCancel get() = previous
val KycBusinessProofBkBinding.rbGst get() = rbYesGst
val KycBusinessProofBkBinding.rbPan get() = rbNoGst
val KycBusinessProofBkBinding.rgElectricProof get() = rgNoGstOptions
val KycBusinessProofBkBinding.businessTypeRadioGroup get() = rgBfType
val KycBusinessProofBkBinding.businessDetailsLayout get() = tvAreYou
val KycBusinessProofBkBinding.proofTypeLayout get() = proofType
val KycBusinessProofBkBinding.otherBusinessProofLayout get() = noGst
val KycBusinessProofBkBinding.rgPrivateProof get() = cin
val KycBusinessProofBkBinding.rgPartnershipProof get() = llp

val KycIdentityProofBkBinding.form11Section get() = form11Layout

val BottomsheetKycWarningBinding.tvMessage get() = headerText
val BottomsheetKycWarningBinding.btnOk get() = okayButton
val BottomsheetKycChooseActionBinding.btnScan get() = scanDocument
val BottomsheetKycChooseActionBinding.btnGallery get() = uploadProof

/** A button that can be pressed, or one shown faded that cannot. */
fun Button.enableButton(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

/** The KYC and payment fragments' names for the host screen's progress. */
fun BaseProfileFragmentV2<*>.showLoader(show: Boolean) = showProgress(show)

fun BaseProfileFragmentV2<*>.showLoader(message: String, isCancelable: Boolean) = showLoading(message, isCancelable)

fun BaseProfileFragmentV2<*>.hideLoader() = hideLoading()

fun BaseProfileFragmentV2<*>.showMessage(message: String?) {
    message?.let { showMessage(it) }
}
