// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout dialog_location_service (View receivers):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.dialog_location_service.view

import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.R

val View.tv_use_current_location: TextView get() = findViewById(R.id.tv_use_current_location)
val View.tv_search_location: TextView get() = findViewById(R.id.tv_search_location)
