/*
 * Builds intents that open NewGalleryActivity, marking either multi-selection with a maximum count
 * or single selection through boolean extras.
 */
package app.util2

import android.content.Context
import android.content.Intent
import com.evrodex.photoView.newGallery.activities.NewGalleryActivity

fun Context.createMultiSelectIntent(maxSelectLimit: Int): Intent {
    val intent = Intent(this, NewGalleryActivity::class.java)
    intent.putExtra("IS_MULTIPLE_ITEM_SELECTED", true)
    (intent.putExtra("MAX_SELECT_LIMIT", maxSelectLimit))
    return intent
}

fun Context.createSingleSelectIntent(): Intent {
    val intent = Intent(this, NewGalleryActivity::class.java)
    intent.putExtra("IS_SINGLE_ITEM_SELECTED", true)
    return intent
}
