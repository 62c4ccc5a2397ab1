package com.evrodex.businessapp.base

import com.evrodex.businessapp.R

/** View ids that the payment screens look up. */
object ViewIds {
    val tvMonthlyPlatformFeeValue = R.id.tvMonthlyPlatformFeeValue
    val btnContinue = R.id.btnContinue
}
