// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout dialog_transfer_info (View receivers):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.dialog_transfer_info.view

import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.R

val View.tv_transfer_description: TextView get() = findViewById(R.id.tv_transfer_description)
val View.tv_transfer_title: TextView get() = findViewById(R.id.tv_transfer_title)
// The layout names its OK button btn_ok.
val View.buttonOk: android.widget.Button get() = findViewById(R.id.btn_ok)
