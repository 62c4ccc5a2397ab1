// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout payment_mode:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.payment_mode

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.btnSave: Button get() = findViewById(R.id.btnSave)
val Activity.rvPaymentModes: RecyclerView get() = findViewById(R.id.rvPaymentModes)
