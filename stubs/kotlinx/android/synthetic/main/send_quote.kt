// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout send_quote:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.send_quote

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText

val Activity.btnSubmitQuote: View get() = findViewById(R.id.btnSubmitQuote)
val Activity.quoteAmount: EditText get() = findViewById(R.id.quoteAmount)
val Activity.quoteDescription: CustomEditText get() = findViewById(R.id.quoteDescription)
val Activity.quoteFor: TextView get() = findViewById(R.id.quoteFor)
val Activity.quoteName: TextView get() = findViewById(R.id.quoteName)
val Activity.rootLayout: View get() = findViewById(R.id.rootLayout)
