// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_acia_steps:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_acia_steps

import android.app.Activity
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeableViewPager
import com.google.android.material.tabs.TabLayout

val Activity.pagerContainer: NonSwipeableViewPager get() = findViewById(R.id.pagerContainer)
val Activity.profile_tab: TabLayout get() = findViewById(R.id.profile_tab)
