// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_acia_success:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_acia_success

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.evrodex.businessapp.R

val Activity.acceptTerms: TextView get() = findViewById(R.id.acceptTerms)
val Activity.deviationGroup: Group get() = findViewById(R.id.deviationGroup)
val Activity.submitButton: View get() = findViewById(R.id.submitButton)
val Activity.tvDeviationText: TextView get() = findViewById(R.id.tvDeviationText)
val Activity.tvMessage: TextView get() = findViewById(R.id.tvMessage)
