package model

/**
 * This enum provides activity progress state info
 */
enum class ProgressState(val code: Int) {
    /**
     * Codes step by 10 and differ from the ordinals 0, 1 and 2.
     */
    None(0), Initiated(10), Completed(20);

    companion object
}
