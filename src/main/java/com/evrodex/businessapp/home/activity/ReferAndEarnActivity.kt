/*
 * Collects a referral (contact name, phone number, business category and city) and submits it
 * through HomeViewModel. The number can come from the system contact picker, while category and
 * city come from in-app selection screens started by URI. onActivityResult tells these results
 * apart by request code and fills the matching field. The submit button runs validateAndSubmit,
 * which trims the number, checks the fields in a fixed order and only then calls submitReferral,
 * which reads the fields again to build the request. The only state kept between these steps is
 * selectedCategoryId, which is set from the category screen's result.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.entity.ReferralRequest
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import auth.InputValidator as ValidationUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.common.util.setRupeeAmount as setFormattedAmount
import session.UserSession
import resource.ResourceStatus
import com.evrodex.businessapp.home.R
import app.logging.AppLogger
import javax.inject.Inject

class ReferAndEarnActivity: BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    /**
     * Request codes for startActivityForResult; they must stay distinct because onActivityResult
     * routes each result by comparing against them.
     */
    private val pickContactRequestCode = 112
    private val categoryRequestCode = 113
    private val cityRequestCode = 111
    /**
     * Category id returned by the category screen; it stays 0 until one is chosen, and
     * submitReferral sends it as categoryId.
     */
    private var selectedCategoryId: Long? = 0
    override fun getLayoutId(): Int = R.layout.refer_earn

    override fun getScreenName(): ScreenName = ScreenName.HOME_REFER_AND_EARN

    private fun pickContact() {
        // Picks from phone-number rows rather than whole contacts, so the returned URI points at a
        // single row that has a NUMBER column.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        startActivityForResult(intent, pickContactRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickContactRequestCode && resultCode == RESULT_OK) {
            // With no returned URI the query runs on Uri.EMPTY; every later cursor step is
            // null-safe, so a null cursor just sets the field to null text.
            val uri = data?.data ?: Uri.EMPTY
            val cursor = contentResolver.query(uri, null, null, null, null)
            cursor?.moveToFirst()

            val column = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            var phoneNumber = column?.let { cursor.getString(it) }
            // Removes spaces and any "+91" text, e.g. "+91 98765 43210" becomes "9876543210".
            phoneNumber = phoneNumber?.replace(" ", "")?.replace("+91", "")
            findViewById<EditText>(R.id.et_contact_number).setText(phoneNumber)
            cursor?.close()
            // Moves focus on to the category field, following the form order of name, number,
            // category, city.
            findViewById<EditText>(R.id.et_contact_number).clearFocus()
            findViewById<CustomEditText>(R.id.et_sub_cat).requestFocus()
        }
        if (requestCode == cityRequestCode && resultCode == RESULT_OK) {
            val cityName = data?.getStringExtra("SELECTED_CITY")
            findViewById<CustomEditText>(R.id.et_city).setText(cityName)
            findViewById<CustomEditText>(R.id.et_city).clearFocus()
            findViewById<CustomEditText>(R.id.et_city).error = null
        }
        if (requestCode == categoryRequestCode && resultCode == RESULT_OK) {
            val categoryName = data?.getStringExtra("SELECTED_CATEGORY_NAME")
            // Falls back to 0 when the extra is missing.
            selectedCategoryId = data?.getLongExtra("SELECTED_CATEGORY_ID", 0)
            findViewById<CustomEditText>(R.id.et_sub_cat).setText(categoryName)
            findViewById<CustomEditText>(R.id.et_sub_cat).error = null
            findViewById<CustomEditText>(R.id.et_sub_cat).clearFocus()
            findViewById<CustomEditText>(R.id.et_city).requestFocus()
        }
    }

    private fun openTermsPage() {
        val intent = Intent(Intent.ACTION_VIEW,
                HelpUrlBuilder().getCitySelectionUri())
        // setPackage keeps this VIEW intent inside this app, so only this app's own handler for
        // the selection URI can answer with a result.
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivityForResult(intent, cityRequestCode)
    }

    private fun openReferralPage() {
        val intent = Intent(Intent.ACTION_VIEW,
                HelpUrlBuilder().getCategorySelectionUri())
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("IS_FROM_REFER_AND_EARN", true)
        startActivityForResult(intent, categoryRequestCode)
    }

    /**
     * Reads the fields again at call time, so the number sent is the ten digits that
     * validateAndSubmit wrote back, not the text as typed.
     */
    private fun submitReferral() {
        val referralRequest = ReferralRequest()
        referralRequest.name = findViewById<CustomEditText>(R.id.et_contact_name).text.toString()
        referralRequest.city = findViewById<CustomEditText>(R.id.et_city).text.toString()
        referralRequest.categoryId = selectedCategoryId!!
        referralRequest.referredById = UserSession.getUserId().toString()
        referralRequest.mobile = findViewById<EditText>(R.id.et_contact_number).text.toString()
        // Each call observes a new LiveData from the view model, with this activity as lifecycle
        // owner; LOADING shows the progress indicator, and SUCCESS or ERROR hide it.
        viewModel.submitReferral(referralRequest).observe(this, Observer { refererat ->
            when(refererat?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    refererat.data?.let { res ->
                        if (res.referralId > 0) {
                            AnalyticsTracker.trackReferralSubmitted(getScreenName())
                            showMessage(getString(R.string.referal_success))
                            finish()
                        } else {
                            showMessage(getString(R.string.referal_failed))
                        }
                    }
                    AppLogger.log(refererat.data.toString())
                }
                ResourceStatus.ERROR -> {
                    showProgress(false)
                    showMessage(getString(com.evrodex.businessapp.R.string.check_data))
                }
                else -> {
                }
            }
        })
    }

    /**
     * The checks run in a fixed order and stop at the first failure, which gets the error text and
     * the focus: name with special characters or digits, empty name, empty number, fewer than ten
     * digits, empty category, empty city. Only when every check passes is submitReferral called.
     */
    private fun validateAndSubmit() {
        ActivityUtils.hideKeyboard(this)
        var name: String = findViewById<CustomEditText>(R.id.et_contact_name).text.toString()
        var contact = findViewById<EditText>(R.id.et_contact_number).text.toString()
        var category = findViewById<CustomEditText>(R.id.et_sub_cat).text.toString()
        var city = findViewById<CustomEditText>(R.id.et_city).text.toString()

        // Keep only the last ten digits of the entered number
        val digits = contact.replace("[\\D]".toRegex(), "")
        // When there are at least ten digits, the last ten are written back. For example, "+91
        // 98765-43210" gives digits "919876543210", so the field becomes "9876543210". The length
        // check below tests digits, not the shortened text.
        if (digits.length >= 10) {
            val lastTenDigits = digits.substring(digits.length - 10, digits.length)
            findViewById<EditText>(R.id.et_contact_number).setText(lastTenDigits)
        }

        // An empty name has neither special characters nor digits, so it falls through to the
        // empty-name branch below.
        if (ValidationUtils.hasSpecialCharacters(name) || (ValidationUtils.hasDigits(name))
        ) {
            findViewById<CustomEditText>(R.id.et_contact_name).error = getString(R.string.enter_valid_name)
            findViewById<CustomEditText>(R.id.et_contact_name).requestFocus()
        } else if (TextUtils.isEmpty(name)) {
            findViewById<CustomEditText>(R.id.et_contact_name).error = getString(R.string.fill_all_fields)
            findViewById<CustomEditText>(R.id.et_contact_name).requestFocus()
        } else if (TextUtils.isEmpty(contact)) {
            findViewById<EditText>(R.id.et_contact_number).error = getString(R.string.fill_all_fields)
            findViewById<EditText>(R.id.et_contact_number).requestFocus()
        } else if (digits.length < 10) {
            findViewById<EditText>(R.id.et_contact_number).error = getString(R.string.enter_valid_mobile_number)
            findViewById<EditText>(R.id.et_contact_number).requestFocus()
        } else if (TextUtils.isEmpty(category)) {
            // onCreate makes this field non-focusable; focus is switched back on here so that
            // requestFocus can take effect and show the error.
            findViewById<CustomEditText>(R.id.et_sub_cat).setFocusable(true);
            findViewById<CustomEditText>(R.id.et_sub_cat).setFocusableInTouchMode(true)
            findViewById<CustomEditText>(R.id.et_sub_cat).requestFocus()
            findViewById<CustomEditText>(R.id.et_sub_cat).error = getString(R.string.fill_all_fields)
        } else if (TextUtils.isEmpty(city)) {
            findViewById<CustomEditText>(R.id.et_city).setFocusable(true);
            findViewById<CustomEditText>(R.id.et_city).setFocusableInTouchMode(true)
            findViewById<CustomEditText>(R.id.et_city).requestFocus()
            findViewById<CustomEditText>(R.id.et_city).error = getString(R.string.fill_all_fields)
        } else {
            submitReferral()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_refer_and_earn)
        getHomeComponent().inject(this)
        findViewById<CustomEditText>(R.id.et_city).setOnClickListener {
            openTermsPage()
        }
        findViewById<CustomEditText>(R.id.et_sub_cat).setOnClickListener {
            openReferralPage()
        }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            validateAndSubmit()
        }
        findViewById<ImageView>(R.id.ivContacts).setOnClickListener {
            pickContact()
        }
        // Non-focusable so a tap goes to the click listeners above, which open the selection
        // screens, instead of bringing up the keyboard.
        findViewById<CustomEditText>(R.id.et_sub_cat).setFocusable(false);
        findViewById<CustomEditText>(R.id.et_city).setFocusable(false);
        // Shows a fixed amount through the setRupeeAmount formatter.
        findViewById<TextView>(R.id.refer_amount).setFormattedAmount("2000")
    }
}
