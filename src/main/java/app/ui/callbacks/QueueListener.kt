package app.ui.callbacks

/** Told when the coach mark that a queue is showing goes away, so the queue can show its next one. */
interface QueueListener {
    fun onDismissed()
}
