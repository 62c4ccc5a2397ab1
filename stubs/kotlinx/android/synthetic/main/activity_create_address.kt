// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_create_address:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_create_address

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.google.android.material.textfield.TextInputLayout

val Activity.btn_confirm_location: Button get() = findViewById(R.id.btn_confirm_location)
val Activity.et_building_floor: CustomEditText get() = findViewById(R.id.et_building_floor)
val Activity.et_edit_landmark: CustomEditText get() = findViewById(R.id.et_edit_landmark)
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.tv_city: TextView get() = findViewById(R.id.tv_city)
