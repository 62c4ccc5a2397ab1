/*
 * Click handler for an image slot that shows a two-button dialog. The positive button opens the
 * camera and the negative button opens the gallery. The clicked view is passed to both button
 * callbacks, which read their tags from it. This listener gives them the activity, the multi-photo
 * flag and the adapter reference.
 */
package com.evrodex.businessapp.profile.ui.postad

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.extension.hideKeyboard
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.postAdAdapters.PostAdImageAdapter as PostPhotoAdapter
import kotlin.jvm.internal.Ref

/**
 * Shows a dialog to pick an image from the camera or the gallery.
 */
class PickImageClickListener(
    val activity: PostAdActivity,
    val recyclerView: RecyclerView,
    val multiplePhotos: Boolean,
    val adapterRef: Ref.ObjectRef<PostPhotoAdapter>
) : View.OnClickListener {
    override fun onClick(view: View) {
        recyclerView.hideKeyboard()
        val dialog = MaterialDialog.Builder(activity)
        dialog.title(
            activity.getString(R.string.pick_image)
        )
        dialog.typeface(
            DeviceUtils.mediumTypeface(activity),
            DeviceUtils.regularTypeface(activity)
        )
        dialog.positiveText(R.string.camera)
        dialog.negativeText(R.string.gallery)
        // New callbacks are built on each click and bound to that click's view. Their tags are
        // read when a button is pressed, not here.
        dialog.onPositive(AttributeSelectListener(this, view))
        dialog.onNegative(PhotoCountSelectListener(this, view))
        dialog.show()
    }

}
