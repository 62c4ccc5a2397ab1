// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_kyc_benefits:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_kyc_benefits

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import com.evrodex.businessapp.R

val Activity.btn_step_one: Button get() = findViewById(R.id.btn_step_one)
val Activity.iv_kyc_back: ImageView get() = findViewById(R.id.iv_kyc_back)
