package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import business.BusinessProfile

// Writes the profile to the local DB on the IO dispatcher
internal suspend fun updateBusinessDetailsToLocalDB(
    fragment: ProfileContactDetailsFragment,
    profile: BusinessProfile?,
) {
    // Suspends until updateBusinessProfileLocal returns; a null profile makes this a no-op.
    withContext(Dispatchers.IO) {
        updateBusinessProfileLocal(fragment, profile)
    }
}
