// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_business_proof_image_slider:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_business_proof_image_slider

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.viewpagerindicator.CirclePageIndicator

val Activity.indicator: CirclePageIndicator get() = findViewById(R.id.indicator)
val Activity.proofViewPager: ViewPager get() = findViewById(R.id.proofViewPager)
