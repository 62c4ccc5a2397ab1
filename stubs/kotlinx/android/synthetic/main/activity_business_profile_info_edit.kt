// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_business_profile_info_edit:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_business_profile_info_edit

import android.app.Activity
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.google.android.material.textfield.TextInputLayout

val Activity.etField: CustomEditText get() = findViewById(R.id.etField)
val Activity.textInputLayout: TextInputLayout get() = findViewById(R.id.textInputLayout)
