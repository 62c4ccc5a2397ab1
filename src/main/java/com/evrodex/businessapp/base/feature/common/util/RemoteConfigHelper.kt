package com.evrodex.businessapp.base.feature.common.util

/** The remote-config getters are written in [AppConfig]; the start path and its helpers name them RemoteConfigHelper. */
typealias RemoteConfigHelper = AppConfig
