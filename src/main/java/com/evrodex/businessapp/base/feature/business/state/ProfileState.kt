package com.evrodex.businessapp.base.feature.business.state

import androidx.lifecycle.MutableLiveData

/** Tells the profile screens that the business changed (one was created) and what they show must be read again. */
object ProfileState {
    val refreshes = MutableLiveData(0)

    fun refresh() = refreshes.postValue((refreshes.value ?: 0) + 1)
}
