/*
 * A bottom sheet base class that reads its analytics screen from the host activity, which must be
 * a BaseActivity or the cast fails. It also sends every intent it starts, with or without a
 * request code, through preferSingleResolvedActivity before handing it to the platform.
 */
package com.evrodex.businessapp.base.feature.common.ui.bottomsheet

import android.content.Intent
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrodex.businessapp.base.feature.common.extensions.preferSingleResolvedActivity

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /** The analytics screen of the activity that shows this sheet. */
    val trackingScreen: ScreenName
        get() = (requireActivity() as BaseActivity).getScreenName()

    override fun startActivity(intent: Intent?) {
        // The intent may be null; the extension is called on the nullable receiver, and its result
        // goes to super as is.
        val resolvedIntent = intent.preferSingleResolvedActivity
        super.startActivity(resolvedIntent)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        val resolvedIntent = intent.preferSingleResolvedActivity
        super.startActivityForResult(resolvedIntent, requestCode)
    }
}
