// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_info_attr_service_list:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_info_attr_service_list

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.progress_need: ProgressBar get() = findViewById(R.id.progress_need)
val Activity.rv_info_services: RecyclerView get() = findViewById(R.id.rv_info_services)
val Activity.serviceProgress: ProgressBar get() = findViewById(R.id.serviceProgress)
val Activity.tv_empty_service: TextView get() = findViewById(R.id.tv_empty_service)
val Activity.tv_progress_percentage: TextView get() = findViewById(R.id.tv_progress_percentage)
