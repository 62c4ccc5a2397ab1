// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_service_review:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_service_review

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import com.evrodex.businessapp.R

val Activity.btnAddService: Button get() = findViewById(R.id.btnAddService)
val Activity.btnModify: Button get() = findViewById(R.id.btnModify)
val Activity.btnOk: Button get() = findViewById(R.id.btnOk)
val Activity.expandableList: ExpandableListView get() = findViewById(R.id.expandableList)
val Activity.serviceEmpty: View get() = findViewById(R.id.serviceEmpty)
val Activity.txt_service_2: TextView get() = findViewById(R.id.txt_service_2)
