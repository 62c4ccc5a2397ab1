// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_add_new_executive:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_add_new_executive

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText

val Activity.btnSave: Button get() = findViewById(R.id.btnSave)
val Activity.etMobileNo: EditText get() = findViewById(R.id.etMobileNo)
val Activity.etName: CustomEditText get() = findViewById(R.id.etName)
val Activity.llAssignBusiness: TextView get() = findViewById(R.id.llAssignBusiness)
val Activity.llBusinessContainer: LinearLayout get() = findViewById(R.id.llBusinessContainer)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
