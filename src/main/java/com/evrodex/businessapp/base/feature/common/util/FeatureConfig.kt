package com.evrodex.businessapp.base.feature.common.util

/** The feature switches are the remote-config getters of [AppConfig]; the lead screens name them FeatureConfig. */
typealias FeatureConfig = AppConfig
