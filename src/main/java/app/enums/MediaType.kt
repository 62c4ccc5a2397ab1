/*
 * Pairs each media kind with a lowercase name, which toString returns, and an integer key; UNKNOWN
 * carries key -1.
 */
package app.enums

enum class MediaType(private var value: String, val key: Int) {
    PHOTO("photo", 1),
    VIDEO("video", 2),
    LOGO("logo", 3),
    AWARDS("awards", 7),
    CERTIFICATE("certificate", 6),
    COVER("cover", 20),
    YOUTUBE("youtube", 5),
    BROCHURE("brochure", 22),
    UNKNOWN("", -1);

    override fun toString(): String {
        return value
    }


}
