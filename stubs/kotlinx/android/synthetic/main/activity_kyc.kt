// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_kyc:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_kyc

import android.app.Activity
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeableViewPager

val Activity.emptyStateText: View get() = findViewById(R.id.emptyStateText)
val Activity.view_pager: NonSwipeableViewPager get() = findViewById(R.id.view_pager)
