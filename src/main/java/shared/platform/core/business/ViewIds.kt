package shared.platform.core.business

import com.evrodex.businessapp.profile.R

/** View ids of the post-ad form that its code looks up by name. */
object ViewIds {
    val postAdButton = R.id.postAdButton
    val termsCheckBox = R.id.termsCheckBox
    val extraDetailsLayout = R.id.extraDetailsLayout
    val extraDetailsTitle = R.id.extraDetailsTitle
    val extraDetailsSpinner = R.id.extraDetailsSpinner
    val extraDetailsDivider = R.id.extraDetailsDivider
    val detailsLayout = R.id.detailsLayout
    val spinnerResponseMobile = R.id.spinnerResponseMobile
    val llDynamicParent = R.id.llDynamicParent
    val tvPercentage = R.id.tvPercentage
    val progressBar = R.id.progressBar
}
