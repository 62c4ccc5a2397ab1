/*
 * Shows ShowCaseView items one at a time, first in first out. Each shown view gets this queue as
 * its QueueListener, and its dismissal calls showNext. When the queue is empty, the completion
 * listener is notified if one is held.
 */
package app.showcase

import app.ui.callbacks.ClickListener
import app.ui.callbacks.QueueListener
import java.util.LinkedList
import java.util.Queue

class ShowCaseQueue : QueueListener {
    private val queue: Queue<ShowCaseView> = LinkedList()
    private var currentShowCase: ShowCaseView? = null

    /**
     * Returns this queue so several additions can be chained.
     */
    fun addShowCase(showCaseView: ShowCaseView) : ShowCaseQueue {
        queue.add(showCaseView)
        return this
    }

    override fun onDismissed() {
        showNext()
    }

    fun showNext() {
        if (!queue.isEmpty()) {
            val currentView = queue.poll()
            currentView.setQueueListener(this)
            currentView.show()
            currentShowCase = currentView
        } else {
            //Queue empty, inform listener
            completionListener?.onClick()
        }
    }

    private var completionListener: ClickListener? = null

    /**
     * By default the visible item is dismissed before the pending ones are dropped.
     */
    fun clearQueue(dismissCurrent: Boolean = true) {
        if(dismissCurrent) {
            getCurrentShowCase()?.dismiss()
        }
        if (!queue.isNullOrEmpty()) {
            queue.clear()
        }
    }

    fun getCurrentShowCase(): ShowCaseView? {
        return currentShowCase
    }
}
