// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout item_locality_city_search (View receivers):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.item_locality_city_search.view

import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.R

val View.tvName: TextView get() = findViewById(R.id.tvName)
