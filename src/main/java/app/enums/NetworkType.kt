/*
 * Lists connection kinds, each with a public display string and a private integer code;
 * NOT_CONNECTED carries -1.
 */
package app.enums

enum class NetworkType(val stringValue: String, private val value: Int) {
    NOT_CONNECTED("NOT_CONNECTED", -1),
    NONE("NONE", 0),
    MOBILE("MOBILE", 1),
    TWO_G("2G", 20),
    THREE_G("3G", 30),
    FOUR_G ("4G", 40),
    FIVE_G ("5G", 50),
    WIFI("WIFI", 2),
    VPN ("VPN",3),
    OTHERS("OTHERS", 4);

    companion object

}
