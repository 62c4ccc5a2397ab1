/*
 * Shows a confirmation screen after an ad, offer, template offer or education entry is posted or
 * edited. onCreate reads the ad id and date extras, then branches on the "FROM" extra to pick the
 * title, labels, visible views and analytics event. It then wires four buttons. Two of them
 * restart Manage Ads in a cleared task. The other two forward the same set of need, subcategory,
 * campaign and city extras from the incoming intent, so the next posting screen starts with the
 * same context.
 */
package com.evrodex.businessapp.profile.ui.postad.postAdSuccess

import android.content.Intent
import android.os.Bundle
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.managead.ManageAdActivity
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.ProfileAdCourseActivity
import kotlinx.android.synthetic.main.activity_post_ad_success.*
import com.evrodex.businessapp.profile.analytics.AdTracker
import com.evrodex.businessapp.profile.analytics.education.EducationAnalytics
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

class PostAdSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, ahead of the base-class setup.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        setupToolbar()

        // Absent extras come back as null. A null adId is rendered by the string templates below
        // as the literal text "Your ad id : null".
        val adId = intent?.getStringExtra("AD_ID")
        val startDate = intent?.getStringExtra("START_DATE")
        val endDate = intent?.getStringExtra("EXPIRY_DATE")

        val from = intent?.getStringExtra("FROM")
        // There is no else branch. An unknown or missing FROM value leaves the layout's default
        // texts and visibility, logs no analytics event, and still wires every button below.
        when (from) {
            "AD AD" -> {
                tvSuccessTitle.text = getString(R.string.add_posted_successfully)
                AdTracker.trackAdPosted(getScreenName())
                tvSuccessDescription.text = "Your ad id : $adId"
                btnAdOffer.hide()
                cardAd.hide()
            }
            "EDIT AD" -> {
                AdTracker.trackAdUpdated(getScreenName())

                tvSuccessTitle.text = getString(R.string.ad_updated_successfully)
                tvSuccessDescription.text = "Your ad id : $adId "
                btnAdOffer.hide()
                cardAd.hide()
            }
            "AD OFFER" -> {

                AdTracker.trackOfferPosted(getScreenName())
                tvSuccessTitle.text = getString(R.string.offer_posted_successfully)

                // A missing date extra becomes an empty string before it reaches DateUtils.parse,
                // so no null is passed in.
                tvStartDate.text = DateUtils.format(DateUtils.parse(startDate.orEmpty()))
                tvEndDate.text = DateUtils.format(DateUtils.parse(endDate.orEmpty()))
            }
            "EDIT OFFER" -> {
                AdTracker.trackOfferUpdated(getScreenName())

                tvSuccessTitle.text = getString(R.string.offer_updated_successfully)
                // EDIT OFFER and TEMPLATE relabel the id caption as an offer id. AD OFFER keeps
                // the layout's default caption.
                tvOfferAdLabel.text = getString(R.string.offer_id)

                tvStartDate.text = DateUtils.format(DateUtils.parse(startDate.orEmpty()))
                tvEndDate.text = DateUtils.format(DateUtils.parse(endDate.orEmpty()))

                btnAdOffer.hide()
            }
            "TEMPLATE" -> {
                AdTracker.trackTemplateOfferPosted(getScreenName())
                tvSuccessTitle.text = getString(R.string.template_offer_posted_successfully)
                tvOfferAdLabel.text = getString(R.string.offer_id)

                tvStartDate.text = DateUtils.format(DateUtils.parse(startDate.orEmpty()))
                tvEndDate.text = DateUtils.format(DateUtils.parse(endDate.orEmpty()))
            }

            "AD EDUCATION" -> {
                EducationAnalytics.trackEducationAdded(getScreenName())
                // If NeedDefName is missing, the title becomes " Added Successfully" with a
                // leading space.
                val needDefName = intent?.getStringExtra("NeedDefName")?:""
                tvSuccessTitle.text = "$needDefName Added Successfully"
                // btnAdOffer is reused as a profile button here. Its click handler below sends
                // education sources back instead of opening PostAdActivity.
                btnAdOffer.setText("Proceed to Profile")
                btnAnotherOffer.setText("Add Another $needDefName")

                tvOfferAdLabel.hide()
                adSuccessAddOffer.hide()
                tvStartDate.hide()
                tvEndDate.hide()
                tvAdId.hide()
                tvValidAge.hide()
                viewstroke.hide()
                // Only AD EDUCATION explicitly shows btnAnotherOffer. The other branches leave its
                // visibility as the layout sets it.
                btnAnotherOffer.show()
                btnClose.hide()
                cardAd.hide()
                tvSuccessDescription.hide()
            }
            "EDIT EDUCATION" -> {
                EducationAnalytics.trackEducationUpdated(getScreenName())
                val needDefName = intent?.getStringExtra("NeedDefName")?:""
                tvSuccessTitle.text = "$needDefName Updated Successfully"
                btnAdOffer.setText("Proceed to Profile")

                tvOfferAdLabel.hide()
                adSuccessAddOffer.hide()
                tvStartDate.hide()
                tvEndDate.hide()
                btnClose.hide()
                tvAdId.hide()
                tvValidAge.hide()
                viewstroke.hide()
                cardAd.hide()
                tvSuccessDescription.hide()
            }
        }

        // This runs after the when for every source, so tvAdId always receives adId, even in the
        // branches that hid it. A null adId clears the text.
        tvAdId.text = adId
        adSuccessAddOffer.setOnClickListener {
            // Opens Manage Ads as a fresh task
            val manageAdIntent = Intent(this, ManageAdActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the existing back stack. Back from Manage
            // Ads therefore cannot return to this screen or the posting flow, and finish() ends
            // this activity as well.
            manageAdIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            manageAdIntent.putExtras(Bundle())
            startActivity(manageAdIntent)
            finish()
        }
        btnAnotherOffer.setOnClickListener {
            // getLongExtra already returns the default 0 when the key is absent. The elvis 0
            // applies only when the intent itself is null.
            val NEED_Id = intent?.getLongExtra("NEED_ID",0)?:0
            val NeedName= intent?.getStringExtra("NEED_NAME")?:""
            val subcatid =intent?.getLongExtra("subcatid",0)?:0
            val campaignId =intent?.getLongExtra("campaignid",0)?:0
            val SUBCAT_NAME = intent?.getStringExtra("SUBCAT_NAME")?:""
            val SELECTED_CITY = intent?.getStringExtra("SELECTED_CITY")?:""
            val cityId = intent?.getLongExtra("CITY_ID",0)?:0
            val NeedDefName = intent?.getStringExtra("NeedDefName")?:""
            val needDefType:Long = intent?.getLongExtra("NEED_DEF_TYPE",0)?:0
            val bundle = Bundle().apply {
                putLong("NEED_ID",NEED_Id)
                putString("NEED_NAME",NeedName)
                putString("SUBCAT_NAME",SUBCAT_NAME)
                putString("SELECTED_CITY",SELECTED_CITY)
                putLong("subcatid",subcatid)
                putString("NeedDefName",NeedDefName)
                putLong("campaignid",campaignId)
                // Always false, so the course screen opens for a new entry even when this screen
                // followed an edit.
                putBoolean("IS_EDIT_AD",false)
                putLong("CITY_ID",cityId)
                putLong("NEED_DEF_TYPE",needDefType)

            }
            val courseIntent = Intent(this, ProfileAdCourseActivity::class.java)
            courseIntent.putExtras(bundle)
            startActivity(courseIntent)
            finish()
        }

        // Captures the source once. The click handler compares it at click time, not at setup.
        val sourcePage = from
        btnAdOffer.setOnClickListener {
            val NEED_Id = intent?.getLongExtra("NEED_ID",0)?:0
            val NeedName= intent?.getStringExtra("NEED_NAME")?:""
            val subcatid =intent?.getLongExtra("subcatid",0)?:0
            val campaignId =intent?.getLongExtra("campaignid",0)?:0
            val SUBCAT_NAME = intent?.getStringExtra("SUBCAT_NAME")?:""
            val SELECTED_CITY = intent?.getStringExtra("SELECTED_CITY")?:""
            val cityId = intent?.getLongExtra("CITY_ID",0)?:0
            val NeedDefName = intent?.getStringExtra("NeedDefName")?:""
            val needDefType:Long = intent?.getLongExtra("NEED_DEF_TYPE",0)?:0
            val bundle = Bundle().apply {
                putLong("NEED_ID",NEED_Id)
                putString("NEED_NAME",NeedName)
                putString("SUBCAT_NAME",SUBCAT_NAME)
                putString("SELECTED_CITY",SELECTED_CITY)
                putLong("subcatid",subcatid)
                putString("NeedDefName",NeedDefName)
                putLong("campaignid",campaignId)
                putBoolean("IS_EDIT_AD",false)
                putLong("CITY_ID",cityId)
                putLong("NEED_DEF_TYPE",needDefType)

            }
            // Education sources (added or edited) just go back. Every other source, including a
            // missing one, opens PostAdActivity with the forwarded extras and finishes this
            // screen.
            if (sourcePage=="AD EDUCATION"||sourcePage=="EDIT EDUCATION"){
                onBackPressed()
            }else {
                val postAdIntent = Intent(this, PostAdActivity::class.java)
                postAdIntent.putExtras(bundle)
                startActivity(postAdIntent)
                finish()
            }
        }
        // Same cleared-task navigation to Manage Ads as adSuccessAddOffer.
        btnClose.setOnClickListener {
            // Opens Manage Ads as a fresh task
            val manageAdIntent = Intent(this, ManageAdActivity::class.java)
            manageAdIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            manageAdIntent.putExtras(Bundle())
            startActivity(manageAdIntent)
            finish()
        }
    }

    override fun getScreenName(): ScreenType {
        // Every tracker call in onCreate receives this value as its screen argument.
        return ScreenType.POST_AD_SUCCESS
    }

    override fun getLayoutId(): Int = R.layout.activity_post_ad_success

    /**
     * Returns false unconditionally.
     */
    fun shouldShowBottomNav(): Boolean = false
}
