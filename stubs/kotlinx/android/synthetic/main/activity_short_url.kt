// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_short_url:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_short_url

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText

val Activity.btnCheckAvailability: Button get() = findViewById(R.id.btnCheckAvailability)
val Activity.btnSaveUrl: Button get() = findViewById(R.id.btnSaveUrl)
val Activity.edtUrl: CustomEditText get() = findViewById(R.id.edtUrl)
val Activity.txtStatus: TextView get() = findViewById(R.id.txtStatus)
