// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout note_history:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.note_history

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.addNoteFab: View get() = findViewById(R.id.addNoteFab)
val Activity.noteHistoryRecycler: RecyclerView get() = findViewById(R.id.noteHistoryRecycler)
