package com.evrodex.businessapp.profile.analytics

import android.os.Bundle
import app.analytics.ScreenId
import app.analytics.ScreenName
import analytics.AnalyticsEvent
import app.analytics.firebase.GoogleAnalyticsTracker

/**
 * Service mapping (categories, needs, attributes), serving localities and service-area polygons, logged as events of
 * the business profile on the screen they happen on; counts go in the label.
 */
object AnalyticsTracker {
    private fun track(action: String, screen: ScreenName, label: Any = action, id: ScreenId = ScreenId.BUSINESS_PROFILE) =
        GoogleAnalyticsTracker.trackScreenEvent(id, action, label.toString(), screen)

    fun trackCategoryClick(screen: ScreenName) = track("CATEGORY_CLICK", screen)
    fun trackDone(screen: ScreenName) = track("DONE", screen)
    fun trackSearch(screen: ScreenName) = track("SEARCH", screen)
    fun onAddLocalityClicked(screen: ScreenName) = track("ADD_LOCALITY_CLICK", screen)
    fun onFlatAddLocalityClicked(screen: ScreenName) = track("FLAT_ADD_LOCALITY_CLICK", screen)
    fun onAllLocalitiesEnabled(screen: ScreenName) = track("ALL_LOCALITIES_ENABLED", screen)
    fun onFlatAllLocalitiesEnabled(screen: ScreenName) = track("FLAT_ALL_LOCALITIES_ENABLED", screen)
    fun onAllLocalitiesDisabled(screen: ScreenName) = track("ALL_LOCALITIES_DISABLED", screen)
    fun onFlatAllLocalitiesDisabled(screen: ScreenName) = track("FLAT_ALL_LOCALITIES_DISABLED", screen)
    fun trackBack(screen: ScreenName) = track("BACK", screen)
    fun trackEditClick(screen: ScreenName) = track("EDIT_CLICK", screen)
    fun trackCompanyEdit(screen: ScreenName) = track("COMPANY_EDIT", screen)
    fun trackOnboardSubcategoryAdd(screen: ScreenName) = track("ONBOARD_SUBCATEGORY_ADD", screen)
    fun trackProfileSubcategoryOffering(screen: ScreenName) = track("PROFILE_SUBCATEGORY_OFFERING", screen)
    fun trackCampaignEvent(event: core.CampaignEvent) =
        track("CAMPAIGN_ACTION_${event.actionId}", ScreenName.EDIT_BIZ_INFO, "${event.campaignId} ${event.label}".trim())
    fun trackEdit(event: AnalyticsEvent) = track("EDIT", ScreenName.EDIT_BIZ_INFO, event.screenName)
    fun trackCancel(event: AnalyticsEvent) = track("CANCEL", ScreenName.EDIT_BIZ_INFO, event.screenName)
    fun trackSave(event: AnalyticsEvent) = track("SAVE", ScreenName.EDIT_BIZ_INFO, event.screenName)
    fun trackOwnerEditClick(screen: ScreenName) = track("OWNER_EDIT_CLICK", screen)
    fun trackOwnerSave(screen: ScreenName) = track("OWNER_SAVE", screen)
    fun trackAddressEdit(screen: ScreenName) = track("ADDRESS_EDIT", screen)
    fun trackCompanyTypeEdit(screen: ScreenName) = track("COMPANY_TYPE_EDIT", screen)
    fun trackCompanyTypeCancel(screen: ScreenName) = track("COMPANY_TYPE_CANCEL", screen)
    fun trackCompanyTypeSave(screen: ScreenName) = track("COMPANY_TYPE_SAVE", screen)
    fun trackSocialEditClicked(screen: ScreenName) = track("SOCIAL_EDIT_CLICK", screen)
    fun trackSocialSaveClicked(screen: ScreenName) = track("SOCIAL_SAVE_CLICK", screen)
    fun trackEvent(event: AnalyticsEvent) = track(event.name, ScreenName.EDIT_BIZ_INFO)
    fun trackEventWithCount(event: AnalyticsEvent, count: Int) = track(event.name, ScreenName.EDIT_BIZ_INFO, count)
    fun logScreen(screen: ScreenName) = track("SCREEN_VIEW", screen)
    fun clickUploadImageButton(screen: ScreenName) = track("UPLOAD_IMAGE_CLICK", screen)
    fun clickTakePhotoButton(screen: ScreenName) = track("TAKE_PHOTO_CLICK", screen)
    fun clickBusinessPhotoSkip(screen: ScreenName) = track("BUSINESS_PHOTO_SKIP", screen)
    fun trackSubCategoryClick(screen: ScreenName) = track("SUB_CATEGORY_CLICK", screen)
    fun trackCategorySelected(screen: ScreenName) = track("CATEGORY_SELECTED", screen)
    fun trackSearchResultSelected(screen: ScreenName) = track("SEARCH_RESULT_SELECTED", screen)
    fun trackVoiceSearchClick(screen: ScreenName) = track("VOICE_SEARCH_CLICK", screen)
    fun trackHelpClick(screen: ScreenName) = track("HELP_CLICK", screen)
    fun trackOnboardingHelpClick(screen: ScreenName) = track("ONBOARDING_HELP_CLICK", screen)
    fun trackViewAllCategoriesClick(screen: ScreenName) = track("VIEW_ALL_CATEGORIES_CLICK", screen)
    fun trackOnboardingViewAllCategoriesClick(screen: ScreenName) = track("ONBOARDING_VIEW_ALL_CATEGORIES_CLICK", screen)
    fun trackSubmitClick(screen: ScreenName) = track("SUBMIT_CLICK", screen)
    fun trackCheckAvailability(screen: ScreenName) = track("CHECK_AVAILABILITY", screen)
    fun trackSaveUrl(screen: ScreenName) = track("SAVE_URL", screen)
    fun trackUrlFieldTouch(screen: ScreenName) = track("URL_FIELD_TOUCH", screen)
    fun trackOnboardingSubmitClick(screen: ScreenName) = track("ONBOARDING_SUBMIT_CLICK", screen)
    fun trackNeedChecked(screen: ScreenName) = track("NEED_CHECKED", screen)
    fun trackNeedUnchecked(screen: ScreenName) = track("NEED_UNCHECKED", screen)
    fun trackNewUserNeedChecked(screen: ScreenName) = track("NEW_USER_NEED_CHECKED", screen)
    fun trackNewUserNeedUnchecked(screen: ScreenName) = track("NEW_USER_NEED_UNCHECKED", screen)
    fun trackServiceMapped(screen: ScreenName, count: Int) = track("SERVICE_MAPPED", screen, count)
    fun trackOnboardingServiceMapped(screen: ScreenName, count: Int) = track("ONBOARDING_SERVICE_MAPPED", screen, count)
    fun trackServiceMappingCompleted(screen: ScreenName) = track("SERVICE_MAPPING_COMPLETED", screen)
    fun trackOnboardingServiceMappingCompleted(screen: ScreenName) = track("ONBOARDING_SERVICE_MAPPING_COMPLETED", screen)
    fun trackServiceMappingFailed(screen: ScreenName) = track("SERVICE_MAPPING_FAILED", screen)
    fun trackOnboardingServiceMappingFailed(screen: ScreenName) = track("ONBOARDING_SERVICE_MAPPING_FAILED", screen)
    fun trackNewService(screen: ScreenName) = track("NEW_SERVICE", screen)
    fun trackEditService(screen: ScreenName) = track("EDIT_SERVICE", screen)
    fun trackCta(screen: ScreenName) = track("CTA", screen)
    fun trackCtaExperiment(screen: ScreenName) = track("CTA_EXPERIMENT", screen)
    fun trackError(screen: ScreenName) = track("ERROR", screen)
    fun trackErrorExperiment(screen: ScreenName) = track("ERROR_EXPERIMENT", screen)
    fun trackSubmit(screen: ScreenName, count: Int) = track("SUBMIT", screen, count)
    fun trackSubmitExperiment(screen: ScreenName, count: Int) = track("SUBMIT_EXPERIMENT", screen, count)

    fun trackSelectAllOn(screen: ScreenName) = track("SELECT_ALL_ON", screen)
    fun trackSelectAllOff(screen: ScreenName) = track("SELECT_ALL_OFF", screen)
    fun trackSelectAllOnLegacy(screen: ScreenName) = track("SELECT_ALL_ON_LEGACY", screen)
    fun trackSelectAllOffLegacy(screen: ScreenName) = track("SELECT_ALL_OFF_LEGACY", screen)
    fun trackAllLocalitiesConfirmed(screen: ScreenName) = track("ALL_LOCALITIES_CONFIRMED", screen)
    fun trackAllLocalitiesDeclined(screen: ScreenName) = track("ALL_LOCALITIES_DECLINED", screen)
    fun trackAllLocalitiesSubmitted(screen: ScreenName) = track("ALL_LOCALITIES_SUBMITTED", screen)
    fun trackSubmitLocalities(screen: ScreenName) = track("SUBMIT_LOCALITIES", screen)
    fun trackLocalitiesAdded(screen: ScreenName) = track("LOCALITIES_ADDED", screen)
    fun trackLocalitiesSaved(distance: Int, screen: ScreenName) = track("LOCALITIES_SAVED", screen, distance)
    fun trackTermsAgreed(screen: ScreenName) = track("TERMS_AGREED", screen)

    fun trackPolygonClick(screen: ScreenName) = track("POLYGON_CLICK", screen, id = ScreenId.POLYGON)
    fun trackCircleClick(screen: ScreenName) = track("CIRCLE_CLICK", screen, id = ScreenId.POLYGON)
    fun trackLineBufferClick(screen: ScreenName) = track("LINE_BUFFER_CLICK", screen, id = ScreenId.POLYGON)
    fun trackSaveClick(screen: ScreenName) = track("SAVE_CLICK", screen, id = ScreenId.CUSTOM_POLYGON)
    fun trackSelectedPolygon(screen: ScreenName, bundle: Bundle) =
        GoogleAnalyticsTracker.trackEventWithBundle(ScreenId.POLYGON, "SELECTED_POLYGON", "SELECTED_POLYGON", screen, bundle)

    // The mapped needs of a sub-category, and their editing
    fun trackNeedClick(screen: ScreenName) = track("NEED_CLICK", screen)
    fun trackNeedClickVariant(screen: ScreenName) = track("NEED_CLICK_VARIANT", screen)
    fun trackEditNeedsClick(screen: ScreenName) = track("EDIT_NEEDS_CLICK", screen)
    fun trackEditNeedsClickVariant(screen: ScreenName) = track("EDIT_NEEDS_CLICK_VARIANT", screen)
    fun trackNextClick(screen: ScreenName) = track("NEXT_CLICK", screen)
    fun trackNextClickVariant(screen: ScreenName) = track("NEXT_CLICK_VARIANT", screen)
    fun trackNeedSelected(screen: ScreenName) = track("NEED_SELECTED", screen)
    fun trackNeedSelectedVariant(screen: ScreenName) = track("NEED_SELECTED_VARIANT", screen)
    fun trackNeedDeselected(screen: ScreenName) = track("NEED_DESELECTED", screen)
    fun trackNeedDeselectedVariant(screen: ScreenName) = track("NEED_DESELECTED_VARIANT", screen)
    fun trackAddServiceSubmitClick(dialog: String?) = track("ADD_SERVICE_SUBMIT", ScreenName.PROFILE_SERVICE_MAPPING, dialog.orEmpty())
}
