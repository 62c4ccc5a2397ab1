package com.evrodex.businessapp.home.viewmodel

import androidx.lifecycle.ViewModel
import app.claim.ClaimRepository
import javax.inject.Inject

/** The profile-completeness nudges of the signed-in user's business, as sign-in stored them. */
class NudgeViewModel @Inject constructor(private val claimRepository: ClaimRepository) : ViewModel() {

    private var userId = 0L

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    /** null when none are stored, or before a user is set. */
    fun loadPcsNudges(): Any? = if (userId <= 0) null else claimRepository.cachedPcsData
}
