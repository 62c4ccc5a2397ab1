// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_post_ad_success:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_post_ad_success

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.evrodex.businessapp.R

val Activity.adSuccessAddOffer: View get() = findViewById(R.id.adSuccessAddOffer)
val Activity.btnAdOffer: Button get() = findViewById(R.id.btnAdOffer)
val Activity.btnAnotherOffer: Button get() = findViewById(R.id.btnAnotherOffer)
val Activity.btnClose: View get() = findViewById(R.id.btnClose)
val Activity.cardAd: View get() = findViewById(R.id.cardAd)
val Activity.tvAdId: TextView get() = findViewById(R.id.tvAdId)
val Activity.tvEndDate: TextView get() = findViewById(R.id.tvEndDate)
val Activity.tvOfferAdLabel: TextView get() = findViewById(R.id.tvOfferAdLabel)
val Activity.tvStartDate: TextView get() = findViewById(R.id.tvStartDate)
val Activity.tvSuccessDescription: TextView get() = findViewById(R.id.tvSuccessDescription)
val Activity.tvSuccessTitle: TextView get() = findViewById(R.id.tvSuccessTitle)
val Activity.tvValidAge: View get() = findViewById(R.id.tvValidAge)
val Activity.viewstroke: View get() = findViewById(R.id.viewstroke)
