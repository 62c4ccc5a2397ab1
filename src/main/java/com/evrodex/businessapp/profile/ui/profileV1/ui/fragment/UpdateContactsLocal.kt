/*
 * Hands the contact list, null included, to the view model's contact update without checking it.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import app.business.Contact as ContactInfo

internal fun updateContactsLocal(
    fragment: ProfileContactDetailsFragment,
    contacts: ArrayList<ContactInfo>?,
) {
    fragment.viewModelOf().updateContacts(contacts)
}
