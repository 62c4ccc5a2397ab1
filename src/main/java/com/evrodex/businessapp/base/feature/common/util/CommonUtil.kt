package com.evrodex.businessapp.base.feature.common.util

import com.evrodex.remoteconfig.RemoteConfigUtils

object CommonUtil {
    /** Whether businesses may post ads here (remote config, on by default). */
    fun isPostAdEnabled(): Boolean = RemoteConfigUtils.getBoolean("is_post_ad_enabled")
}
