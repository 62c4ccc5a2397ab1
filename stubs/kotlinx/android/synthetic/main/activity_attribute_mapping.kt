// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_attribute_mapping:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_attribute_mapping

import android.app.Activity
import android.widget.Button
import androidx.constraintlayout.widget.Group
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeableViewPager

val Activity.btnNext: Button get() = findViewById(R.id.btnNext)
val Activity.groupBtnNext: Group get() = findViewById(R.id.groupBtnNext)
val Activity.viewPager: NonSwipeableViewPager get() = findViewById(R.id.viewPager)
