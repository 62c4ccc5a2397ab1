package counters

/** The number of pictures uploaded in this run of the app (the logo card counts each finished upload). */
object UploadCounter {
    var count = 0
        private set

    fun increment(by: Int) {
        count += by
    }
}
