/*
 * Handles the gallery button of the pick-image dialog. In multi-photo mode it subtracts the
 * adapter's current item count from the limit stored in the view's tag and requests only the slots
 * left. Otherwise it requests exactly one photo.
 */
package com.evrodex.businessapp.profile.ui.postad

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.profile.R

/**
 * Opens the gallery for the attribute stored in the clicked view's tag,
 * limited to the photo slots that are still free
 */
class PhotoCountSelectListener(
    private val pickImageClickListener: PickImageClickListener,
    private val view: View
) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        val attributeId = view.getTag(R.id.TAG_ATTRIBUTE_ID) as Int
        if (pickImageClickListener.multiplePhotos) {
            val maxPhotoCount = view.getTag(R.id.TAG_PHOTO_COUNT) as Int
            // For example, a limit of 5 with 3 photos shown requests 2. The adapter reference must
            // be filled before any click, or the !! throws.
            val currentPhotoCount =
                maxPhotoCount - pickImageClickListener.adapterRef.element!!.itemCount
            // When no slots are left, the gallery is not opened, but the dialog is still
            // dismissed.
            if (currentPhotoCount > 0) {
                PostAdHelper.openGallery(
                    pickImageClickListener.activity,
                    currentPhotoCount,
                    attributeId
                )
            }
        } else {
            PostAdHelper.openGallery(pickImageClickListener.activity, 1, attributeId)
        }
        dialog.dismiss()
    }

}
