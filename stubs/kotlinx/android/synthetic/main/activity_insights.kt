// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_insights:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_insights

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.R
import com.google.android.material.tabs.TabLayout

val Activity.tl_campaign: TabLayout get() = findViewById(R.id.tl_campaign)
val Activity.vp_campaign: ViewPager get() = findViewById(R.id.vp_campaign)
