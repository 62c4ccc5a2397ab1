package com.evrodex.businessapp.profile.ui.postad

import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the ad header texts off the main thread, stores them and validates them.
 */
suspend fun PostAdActivity.saveAd() {

    // Data model field for save request
    var adTitle: String? = null
    var classifiedInquiryDesc: String? = null
    var adRequirement: String? = null

    // The builders run on Default. Results are held in locals and applied to viewModel only after
    // returning to the caller's context.
    withContext(Dispatchers.Default) {
        adTitle = viewModel.buildAdTitle(viewModel.getAdTitleInput())

        adRequirement = viewModel.buildAdRequirement(
            viewModel.getRequirementId(),
            UserSession.getUserInfo()
        )

        classifiedInquiryDesc = viewModel.buildClassifiedInquiryDesc(
            viewModel.getInquiryInput(), UserSession.getUserInfo()
        )
    }

    // A null result becomes an empty string, which the blank check below rejects.
    viewModel.setAdTitle(adTitle ?: "")
    viewModel.setAdRequirement(adRequirement ?: "")
    viewModel.setClassifiedInquiryDesc(classifiedInquiryDesc ?: "")

    //Ad Header data Validation
    if (viewModel.getAdTitle().isBlank()
        || viewModel.getAdRequirement().isBlank()
        || viewModel.getClassifiedInquiryDesc().isBlank()) {
        // Any blank header field aborts the save: a message is shown, the data is marked loaded,
        // and the screen is left. The form reloads only when all three are present.
        showMessage("Something went wrong")
        setDataLoaded(true)
        onBackPressed()
    }else{
        reloadForm()
    }
}
