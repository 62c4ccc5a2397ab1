/*
 * Puts the view model's business profile into the given ref holder for the caller to read
 * afterwards.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import kotlin.jvm.internal.Ref
import business.BusinessProfile

internal fun fetchBusinessProfile(
    fragment: ProfileContactDetailsFragment,
    profileRef: Ref.ObjectRef<BusinessProfile?>,
) {
    profileRef.element = fragment.viewModelOf().getBusinessProfile()
}
