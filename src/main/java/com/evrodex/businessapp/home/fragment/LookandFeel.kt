package com.evrodex.businessapp.home.fragment

import com.evrodex.remoteconfig.RemoteConfigUtils

/** The app's seasonal looks; a look is active while remote config turns it on. */
enum class LookandFeel(private val key: String) {
    FestivalSale("festival_sale_theme");

    fun isActive() = RemoteConfigUtils.getBoolean(key)
}
