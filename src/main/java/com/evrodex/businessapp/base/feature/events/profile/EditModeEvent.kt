package com.evrodex.businessapp.base.feature.events.profile

import androidx.lifecycle.MutableLiveData

/** Asks the profile screen's cards to switch their edit mode on or off; the last request stays in [editMode]. */
class EditModeEvent {
    fun post(enabled: Boolean) = editMode.setValue(enabled)

    companion object {
        val editMode = MutableLiveData<Boolean>()
    }
}
