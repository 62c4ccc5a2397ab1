package com.evrodex.businessapp.profile.ui.kyc.model

/**
 * The kinds of KYC document, each in its category (30 bank, 31 business, 32 identity), with the pattern
 * of its number where it has one.
 */
enum class DocumentType(val id: Long, val categoryId: Long, val title: String, val numberPattern: String?) {
    PASS_BOOK(3001, 30, "Bank pass book", "[A-Z]{4}0[A-Z0-9]{6}"),
    CHEQUE(3002, 30, "Cancelled cheque", "[A-Z]{4}0[A-Z0-9]{6}"),
    GST_CERTIFICATE(3101, 31, "GST certificate", "[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]"),
    BUSINESS_PAN_CARD(3102, 31, "Business PAN card", "[A-Z]{3}[CFHATBLJG][A-Z][0-9]{4}[A-Z]"),
    SHOP_ACT_LICENSE(3103, 31, "Shop act licence", null),
    ELECTRICITY_BILL(3104, 31, "Electricity bill", null),
    TELEPHONE_BILL(3105, 31, "Telephone bill", null),
    CIN_COPY(3106, 31, "Certificate of incorporation", null),
    LLP_REGISTER_NUMBER(3107, 31, "LLP registration", null),
    PAN_CARD(3201, 32, "PAN card", "[A-Z]{3}P[A-Z][0-9]{4}[A-Z]"),
    DRIVING_LICENSE(3202, 32, "Driving licence", "[A-Z]{2}[0-9]{2} ?[0-9]{11}"),
    VOTER_ID(3203, 32, "Voter id", "[A-Z]{3}[0-9]{7}"),
    AADHAR_CARD(3204, 32, "Aadhaar card", null),
    RATION_CARD(3205, 32, "Ration card", null),
    PASSPORT(3206, 32, "Passport", null);

    companion object {
        fun of(id: Long) = values().firstOrNull { it.id == id }
        fun inCategory(categoryId: Long) = values().filter { it.categoryId == categoryId }
    }
}

/** The legal form of a business, with the holder letters (the fourth character) its PAN may carry. */
enum class BusinessType(val typeId: Int, val panHolders: String) {
    PRIVATE_OR_PUBLIC_LIMITED_COMPANIES(1, "C"),
    PARTNERSHIP_FIRM(2, "F"),
    INDIVIDUAL_PROPRIETOR_HUF(3, "PH")
}

/** Where a handed-in document stands with the verification service. */
enum class VerificationStatus(val statusId: Int) {
    NOT_VERIFIED(0),
    VERIFIED(1)
}
