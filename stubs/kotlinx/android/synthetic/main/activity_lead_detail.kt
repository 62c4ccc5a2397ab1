// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_lead_detail:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_lead_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.R

val Activity.btnAddCredits: View get() = findViewById(R.id.btnAddCredits)
val Activity.group: View get() = findViewById(R.id.group)
val Activity.tvBalanceLow: TextView get() = findViewById(R.id.tvBalanceLow)
val Activity.tvLeadAction: View get() = findViewById(R.id.tvLeadAction)
