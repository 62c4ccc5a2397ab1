package com.evrodex.businessapp.base.feature.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.profile.entity.service.ServiceOption

/** Lists the ways to offer a service; the one tapped is handed to [onSelected] with its label. */
class ServiceSelectionDialog(
    private val context: Context,
    private val options: List<ServiceOption>,
    private val onSelected: (Int, String) -> Unit
) {
    fun show() {
        AlertDialog.Builder(context)
            .setItems(options.map { it.label }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                onSelected(options[which].id, options[which].label)
            }
            .show()
    }
}
