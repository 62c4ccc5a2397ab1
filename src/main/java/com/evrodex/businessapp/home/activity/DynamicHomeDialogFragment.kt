package com.evrodex.businessapp.home.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evrodex.businessapp.home.R

/** Tells the business about the new home screen, when the experiment shows it. */
class DynamicHomeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dynamic_home_message)
            .setPositiveButton(R.string.ok, null)
            .create()
}
