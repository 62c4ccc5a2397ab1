package com.evrodex.businessapp.profile.ui.kyc.ocr

import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType

/** Which kinds of proof are checked by their number rather than by reading the photo. */
object ProofChecks {
    /** Kinds with a number pattern: the number typed is checked against it. */
    fun requiresNumberValidation(documentType: Long) = DocumentType.of(documentType)?.numberPattern != null
}
