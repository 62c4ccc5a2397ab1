package com.evrodex.businessapp.profile.ui.service

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evrodex.businessapp.profile.R

/** Explains how services are added. */
class ServiceHelpDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_services_offer)
            .setMessage(R.string.service_help_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
