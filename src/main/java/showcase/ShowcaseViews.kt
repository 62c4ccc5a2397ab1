/*
 * Finds the showcase overlay by its tag, searching from the view two levels above the activity's
 * content frame.
 */
package showcase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.showcase.ShowCaseView

fun Activity.findShowcaseView(): ShowCaseView? = getRootView().findViewWithTag<ShowCaseView>("ShowCaseViewTag")

fun Activity.getRootView(): ViewGroup {
    val androidContent = findViewById<View>(android.R.id.content) as ViewGroup
    // Both parents are cast to ViewGroup; a layout without two such parents throws here.
    return androidContent.parent.parent as ViewGroup
}
