/*
 * Inflates a fixed support layout into a LinearLayout and wires up its phone and email cards. Each
 * tap logs an analytics event and then hands off to a dialer or mail app through an intent.
 * Contact values are read from AppConfig once, during construction.
 */
package com.evrodex.businessapp.home.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.home.ui.common.ViewIds
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.extension.showIf
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.home.R

class FaqCustomerSupportLayout(context: Context?, attrs: AttributeSet) :
  LinearLayout(context, attrs) {
  init {
    inflate(context, R.layout.faq_contact_support_layout, this)
    // Runs from init after inflate, because the lookups need the inflated child views to exist.
    setupContactViews()
  }

  private fun dialNumber(phone: String?) {
    AnalyticsTracker.trackCallSupport()
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
  }

  private fun sendEmail(email: String?) {
    AnalyticsTracker.trackEmailSupport()
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
      data = Uri.parse("mailto:")
      putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }

    // Launches only when some app can handle the mailto intent, so a device without a mail client
    // does nothing instead of throwing ActivityNotFoundException.
    if (emailIntent.resolveActivity(NetworkUtils.getPackageManager()) != null) {
      context?.startActivity(emailIntent)
    }
  }

  private fun setupContactViews() {
    val phone = AppConfig.getSupportNumber()
    val email = AppConfig.getSupportEmail()

    val emailTV = findViewById<TextView>(ViewIds.tvFaqEmail)
    emailTV.text = AppConfig.getSupportEmail()

    findViewById<CardView>(ViewIds.cvFaqContactNumber).let {
      // The phone card is hidden when StringUtils.isValid rejects the configured number; the click
      // listener below is still attached to that same card.
      it.showIf(StringUtils.isValid(phone))
    }

    val phoneTV = findViewById<TextView>(ViewIds.tvFaqContactNumber)
    phoneTV.text = phone

    val phoneCV = findViewById<CardView>(ViewIds.cvFaqContactNumber)
    phoneCV.setOnClickListener {
      dialNumber(phone)
    }

    val emailCV = findViewById<CardView>(ViewIds.cvFaqEmail)
    emailCV.setOnClickListener {
      sendEmail(email)
    }
  }
}
