// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_info_attr_add_info_need_list:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_info_attr_add_info_need_list

import android.app.Activity
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.needProgress: ProgressBar get() = findViewById(R.id.needProgress)
val Activity.rv_need_list: RecyclerView get() = findViewById(R.id.rv_need_list)
