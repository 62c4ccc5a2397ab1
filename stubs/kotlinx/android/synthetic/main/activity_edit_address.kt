// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_edit_address:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_edit_address

import android.app.Activity
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText

val Activity.etBuildingNo: CustomEditText get() = findViewById(R.id.etBuildingNo)
val Activity.etLandmarkNear: CustomEditText get() = findViewById(R.id.etLandmarkNear)
val Activity.tvEditAddressDetail: TextView get() = findViewById(R.id.tvEditAddressDetail)
