// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_post_ad:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_post_ad

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evrodex.businessapp.R

val Activity.backArrowPostAD: View get() = findViewById(R.id.backArrowPostAD)
val Activity.btnProceedPostAD: Button get() = findViewById(R.id.btnProceedPostAD)
val Activity.cbIAgree: CheckBox get() = findViewById(R.id.cbIAgree)
val Activity.checkboxMobile: View get() = findViewById(R.id.checkboxMobile)
val Activity.imageContainer: View get() = findViewById(R.id.imageContainer)
val Activity.liveTVCo: View get() = findViewById(R.id.liveTVCo)
val Activity.llDynamicParent: LinearLayout get() = findViewById(R.id.llDynamicParent)
val Activity.llPostAdHeader: View get() = findViewById(R.id.llPostAdHeader)
val Activity.locality: View get() = findViewById(R.id.locality)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.spinnerResponseMobile: Spinner get() = findViewById(R.id.spinnerResponseMobile)
val Activity.toolbarPostAd: Toolbar get() = findViewById(R.id.toolbarPostAd)
val Activity.tvPercentage: TextView get() = findViewById(R.id.tvPercentage)
