package com.evrodex.businessapp.base.feature.common.util

/** The strings and colours of [UiHelper], as the lead and home code names them. */
typealias ResourceUtils = UiHelper
