/*
 * Shows a titled bottom sheet offering camera or gallery, with a close button that only dismisses
 * it.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.base.databinding.LayoutBottomGalleryAndCameraBinding

internal fun showGalleryCameraSheet(
    context: Context,
    title: String,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit
) {
    val dialog = BottomSheetDialog(context)
    val binding = LayoutBottomGalleryAndCameraBinding.inflate(
        LayoutInflater.from(context)
    )
    dialog.setContentView(binding.root)
    binding.ivClose.setOnClickListener { dialog.dismiss() }
    binding.tvTitle.text = title

    // Each choice dismisses the sheet before its callback runs, so the callback can open another
    // screen or dialog without the sheet still showing.
    binding.llCamera.setOnClickListener {
        dialog.dismiss()
        onCameraClicked.invoke()
    }
    binding.llGallery.setOnClickListener {
        dialog.dismiss()
        onGalleryClicked.invoke()
    }
    dialog.show()
}
