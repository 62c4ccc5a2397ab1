// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_change_locale:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_change_locale

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.R

val Activity.btn_update: View get() = findViewById(R.id.btn_update)
val Activity.tv_bangla: TextView get() = findViewById(R.id.tv_bangla)
val Activity.tv_english: TextView get() = findViewById(R.id.tv_english)
val Activity.tv_hindi: TextView get() = findViewById(R.id.tv_hindi)
val Activity.tv_kanada: TextView get() = findViewById(R.id.tv_kanada)
val Activity.tv_malayalam: TextView get() = findViewById(R.id.tv_malayalam)
val Activity.tv_marathi: TextView get() = findViewById(R.id.tv_marathi)
val Activity.tv_tamil: TextView get() = findViewById(R.id.tv_tamil)
val Activity.tv_telugu: TextView get() = findViewById(R.id.tv_telugu)
