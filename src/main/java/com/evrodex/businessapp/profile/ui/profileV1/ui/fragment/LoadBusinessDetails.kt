/*
 * Loads the business profile, locality, contacts and socials from the view model into the caller's
 * ref holders. The socials are those of the business id held in the current user session.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import kotlin.jvm.internal.Ref
import business.BusinessProfile
import com.evrodex.businessapp.profile.entity.info.BusinessSocials as BusinessSocial
import app.business.Contact as ContactInfo
import app.business.shared.base.model.profile.LocalityResponse as Locality
import session.UserSession

internal fun loadBusinessDetails(
    fragment: ProfileContactDetailsFragment,
    businessRef: Ref.ObjectRef<BusinessProfile?>,
    localityRef: Ref.ObjectRef<Locality?>,
    contactsRef: Ref.ObjectRef<ArrayList<ContactInfo>?>,
    socialsRef: Ref.ObjectRef<ArrayList<BusinessSocial>?>,
) {
    businessRef.element = fragment.viewModelOf().getBusinessProfile()
    localityRef.element = fragment.viewModelOf().getLocality()
    // These casts are unchecked: a non-null result that is not an ArrayList throws
    // ClassCastException, and null passes through as null.
    contactsRef.element = fragment.viewModelOf().getContacts() as ArrayList<ContactInfo>?
    socialsRef.element = fragment.viewModelOf().getBusinessSocials(UserSession.currentBusinessId()) as ArrayList<BusinessSocial>?
}
