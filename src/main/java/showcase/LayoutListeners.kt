/*
 * Runs a callback once after the next layout pass: the listener removes itself first and then
 * calls onLayout.
 */
package showcase

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

fun View.doOnGlobalLayout(onLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Below API 16, only the older removeGlobalOnLayoutListener exists; the
                    // observer is fetched from the view again because the one held when
                    // registering may no longer be alive.
                    if (Build.VERSION.SDK_INT < 16) {
                        viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    } else {
                        viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                    onLayout()
                }
            })

}
