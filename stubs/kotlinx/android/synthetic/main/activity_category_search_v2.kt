// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_category_search_v2:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_category_search_v2

import android.app.Activity
import android.view.View
import com.evrodex.businessapp.R

val Activity.mapped_service_list: View get() = findViewById(R.id.mapped_service_list)
val Activity.progress_bar: View get() = findViewById(R.id.progress_bar)
val Activity.search_list: View get() = findViewById(R.id.search_list)
