package com.evrodex.businessapp.profile.ui.kyc.model

/** The verification status of a KYC document, as the server writes it. */
enum class DocumentStatus(val value: String) {
    VERIFIED("Verified")
}
