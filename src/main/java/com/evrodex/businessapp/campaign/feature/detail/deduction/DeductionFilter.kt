package com.evrodex.businessapp.campaign.feature.detail.deduction

/** Which deductions the history shows. */
sealed class DeductionFilter {
    /** Those of the last [days] days; 0 shows all. */
    data class Days(val days: Short) : DeductionFilter() {
        val value get() = days
    }
}
