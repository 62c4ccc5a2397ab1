// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_loan_consent:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_loan_consent

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.evrodex.businessapp.R

val Activity.btnSubmit: Button get() = findViewById(R.id.btnSubmit)
val Activity.et_loan_amount: EditText get() = findViewById(R.id.et_loan_amount)
val Activity.rb_collateral_yes: AppCompatRadioButton get() = findViewById(R.id.rb_collateral_yes)
val Activity.rb_document_yes: AppCompatRadioButton get() = findViewById(R.id.rb_document_yes)
val Activity.tvDocumentMsg: TextView get() = findViewById(R.id.tvDocumentMsg)
val Activity.tvcollateralMsg: TextView get() = findViewById(R.id.tvcollateralMsg)
