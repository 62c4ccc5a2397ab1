// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_executive_list:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_executive_list

import android.app.Activity
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.customviews.RecyclerViewEmptySupport

val Activity.executiveList: RecyclerViewEmptySupport get() = findViewById(R.id.executiveList)
val Activity.fabAdd: View get() = findViewById(R.id.fabAdd)
