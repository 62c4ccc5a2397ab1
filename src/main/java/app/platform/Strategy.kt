package app.platform

/** What the running platform can do; this base is for platforms that cannot record a suppressed exception. */
open class Strategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}
}
