package com.evrodex.businessapp.base.feature.analytics.tracking

import app.analytics.firebase.FirebaseTracker

/** The campaign transfer screen's clicks, logged under the "CampaignTransfer" category with the screen as label. */
object Analytics {

    private const val CATEGORY = "CampaignTransfer"

    fun trackTransferIn(screen: Any?) = FirebaseTracker.trackSimpleEvent(CATEGORY, "TransferIn", screen?.toString())

    fun trackTransferOut(screen: Any?) = FirebaseTracker.trackSimpleEvent(CATEGORY, "TransferOut", screen?.toString())

    fun trackSubmitTransfer(screen: Any?) = FirebaseTracker.trackSimpleEvent(CATEGORY, "SubmitTransfer", screen?.toString())
}
