/*
 * Shows one ad template's details, lets the user enter an offer price, and posts an ad built from
 * that template. onCreate reads the template and several ids from the launching Intent, puts the
 * ids on the AddressViewModel, fetches template details and turns the template's JSON sections
 * into the offer, price, terms and add-on views. Tapping save checks the typed price against
 * actualPrice. buildPostRequest then builds the request, using buildOfferItems for its sections,
 * and a returned positive ad id opens PostAdSuccessActivity. actualPrice and templateId are filled
 * in onCreate and read later when save is clicked.
 */
package com.evrodex.businessapp.profile.ui.postad.templates

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.base.feature.common.util.extension.loadDrawable
import com.evrodex.businessapp.base.feature.common.util.extension.setDrawableEnd
import com.evrodex.businessapp.base.feature.common.util.extension.setDrawableStart
import com.evrodex.businessapp.base.feature.common.util.extension.tintDrawable
import com.evrodex.businessapp.base.feature.core.extension.parseInt
import com.evrodex.businessapp.base.feature.core.extension.parseLong
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.postAdSuccess.PostAdSuccessActivity
import kotlinx.android.synthetic.main.activity_template_details.*
import com.evrodex.businessapp.profile.analytics.AdTracker
import com.evrodex.businessapp.profile.entity.postAdPost.AdAttributes
import com.evrodex.businessapp.profile.entity.postAdPost.AdContact
import com.evrodex.businessapp.profile.entity.postAdPost.AdDetails
import com.evrodex.businessapp.profile.entity.postAdPost.AdGroup
import com.evrodex.businessapp.profile.entity.postAdPost.AdImage
import com.evrodex.businessapp.profile.entity.postAdPost.Locality as AdLocation
import com.evrodex.businessapp.profile.entity.postAdPost.AdOffer
import com.evrodex.businessapp.profile.entity.postAdPost.AdOfferSection
import com.evrodex.businessapp.profile.entity.postAdPost.AdSlot
import com.evrodex.businessapp.profile.entity.postAdPost.AdPost as PostAdBody
import com.evrodex.businessapp.profile.entity.postAdPost.PostAdRequest
import com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity as Template
import com.evrodex.businessapp.profile.entity.template.TemplateOffer
import com.evrodex.businessapp.profile.entity.request.TemplateRequest
import com.evrodex.businessapp.profile.entity.template.TemplateSection
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import timber.log.Timber
import javax.inject.Inject
import java.lang.reflect.Type

class TemplatesDetailsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * onCreate injects before anything touches viewModel.
     */
    private val viewModel: AddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java)
    }

    /**
     * Set from the first item of the "Actual Price" section while onCreate parses the template.
     * The save click reads it as the upper bound for the typed offer price.
     */
    private var actualPrice = 0

    /**
     * Copied from the Intent's template in onCreate, or 0 when there is none. buildPostRequest
     * sends it in adDetails.templateId.
     */
    private var templateId: Long = 0L

    override fun getLayoutId() = R.layout.activity_template_details

    override fun getScreenName(): ScreenType {
        return ScreenType.QUIC_POST_SCREEN
    }

    override fun onBackPressed() {
        ActivityUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the lazy viewModel below needs viewModelFactory, and its
        // first use is the adTitle observer a few lines down.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        setToolbarTitle("Quick post")
        // Blank or null titles are ignored. A title such as "Sale" becomes the path "/Sale" passed
        // to viewModel.navigate.
        viewModel.adTitle.observe(this, Observer {
            if (!it.isNullOrBlank()) {
                viewModel.navigate("/${it}")
            }
        })
        // Puts a rupee icon, tinted black, at the start of the offer field so the amount reads as
        // a currency value.
        etOfferAmount.setDrawableStart(
            loadDrawable(
                R.drawable.ic_rupee_indian_big,
            )?.apply {
                tintDrawable(
                    ContextCompat.getColor(
                        this@TemplatesDetailsActivity,
                        com.evrodex.businessapp.R.color.black
                    )
                )
            }
        )
        // Uses the same rupee icon at the end of the actual-price label, tinted grey to match the
        // secondary text.
        tvActualPrice.setDrawableEnd(
            loadDrawable(
                R.drawable.ic_rupee_indian_big,
            )?.apply {
                tintDrawable(
                    ContextCompat.getColor(
                        this@TemplatesDetailsActivity,
                        com.evrodex.businessapp.R.color.grey_text
                    )
                )
            }
        )
        // The template may be missing. Every later use goes through a null check or a safe call,
        // so the screen still loads without it.
        val template: Template? =
            intent?.getParcelableExtra("TEMPLATE")
        templateId = template?.templateId ?: 0L
        // Only the first image is shown. A null url in that entry is passed to Picasso unchanged.
        if (template?.images != null && template.images.isNotEmpty()) {
            picasso.load(template.images[0]?.url).fit().centerCrop()
                .placeholder(com.evrodex.businessapp.R.drawable.ic_loading)
                .into(ivTemplate)
        }

        btnBack.setOnClickListener {
            AdTracker.trackBackClick(
                getScreenName()
            )
            finish()
        }
        // These Intent ids fall back to 0 when absent. They are stored on the viewModel and also
        // used to build the TemplateRequest below.
        viewModel.subCategoryId = intent?.getLongExtra("subcatid", 0L) ?: 0L
        viewModel.needId = intent?.getLongExtra("NEED_ID", 0L) ?: 0L
        viewModel.cityId = intent?.getLongExtra("CITY_ID", 0L) ?: 0L
        val subCategoryId = viewModel.subCategoryId
        val needId = viewModel.needId
        val categoryId = UserSession.getCategoryId()
        val cityId = viewModel.cityId
        val templateRequest = TemplateRequest(categoryId, cityId, needId, subCategoryId)
        // The returned LiveData reports LOADING, SUCCESS or ERROR. On SUCCESS the server amount
        // goes to viewModel.setOfferAmount. On ERROR the message is only logged and the spinner is
        // stopped.
        viewModel.fetchTemplateDetails(templateRequest).observe(this, Observer {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    // INVISIBLE keeps the button's space in the layout while loading, so nothing
                    // shifts when it reappears on success.
                    button_save_offer.visibility = View.INVISIBLE
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    button_save_offer.show()
                    showProgress(false)
                    // The amount arrives as a string and is parsed with parseInt(0) before being
                    // handed to the viewModel.
                    it?.data?.amount?.let { strAmount ->
                        viewModel.setOfferAmount(strAmount.parseInt(0))
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    showProgress(false)
                }
                else -> {
                }

            }
        })
        // Three outcomes. A non-blank price that is not below actualPrice sets an error. A
        // non-blank price whose parseInt(0) result is above zero posts the ad. Anything else,
        // including a blank field, asks for a valid amount.
        button_save_offer.setOnClickListener {
            val strPrice = etOfferAmount.text.toString()
            // With actualPrice 500, typing "500" sets this error and "450" goes on to the posting
            // branch.
            if (strPrice.isNotBlank() && actualPrice <= strPrice.parseLong(0L)) {
                etOfferAmount.error = "Price must be less than $actualPrice"
            } else if (strPrice.isNotBlank() && strPrice.parseInt(0) > 0) {
                AdTracker.trackPostAdClick(getScreenName())
                // buildPostRequest reads the current text of etOfferAmount, so the request carries
                // exactly the amount that passed the checks above.
                viewModel.postAd(
                    buildPostRequest(
                        template
                    )
                ).observe(this, Observer {
                    // Each tap on save creates a new request and a new observer on the returned
                    // LiveData.
                    when (it?.status) {
                        ResourceStatus.LOADING -> {
                            showProgress(true)
                        }
                        ResourceStatus.SUCCESS -> {
                            showProgress(false)
                            showMessage(it.data?.message ?: "")
                            // Only a positive ad id leads to the success screen. Otherwise the
                            // server message is shown and the user stays on this screen.
                            val adId = it.data?.adId ?: 0L
                            if (adId > 0L) {
                                intent?.apply {
                                    val campaignId = getLongExtra("campaignid", 0)
                                    val needId = getLongExtra("NEED_ID", 0)
                                    val subCategoryId = getLongExtra("subcatid", 0)
                                    val city = getStringExtra("SELECTED_CITY") ?: ""
                                    val subCatName =
                                        this@TemplatesDetailsActivity.intent?.getStringExtra("SUBCAT_NAME") ?: ""
                                    val needName =
                                        this@TemplatesDetailsActivity.intent?.getStringExtra("NEED_NAME") ?: ""
                                    val cityId = getLongExtra("CITY_ID", 0)
                                    val bundle = Bundle().apply {
                                        putLong("campaignid", campaignId)
                                        putLong("NEED_ID", needId)
                                        putString("NEED_NAME", needName)
                                        putString("SELECTED_CITY", city)
                                        putString("SUBCAT_NAME", subCatName)
                                        putLong("subcatid", subCategoryId)
                                        putBoolean("IS_EDIT_AD", false)
                                        putBoolean("IS_FROM_TEMPLATE", true)
                                        putLong("TEMPLATE_ID", template?.templateId ?: 0)
                                        putParcelable("Template", template)
                                        putLong("CITY_ID", cityId)
                                        // In Kotlin, calling toString on a null value gives the
                                        // text "null", so these three extras become "null" when
                                        // the response lacks the field.
                                        putString("AD_ID", it.data?.adId.toString())
                                        putString("START_DATE", it.data?.startDate.toString())
                                        putString("EXPIRY_DATE", it.data?.expiryDate.toString())
                                        putString("FROM", "TEMPLATE")
                                    }
                                    startActivity(
                                        Intent(
                                            this@TemplatesDetailsActivity,
                                            PostAdSuccessActivity::class.java
                                        ).apply {
                                            putExtras(bundle)
                                        })
                                    // Finishing after starting the success screen means pressing
                                    // back from there does not return to this form.
                                    finish()
                                }
                            }
                        }
                        ResourceStatus.ERROR -> {
                            Timber.d(it.message)
                            showProgress(false)
                        }
                        else -> {
                        }
                    }
                })
            } else {
                etOfferAmount.error = "Enter a valid Amount"
            }
        }

        // Sections arrive as a JSON list of TemplateSection. The TypeToken gives Gson the generic
        // list type, which a plain class literal cannot express. Each section is matched by its
        // exact name, and sections with other names are ignored here.
        if (template != null && !template.sectionsJson.isNullOrBlank()) {
            val type: Type = object : TypeToken<List<TemplateSection>>() {}.type
            val offerItems: List<TemplateSection>? =
                Gson().fromJson(template.sectionsJson, type)
            offerItems?.forEach {
                if (it.name == "Offer" && !it.items.isNullOrEmpty()) {
                    // Only the first item's label is shown. When several sections share this name,
                    // the last one wins.
                    tvOfferName.text = it.items[0]?.label ?: ""
                }
                if (it.name == "Actual Price" && !it.items.isNullOrEmpty()) {
                    val strPrice = it.items[0]?.label
                    if (!strPrice.isNullOrBlank()) {
                        // This value is the bound that the save click checks the typed price
                        // against.
                        actualPrice = strPrice.parseInt(0)
                        tvActualPrice.text = actualPrice.toString()
                    }
                }
                if (it.name == "Offer Price" && !it.items.isNullOrEmpty()) {
                    etOfferAmount.setText(it.items[0]?.label ?: "" + "( Inc. of transport & taxes)")
                }
                if (it.name == "Offer Terms" && !it.items.isNullOrEmpty()) {
                    val terms = it.items[0]?.label ?: ""
                    // Each non-blank line becomes its own bullet row. For example, "Free
                    // delivery\n\nNo returns" gives two rows, because the empty middle line is
                    // skipped.
                    terms.split("\n").forEach { term ->
                        if (term.isNotBlank()) {
                            // Rows are added to llTerms without clearing it first, so every "Offer
                            // Terms" section appends its lines after those already there.
                            val bulletView = layoutInflater.inflate(R.layout.layout_terms, null, false)
                            val tvTerm = bulletView.findViewById<TextView>(R.id.tvTerms)
                            tvTerm.setDrawableEnd(
                                loadDrawable(com.evrodex.businessapp.R.drawable.ic_verified_small)?.apply {
                                    tintDrawable(
                                        ContextCompat.getColor(
                                            this@TemplatesDetailsActivity,
                                            com.evrodex.businessapp.R.color.primary
                                        )
                                    )
                                }
                            )
                            tvTerm.text = term
                            llTerms.addView(bulletView)
                        }
                    }
                }

                if (it.name == "Addon" && !it.items.isNullOrEmpty()) {
                    // The container is cleared first, so only this section's items remain, and the
                    // placeholder text is hidden because there are add-ons to show.
                    llAddOn.removeAllViews()
                    tvAddOnText.hide()
                    it.items.forEach { item ->
                        val rdLayout = layoutInflater.inflate(R.layout.layout_addon, null, false)
                        val rdBtnAddOn = rdLayout.findViewById<CheckBox>(R.id.ckBoxAdOn)
                        rdBtnAddOn?.apply {
                            // Each checkbox gets the item id as its view id (0 when null). The id
                            // and label are also stored as tags under TAG_ATTRIBUTE_VALUE_ID and
                            // ATTRIBUTE_VALUE_NAME, and the label is set as the plain tag too.
                            id = item?.id ?: 0
                            text = item?.label ?: ""
                            tag = item?.label
                            setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, item?.id)
                            setTag(R.string.ATTRIBUTE_VALUE_NAME, item?.label)
                        }
                        llAddOn.addView(rdLayout)
                    }

                }
            }
        }
    }

    /**
     * Builds the sections list for the request. First comes one section per template offer, each
     * holding a single AdOffer with 0 in its second argument. Then come the parsed JSON sections
     * in their original order. Three section names get values from this screen or DateUtils
     * instead of from the template.
     */
    private fun buildOfferItems(
        strSectionsJSon: String?,
        offers: List<TemplateOffer?>?
    ): List<AdOfferSection> {
        val items = mutableListOf<AdOfferSection>()
        // Null offers still add a section, with null label, sort, title and value.
        offers?.forEach {
            val offerList = arrayListOf(
                AdOffer(it?.title, 0, it?.value)
            )
            items.add(
                AdOfferSection(
                    label = it?.label,
                    sort = it?.sort,
                    offers = offerList
                )
            )
        }
        val strOfferItemsJson = strSectionsJSon
        if (!strOfferItemsJson.isNullOrBlank()) {
            val type: Type = object : TypeToken<List<TemplateSection>>() {}.type
            val detailItems: List<TemplateSection>? =
                Gson().fromJson(strOfferItemsJson, type)
            detailItems?.forEach {
                when (it.name) {
                    "Offer Price" -> {
                        val offerList = arrayListOf<AdOffer>()
                        it.items?.forEach { offer ->
                            offerList.add(
                                AdOffer(
                                    etOfferAmount.text.toString(),
                                    offer?.id,
                                    offer?.value
                                )
                            )
                        }
                        items.add(
                            AdOfferSection(
                                it.startDate.toString(),
                                it.endDate.toString(),
                                it.sort,
                                offerList,
                                it.name
                            )
                        )
                    }
                    "Start Date" -> {
                        val startDate = arrayListOf<AdOffer>()
                        it.items?.forEach { offer ->
                            startDate.add(AdOffer(DateUtils.todayDate().toString(), offer?.id, offer?.value))
                        }
                        items.add(
                            AdOfferSection(
                                it.startDate.toString(),
                                it.endDate.toString(),
                                it.sort,
                                startDate,
                                it.name
                            )
                        )
                    }
                    "Expiry Date" -> {
                        val expiryDateList = arrayListOf<AdOffer>()
                        it.items?.forEach { offer ->
                            expiryDateList.add(
                                AdOffer(
                                    DateUtils.futureDate(30),
                                    offer?.id,
                                    offer?.value
                                )
                            )
                        }
                        items.add(
                            AdOfferSection(
                                it.startDate.toString(),
                                it.endDate.toString(),
                                it.sort,
                                expiryDateList,
                                it.name
                            )
                        )
                    }
                    else -> {
                        // Any other section is copied as it is, with each item's label, id and
                        // value.
                        val offerList = arrayListOf<AdOffer>()
                        it.items?.forEach { offer ->
                            offerList.add(AdOffer(offer?.label, offer?.id, offer?.value))
                        }
                        items.add(
                            AdOfferSection(
                                it.startDate.toString(),
                                it.endDate.toString(),
                                it.sort,
                                offerList,
                                it.name
                            )
                        )
                    }
                }
            }
        }
        return items
    }

    /**
     * Builds the full PostAdRequest from the template's first price entry, the Intent extras,
     * UserSession values and viewModel state. As a side effect it can replace the viewModel's
     * offer items list.
     */
    private fun buildPostRequest(template: Template?): PostAdRequest {
        // getLocality() is called once here and again for contact and slot, so all three values
        // come from whatever locality the viewModel holds at the moment save is tapped.
        val selectedLocality =
            AdLocation(localityId = viewModel.getLocality()?.locationId, localityName = viewModel.getLocality()?.locationName)
        var startPrice = 0L
        var minPrice = 0L
        var maxPrice = 0L
        var price = 0L
        var title = ""
        var subTitle = ""
        // Only the first price entry of the template is used
        val templatePrice = template?.prices?.firstOrNull()
        if (templatePrice != null) {
            // A blank or missing price string becomes 0. Otherwise it goes through parseLong(0L).
            startPrice = when {
                templatePrice.startPrice.isNullOrBlank() -> 0L
                else -> templatePrice.startPrice.parseLong(0L)
            }
            minPrice = when {
                templatePrice.minPriceText.isNullOrBlank() -> 0L
                else -> templatePrice.minPriceText.parseLong(0L)
            }
            maxPrice = when {
                templatePrice.maxPriceText.isNullOrBlank() -> 0L
                else -> templatePrice.maxPriceText.parseLong(0L)
            }
            subTitle = when {
                templatePrice.subtitleText.isNullOrBlank() -> ""
                else -> templatePrice.subtitleText
            }
            title = when {
                templatePrice.titleText.isNullOrBlank() -> ""
                else -> templatePrice.titleText
            }
            price = templatePrice.price?.toLong() ?: 0L
        }
        // The same type value fills both adPost.type and adDetails.adType.
        val typeId = 1
        val campaignId = intent?.getLongExtra("campaignid", 0L) ?: 0L
        val cityId = intent?.getLongExtra("CITY_ID", 0L) ?: 0L
        val city = intent?.getStringExtra("SELECTED_CITY") ?: ""
        val postAdRequest = PostAdRequest().apply {
            adPost = PostAdBody().apply {
                // The locality is added only when the new body's localities list is non-null.
                localities?.add(selectedLocality)
                this.cityId = cityId
                this.cityName = city
                userId = UserSession.getUserId()
                companyId = UserSession.getCompanyId()
                vendorId = UserSession.getVendorId()
                mobileNumber = UserSession.getPhone()
                categoryId = UserSession.getCategoryId()
                type = typeId
                flag = false
                flag2 = true
                // Only the first group is checked. When it is named "Upload Images", the ad gets
                // exactly one image, the template's first image url (null if there is none), and
                // the group's query_id comes from that group's first option.
                if (template != null && !template.groups.isNullOrEmpty()) {
                    val localGroup = template.groups[0]
                    if (localGroup?.name == "Upload Images") {
                        val images = arrayListOf<AdImage>()
                        images.add(
                            AdImage(
                                template.images?.getOrNull(0)?.url,
                                ""
                            )
                        )
                        val group = AdGroup(
                            id = localGroup.id ?: 0, query_id = localGroup.options?.get(0)?.id ?: 0,
                            images = images
                        )
                        // The viewModel's offer items list is emptied and refilled with this
                        // single group, then copied into groups. After this call the viewModel
                        // holds only this group.
                        viewModel.getOfferItems().clear()
                        viewModel.getOfferItems().add(group)
                        offers = arrayListOf()
                        groups?.clear()
                        groups?.addAll(viewModel
                            .getOfferItems())
                    }
                }
                contact = AdContact(viewModel.getLocality()?.contactPerson, viewModel.getLocality()?.contactNumber)
                token = ""
                slot = AdSlot(viewModel.getLocality()?.timeSlot)
                attributes = AdAttributes(viewModel.description)
                // Sections come from the same sectionsJson that onCreate rendered, plus the
                // template's offers.
                sections = buildOfferItems(template?.sectionsJson, template?.offers)

                adDetails = AdDetails().apply {
                    category = UserSession.getCategoryId()
                    userName = UserSession.getName()
                    this.campaignId = campaignId
                    this.price = price
                    this.maxPrice = maxPrice
                    offerText = title
                    adType = typeId
                    companyId = UserSession.getCompanyId()
                    description = viewModel.getDescriptionText().trim()
                    this.minPrice = minPrice
                    localityId = 0L
                    templateId = this@TemplatesDetailsActivity.templateId
                    vendorId = 0L
                    offerSubtitle = subTitle
                    quantity = viewModel.getLocalityId().toString()
                    email = UserSession.getEmail()
                    vendorUrl = UserSession.getVendorId()
                    phone = UserSession.getPhone()
                    actionName = "Add"
                    statusId = 2
                    // This is the same text that passed the save-button checks, parsed again, here
                    // as a Long.
                    offerPrice = etOfferAmount.text.toString().parseLong(0L)
                    source = "Template Post"
                    imageUrl = template?.imageUrl
                    descriptionText = viewModel.getDescriptionText().trim()
                    // Start and expiry dates are set only when the template has groups with those
                    // exact names. Otherwise they keep the defaults of AdDetails.
                    template?.groups?.forEach {
                        if (it?.name == "Expiry Date") {
                            expiryDate = DateUtils.futureDate(30)
                        }
                        if (it?.name == "Start Date") {
                            startDate = DateUtils.todayDate()
                        }
                    }
                }
            }
            success = false
            // The request's result comes from viewModel.getAdPrice, using the price and minPrice
            // taken from the first template price entry, or 0 for each when that entry is missing.
            result = viewModel.getAdPrice(price, minPrice)
            isDraft = false
        }
        return postAdRequest
    }
}
