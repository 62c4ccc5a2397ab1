// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_template_details:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_template_details

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText

val Activity.btnBack: Button get() = findViewById(R.id.btnBack)
val Activity.button_save_offer: Button get() = findViewById(R.id.button_save_offer)
val Activity.etOfferAmount: CustomEditText get() = findViewById(R.id.etOfferAmount)
val Activity.ivTemplate: ImageView get() = findViewById(R.id.ivTemplate)
val Activity.llAddOn: LinearLayout get() = findViewById(R.id.llAddOn)
val Activity.llTerms: LinearLayout get() = findViewById(R.id.llTerms)
val Activity.tvActualPrice: TextView get() = findViewById(R.id.tvActualPrice)
val Activity.tvAddOnText: View get() = findViewById(R.id.tvAddOnText)
val Activity.tvOfferName: TextView get() = findViewById(R.id.tvOfferName)
