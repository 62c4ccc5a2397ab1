// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_template:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_template

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.rvTemplates: RecyclerView get() = findViewById(R.id.rvTemplates)
val Activity.tvSubHeader: View get() = findViewById(R.id.tvSubHeader)
