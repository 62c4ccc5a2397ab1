/*
 * Saves the profile through the view model only when it is non-null; null does nothing.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import business.BusinessProfile

internal fun updateBusinessProfileLocal(
    fragment: ProfileContactDetailsFragment,
    profile: BusinessProfile?,
) {
    profile?.let {
        fragment.viewModelOf().saveProfile(it)
    }
}
