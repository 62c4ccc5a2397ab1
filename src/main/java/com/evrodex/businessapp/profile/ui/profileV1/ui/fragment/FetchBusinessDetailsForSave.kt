/*
 * Copies the view model's business response, contacts and locality into the caller's three ref
 * holders, so a caller running this on another dispatcher can read all three afterwards.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import kotlin.jvm.internal.Ref
import model.BusinessResponse
import app.business.Contact as ContactInfo
import app.business.shared.base.model.profile.LocalityResponse as Locality

internal fun fetchBusinessDetailsForSave(
    fragment: ProfileContactDetailsFragment,
    responseRef: Ref.ObjectRef<BusinessResponse?>,
    contactsRef: Ref.ObjectRef<List<ContactInfo>?>,
    localityRef: Ref.ObjectRef<Locality?>,
) {
    responseRef.element = fragment.viewModelOf().businessResponse
    contactsRef.element = fragment.viewModelOf().getContacts()
    localityRef.element = fragment.viewModelOf().getLocality()
}
