/*
 * Handles the camera button of the pick-image dialog. It reads the attribute id from the clicked
 * view's tag, opens the camera for the listener's activity, then dismisses the dialog.
 */
package com.evrodex.businessapp.profile.ui.postad

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.profile.R

/**
 * Opens the camera for the attribute stored in the clicked view's tag
 */
class AttributeSelectListener(
    private val pickImageClickListener: PickImageClickListener,
    private val view: View
) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // The cast throws if the tag is unset or is not an Int.
        val attributeId = view.getTag(R.id.TAG_ATTRIBUTE_ID) as Int
        PostAdHelper.openCamera(pickImageClickListener.activity, attributeId)
        dialog.dismiss()
    }

}
