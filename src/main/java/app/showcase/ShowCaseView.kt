package app.showcase

import android.app.Activity
import app.ui.callbacks.QueueListener
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/**
 * One coach mark of the tour, drawn by the showcase view over [activity]; a tap or [dismiss] takes it away and
 * tells the queue that shows it.
 */
class ShowCaseView(private val activity: Activity) : MaterialShowcaseView(activity) {
    private var queueListener: QueueListener? = null

    init {
        tag = "ShowCaseViewTag"
    }

    fun setQueueListener(listener: QueueListener?) {
        queueListener = listener
    }

    fun show() {
        show(activity)
    }

    fun dismiss() = hide()

    override fun hide() {
        val wasShown = parent != null
        super.hide()
        if (wasShown) queueListener?.onDismissed()
    }
}
