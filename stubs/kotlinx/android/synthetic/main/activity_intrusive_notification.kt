// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_intrusive_notification:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_intrusive_notification

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.lead.utils.WrapContentHeightFragmentViewPager

val Activity.alertViewpager: WrapContentHeightFragmentViewPager get() = findViewById(R.id.alertViewpager)
val Activity.buttonClose: View get() = findViewById(R.id.buttonClose)
val Activity.buttonDismiss: View get() = findViewById(R.id.buttonDismiss)
val Activity.buttonNext: ImageView get() = findViewById(R.id.buttonNext)
val Activity.buttonPrevious: ImageView get() = findViewById(R.id.buttonPrevious)
val Activity.buttonView: View get() = findViewById(R.id.buttonView)
val Activity.llPageCount: LinearLayout get() = findViewById(R.id.llPageCount)
val Activity.pageCount: TextView get() = findViewById(R.id.pageCount)
