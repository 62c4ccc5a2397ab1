package com.evrodex.businessapp.lead.ui.widgets

import androidx.lifecycle.Observer
import com.google.firebase.database.DataSnapshot

/** Hands the call status stored for the view's number to the view's listener. */
internal class CallStatusObserver(private val view: CustomCallView) : Observer<DataSnapshot> {
    override fun onChanged(snapshot: DataSnapshot?) {
        val status = snapshot?.getValue(String::class.java) ?: return
        view.mCallBack?.onCallStatusChanged(status)
    }
}
