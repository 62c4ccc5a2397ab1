/*
 * Maps each help topic to a fixed integer. getIntValue(), id and value() all return that same
 * stored number.
 */
package app.help.videos

//Tutorial video ids by topic
enum class TutorialVideo(private var intValue: Int){
    FEEDBACK_JCR_VIDEO_ID(15),
    REVIEWS_VIDEO_ID(13),
    LEAD_PAUSE_VIDEO_ID(18),
    PAYMENT_OPTION_VIDEO_ID(21),
    POST_ADD_VIDEO_ID(14),
    LOCALITY_MAPPING(10),
    LEAD_THRESHOLD(4),
    SERVICE_MAPPING_VIDEO_ID(5);
    fun getIntValue(): Int {
        return intValue
    }

    val id: Int get() = intValue

    fun value(): Int = intValue

    companion object
}
