/*
 * Callback that hands the clicked View to the receiver.
 */
package app.ui.callbacks

import android.view.View

interface ViewClickListener {
    fun onViewClick(v: View)
}
