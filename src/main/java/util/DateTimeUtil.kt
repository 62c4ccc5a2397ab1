package util

object DateTimeUtil {
    /** Now, in milliseconds since the epoch. */
    fun getCurrentTime(): Long = System.currentTimeMillis()
}
