// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_thumbnail_preview:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_thumbnail_preview

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.videoList: RecyclerView get() = findViewById(R.id.videoList)
val Activity.videoSelTxt: View get() = findViewById(R.id.videoSelTxt)
