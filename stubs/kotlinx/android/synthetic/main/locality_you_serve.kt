// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout locality_you_serve:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.locality_you_serve

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.allLocalitiesCheckBox: CheckBox get() = findViewById(R.id.allLocalitiesCheckBox)
val Activity.btnAddLocality: Button get() = findViewById(R.id.btnAddLocality)
val Activity.businessLocation: TextView get() = findViewById(R.id.businessLocation)
val Activity.recyclerLocalities: RecyclerView get() = findViewById(R.id.recyclerLocalities)
