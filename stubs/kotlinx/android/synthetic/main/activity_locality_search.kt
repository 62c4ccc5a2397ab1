// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_locality_search:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_locality_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.etSearch: EditText get() = findViewById(R.id.etSearch)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.pbSearch: ProgressBar get() = findViewById(R.id.pbSearch)
val Activity.rvCity: RecyclerView get() = findViewById(R.id.rvCity)
val Activity.rvLocality: RecyclerView get() = findViewById(R.id.rvLocality)
val Activity.tvNoResult: TextView get() = findViewById(R.id.tvNoResult)
