// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_executive_work_hours:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_executive_work_hours

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.evrodex.businessapp.R

val Activity.llParentLayout: LinearLayout get() = findViewById(R.id.llParentLayout)
val Activity.llSubmit: View get() = findViewById(R.id.llSubmit)
