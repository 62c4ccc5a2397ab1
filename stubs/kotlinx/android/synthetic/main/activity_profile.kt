// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_profile:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_profile

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.R
import com.google.android.material.tabs.TabLayout

val Activity.tabLayout: TabLayout get() = findViewById(R.id.tab_header)
val Activity.vpProfilePager: ViewPager get() = findViewById(R.id.vpProfilePager)
