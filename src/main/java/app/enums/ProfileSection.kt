/*
 * Names the sections of a business profile, each tied to a short group code that toString returns,
 * so putting a section into a string yields its code, for example PHOTOS gives Ph.
 */
package app.enums

enum class ProfileSection(val groups: String) {
    BUSINESS_INFO("BI"),
    BUSINESS_DESCRIPTION("BD"),
    SERVICE_YOU_OFFERED("SOF"),
    PAYMENT_MODES_ACCEPTED("PA"),
    COMPANY_DETAILS("CD"),
    CONTACT_DETAILS("CND"),
    SOCIAL_PRESENCE("SD"),
    DOCUMENT_VERIFICATION("KYC"),
    CERTIFICATES("CRT"),
    AWARDS("AW"),
    PHOTOS("Ph"),
    BROCHURES("BR"),
    VIDEOS("Vd"),
    BRAND_MAPPING("BM"),
    SERVING_LOCALITIES("SL"),
    MANAGE_ADS("MA");

    override fun toString(): String {
        return groups
    }
}
