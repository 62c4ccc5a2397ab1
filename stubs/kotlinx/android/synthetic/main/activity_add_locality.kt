// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_add_locality:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_add_locality

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.allLocalitiesCheckBox: CheckBox get() = findViewById(R.id.allLocalitiesCheckBox)
val Activity.btnNext: Button get() = findViewById(R.id.btnNext)
val Activity.llParent: View get() = findViewById(R.id.llParent)
val Activity.localitySlider: SeekBar get() = findViewById(R.id.localitySlider)
val Activity.parentLayout: View get() = findViewById(R.id.parentLayout)
val Activity.rvLocality: RecyclerView get() = findViewById(R.id.rvLocality)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvCurrentCity: TextView get() = findViewById(R.id.tvCurrentCity)
val Activity.tvMaxDistance: TextView get() = findViewById(R.id.tvMaxDistance)
val Activity.tvMinDistance: TextView get() = findViewById(R.id.tvMinDistance)
val Activity.tvSelectedDistance: TextView get() = findViewById(R.id.tvSelectedDistance)
val Activity.tvTotalLocalities: TextView get() = findViewById(R.id.tvTotalLocalities)
