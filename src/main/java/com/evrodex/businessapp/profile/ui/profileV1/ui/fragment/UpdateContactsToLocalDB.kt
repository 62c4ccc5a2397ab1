/*
 * Runs the view model's contact update on the IO dispatcher and suspends the caller until that
 * update returns.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.business.Contact as ContactInfo

internal suspend fun updateContactsToLocalDB(
    fragment: ProfileContactDetailsFragment,
    contacts: ArrayList<ContactInfo>?,
) {
    withContext(Dispatchers.IO) {
        updateContactsLocal(fragment, contacts)
    }
}
