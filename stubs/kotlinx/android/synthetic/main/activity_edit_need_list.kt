// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_edit_need_list:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_edit_need_list

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.groupBtnNext: Group get() = findViewById(R.id.groupBtnNext)
val Activity.next_need_btn: View get() = findViewById(R.id.next_need_btn)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
