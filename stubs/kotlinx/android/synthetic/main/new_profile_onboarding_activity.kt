// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout new_profile_onboarding_activity:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.new_profile_onboarding_activity

import android.app.Activity
import android.widget.Button
import androidx.core.widget.NestedScrollView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.lead.utils.WrapContentHeightFragmentViewPager

val Activity.btnObProfileNext: Button get() = findViewById(R.id.btnObProfileNext)
val Activity.nestedScrollView: NestedScrollView get() = findViewById(R.id.ob_profile_info_ns)
val Activity.vpProfileInfo: WrapContentHeightFragmentViewPager get() = findViewById(R.id.vpProfileInfo)
