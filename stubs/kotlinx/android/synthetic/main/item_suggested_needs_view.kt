// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout item_suggested_needs (View receivers):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.item_suggested_needs.view

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.evrodex.businessapp.R

val View.cbSuggestedNeeds: RadioButton get() = findViewById(R.id.cbSuggestedNeeds)
val View.tv_need_lead_flow_percentage: TextView get() = findViewById(R.id.tv_need_lead_flow_percentage)
