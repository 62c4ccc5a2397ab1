// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout item_need_search_list (View receivers):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.item_need_search_list.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.evrodex.businessapp.R

val View.cbNeed: CheckBox get() = findViewById(R.id.cbNeed)
val View.tvCplValue: TextView get() = findViewById(R.id.tvCplValue)
