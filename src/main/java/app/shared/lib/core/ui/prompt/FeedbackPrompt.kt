package app.shared.lib.core.ui.prompt

/** The feedback prompt of the platform-id screen. */
object FeedbackPrompt {
    /** The host that sends the feedback once the platform id is saved. */
    interface Listener {
        fun onFeedbackRequested()
    }
}
