// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_profile_qv:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_profile_qv

import android.app.Activity
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.widgets.ExpandableLayout

val Activity.expandableLayout: ExpandableLayout get() = findViewById(R.id.expandableLayout)
