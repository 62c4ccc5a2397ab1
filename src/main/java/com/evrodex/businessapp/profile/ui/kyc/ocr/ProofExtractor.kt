package com.evrodex.businessapp.profile.ui.kyc.ocr

import android.graphics.BitmapFactory
import android.net.Uri
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.profile.ui.kyc.model.BusinessType
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer

/** Reads proof photos with text recognition, and the numbers on them. */
object ProofExtractor {
    private const val IFSC = "[A-Z]{4}0[A-Z0-9]{6}"

    /**
     * Whether [text] is a document of the kind [proofId] (or, when that is no kind, of any kind of [categoryId]):
     * its number is found in the text, or, for a kind without a number, its title. Second: the number found.
     */
    fun verifyDocumentText(text: String, categoryId: Int, proofId: String): Pair<Boolean, String> {
        val kinds = DocumentType.of(proofId.toLongOrNull() ?: 0)?.let { listOf(it) }
            ?: DocumentType.inCategory(categoryId.toLong())
        for (kind in kinds) {
            val pattern = kind.numberPattern
                ?: if (text.contains(kind.title, ignoreCase = true)) return true to "" else continue
            find(pattern, text).takeIf { it.isNotEmpty() }?.let { return true to it }
        }
        return false to ""
    }

    /** The text that text recognition reads on the photo at [imageLocation] (a content or file uri); "" when none is read. */
    fun readText(imageLocation: String): String {
        val context = App.context()
        val bitmap = context.contentResolver.openInputStream(Uri.parse(imageLocation))
            ?.use { BitmapFactory.decodeStream(it) } ?: return ""
        val recognizer = TextRecognizer.Builder(context).build()
        try {
            if (!recognizer.isOperational) return ""
            val blocks = recognizer.detect(Frame.Builder().setBitmap(bitmap).build())
            return (0 until blocks.size()).joinToString("\n") { blocks.valueAt(it).value }
        } finally {
            recognizer.release()
        }
    }

    /**
     * Reads the photo at [imageLocation]: whether it shows a document of kind [documentType]; whether [number], when
     * given, is printed on it; and the text read.
     */
    fun scanProof(imageLocation: String, documentType: Int, number: String = ""): Triple<Boolean, Boolean, String> {
        val text = readText(imageLocation)
        val kind = DocumentType.of(documentType.toLong())
        val found = verifyDocumentText(text, kind?.categoryId?.toInt() ?: 0, documentType.toString()).first
        val plain = number.replace(" ", "")
        return Triple(found, plain.isNotEmpty() && text.replace(" ", "").contains(plain, ignoreCase = true), text)
    }

    private fun find(pattern: String, text: String) =
        Regex("\\b$pattern\\b", RegexOption.IGNORE_CASE).find(text)?.value?.uppercase().orEmpty()

    private fun find(kind: DocumentType, text: String) = find(kind.numberPattern!!, text)

    fun extractPanNumber(text: String) = find(DocumentType.PAN_CARD, text)

    /** A PAN of any holder, a person's or a business's. */
    fun extractPan(data: String) = find("[A-Z]{5}[0-9]{4}[A-Z]", data)

    fun extractBusinessPan(data: String) = find(DocumentType.BUSINESS_PAN_CARD, data)

    fun extractGstNumber(data: String) = find(DocumentType.GST_CERTIFICATE, data)

    fun extractDrivingLicenseNumber(text: String) = find(DocumentType.DRIVING_LICENSE, text)

    fun extractVoterId(text: String) = find(DocumentType.VOTER_ID, text)

    /** The first date on the document, as dd/MM/yyyy. */
    fun extractDateOfBirth(text: String, documentTypeId: Long): String =
        formatDateOfBirth(Regex("\\b\\d{1,2}[/.-]\\d{1,2}[/.-]\\d{4}\\b").find(text)?.value.orEmpty())

    /** A date typed or read as d/M/yyyy (or with - or .) as dd/MM/yyyy; "" when it is no date. */
    fun formatDateOfBirth(date: String): String {
        val parts = date.trim().split('/', '-', '.')
        if (parts.size != 3 || parts.any { it.isEmpty() || !it.all(Char::isDigit) }) return ""
        val (day, month, year) = parts.map { it.toInt() }
        if (day !in 1..31 || month !in 1..12 || parts[2].length != 4) return ""
        return "%02d/%02d/%04d".format(day, month, year)
    }

    fun accountNumber(text: String) = find("[0-9]{9,18}", text)

    fun ifsc(text: String) = find(IFSC, text)

    /** The words before "bank" on the first line that names one. */
    fun bankName(text: String) =
        Regex("[A-Za-z][A-Za-z .&]*\\bbank\\b", RegexOption.IGNORE_CASE).find(text)?.value?.trim().orEmpty()

    /** Whether a [pan] (or the PAN inside a GST number) belongs to a business of [businessType]. */
    fun isValidBusinessType(businessType: Int, pan: String, documentTypeId: Long): Boolean {
        val holder = pan.getOrNull(3)?.uppercaseChar() ?: return false
        return BusinessType.values().firstOrNull { it.typeId == businessType }?.panHolders?.contains(holder) == true
    }
}
