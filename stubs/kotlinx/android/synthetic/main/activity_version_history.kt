// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_version_history:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_version_history

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.rvVersionHistory: RecyclerView get() = findViewById(R.id.rvVersionHistory)
