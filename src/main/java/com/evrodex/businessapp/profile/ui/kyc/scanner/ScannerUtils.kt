package com.evrodex.businessapp.profile.ui.kyc.scanner

import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType

/** Which kinds of proof the document scanner reads: those with a number it can find. */
object ScannerUtils {
    fun isScannable(documentTypeId: Long) = DocumentType.of(documentTypeId)?.numberPattern != null

    fun isFrsSupported(documentTypeId: Int) = isScannable(documentTypeId.toLong())
}
