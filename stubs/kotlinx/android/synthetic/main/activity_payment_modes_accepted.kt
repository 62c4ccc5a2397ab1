// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_payment_modes_accepted:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_payment_modes_accepted

import android.app.Activity
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.R
import com.google.android.material.tabs.TabLayout

val Activity.llPaymentModes: FrameLayout get() = findViewById(R.id.llPaymentModes)
val Activity.tab_header: TabLayout get() = findViewById(R.id.tab_header)
val Activity.vpPaymentsPager: ViewPager get() = findViewById(R.id.vpPaymentsPager)
