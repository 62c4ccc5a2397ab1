package listeners

/** A pager's host, told by a page that its step is done and the pager moves to the next one. */
interface ViewPagerCommunicationListener {
    fun onNextStep()

    fun moveNext() = onNextStep()
}
