// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_missed_call:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_missed_call

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.R

val Activity.action_chat: TextView get() = findViewById(R.id.action_chat)
val Activity.action_close: View get() = findViewById(R.id.action_close)
