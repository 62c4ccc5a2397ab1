package com.evrodex.businessapp.home.helper

import android.app.Activity
import android.content.Intent
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls

/** Opens the in-app customer support screen. */
object SupportHelper {

    fun openHelp(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, BusinessUrls().contactUsUri).apply {
            `package` = activity.packageName
            addCategory(Intent.CATEGORY_BROWSABLE)
        })
    }
}
