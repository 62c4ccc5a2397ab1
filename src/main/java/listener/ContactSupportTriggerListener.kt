package listener

/** The host of the request-callback sheet: told when a call back has been requested. */
interface ContactSupportTriggerListener {
    fun onContactSupportTriggered(requested: Boolean)
}
