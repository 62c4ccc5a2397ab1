// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout item_info_needs (View receivers):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.item_info_needs.view

import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.R

val View.needName: TextView get() = findViewById(R.id.needName)
