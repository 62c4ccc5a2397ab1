// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout onboarding_pitching:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.onboarding_pitching

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.lead.utils.WrapContentHeightFragmentViewPager
import com.evrodex.businessapp.base.feature.common.util.viewpagerindicator.CirclePageIndicator
import com.evrodex.businessapp.profile.widgets.CustomScrollView

val Activity.buttonProceed: Button get() = findViewById(R.id.buttonProceed)
val Activity.freeBusiness: TextView get() = findViewById(R.id.freeBusiness)
val Activity.indicator: CirclePageIndicator get() = findViewById(R.id.indicator)
val Activity.pbButton: ProgressBar get() = findViewById(R.id.pbButton)
val Activity.scrollView: CustomScrollView get() = findViewById(R.id.scrollView)
val Activity.viewPagerBenefits: WrapContentHeightFragmentViewPager get() = findViewById(R.id.viewPagerBenefits)
