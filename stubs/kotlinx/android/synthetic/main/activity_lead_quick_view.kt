// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_lead_quick_view:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_lead_quick_view

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.R

val Activity.vpLeadQuickView: ViewPager get() = findViewById(R.id.vpLeadQuickView)
