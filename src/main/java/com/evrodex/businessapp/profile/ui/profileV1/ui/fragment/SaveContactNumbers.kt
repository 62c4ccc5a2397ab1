/*
 * Saves edited contact numbers. It fetches the stored profile, puts the new contacts on it and
 * writes the contacts locally. It then posts the profile and drives the loading, error and success
 * UI from the posted result's status.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import com.evrodex.businessapp.profile.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import business.BusinessProfile
import app.business.Contact as ContactInfo
import resource.ResourceStatus
import timber.log.Timber
import app.util2.hide
import app.util2.show

// Reads the stored profile on the IO dispatcher, then saves it with the new contacts
internal suspend fun saveContactNumbers(
    fragment: ProfileContactDetailsFragment,
    contacts: ArrayList<ContactInfo>?,
) {
    // The profile is handed back through a ref because it is assigned inside the withContext block
    // and read after that block returns.
    val businessProfileRef = Ref.ObjectRef<BusinessProfile?>()
    withContext(Dispatchers.IO) {
        fetchBusinessProfile(fragment, businessProfileRef)
    }

    // When no profile is stored, nothing else runs: no local contact update, no post and no
    // observer.
    businessProfileRef.element?.let { profile ->
        profile.contacts = contacts
        val updatedProfile = businessProfileRef.element
        // The local contact write runs before the post starts, so it happens whatever the post's
        // outcome.
        fragment.updateContactsToLocal(contacts)

        val data = fragment.viewModelOf().postProfile(profile)
        // The observer is tied to the view lifecycle and stays attached through LOADING. It is
        // removed on ERROR or SUCCESS, so later emissions do nothing; null and other statuses are
        // ignored.
        data.observe(fragment.viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> {
                    fragment.showLoading("please wait..", false)
                }

                ResourceStatus.ERROR -> {
                    data.removeObservers(fragment.viewLifecycleOwner)
                    fragment.hideLoading()
                    fragment.showError(fragment.getString(R.string.failed_to_update))
                }

                ResourceStatus.SUCCESS -> {
                    data.removeObservers(fragment.viewLifecycleOwner)
                    fragment.hideLoading()
                    // With changes still pending, the profile is marked saved and the progress
                    // view shown; otherwise the progress view is hidden. Either way the
                    // save-complete callback follows.
                    if (fragment.hasPendingChanges()) {
                        fragment.setProfileSaved(true)
                        fragment.progressView().show()
                    } else {
                        fragment.progressView().hide()
                    }
                    Timber.d(fragment.getString(R.string.profile_updated_successfully))
                    fragment.onSaveComplete()
                }

                else -> {}
            }
        }
    }
}
