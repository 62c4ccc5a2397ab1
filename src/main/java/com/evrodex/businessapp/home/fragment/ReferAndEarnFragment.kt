/*
 * Collects a referral (name, phone, category, city) on a form, validates it and sends it through
 * FeedbackViewModel, closing the host activity when the response has a positive referral id. The
 * phone field can be filled from the contacts picker, which first goes through a READ_CONTACTS
 * runtime request answered in onRequestPermissionsResult under code 102. City and category come
 * from in-app deep-link screens. Each launched screen reports back through launchForResult into
 * dispatchActivityResult, which hands a private request code to handleActivityResult to choose the
 * field to fill. The picked category id is kept in the companion object and read later by
 * submitReferral.
 */
package com.evrodex.businessapp.home.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.extensions.toast
import auth.InputValidator
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.TextStyleUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentReferEarnInviteV2Binding
import com.evrodex.businessapp.home.entity.ReferralRequest
import com.evrodex.businessapp.home.entity.ReferralResponse
import com.evrodex.businessapp.base.feature.common.util.PermissionUtils
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import ui.ViewExtensions
import javax.inject.Inject

class ReferAndEarnFragment : BaseHomeFragmentV2<FragmentReferEarnInviteV2Binding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share one FeedbackViewModel; lazy
     * so the first access happens after onAttach has injected viewModelFactory.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[FeedbackViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId(): Int = R.layout.fragment_refer_earn_invite_v2

    override fun createViewBinding(inflatedView: View): FragmentReferEarnInviteV2Binding {
        return FragmentReferEarnInviteV2Binding.bind(inflatedView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches viewModel, because the lazy initializer reads
        // viewModelFactory.
        homeComponent.inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only code 102, the one used by requestContactsPermission, is handled; any other request
        // code is ignored.
        when (requestCode) {
            102 -> {
                // An empty grantResults array, as for an interrupted request, is treated like a
                // denial and shows the toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker()
                } else {
                    getString(R.string.grant_permission).toast(requireContext()).show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // When binding is null the block is skipped and no listeners or text are set up.
        binding?.apply {
            ViewExtensions.setStartDrawable(
                tvAmount,
                this@ReferAndEarnFragment.context?.let {
                    ViewExtensions.getDrawableCompat(it, R.drawable.ic_rupee_refer)
                }
            )

            etCity.setOnClickListener {
                openCitySelection()
            }
            etSubcategory.setOnClickListener {
                openCategorySelection()
            }
            btnSubmitRefer.setOnClickListener {
                validateAndSubmit()
            }

            ivPhone.setOnClickListener {
                checkContactPermissionAndPick()
            }

            // These fields open selection screens instead of taking keyboard input
            etSubcategory.isFocusable = false
            etCity.isFocusable = false

            // The string resources are combined with the literal " 5% ", " 10% " and an amount
            // segment built from the currency symbol plus "1500".
            TextStyleUtils.applyHighlightedText(
                tvReferThem,
                getString(R.string.invite_tab_refer_and_earn_desc1),
                " 5% ",
                getString(R.string.invite_tab_refer_and_earn_desc2),
                " 10% ",
                getString(R.string.invite_tab_refer_and_earn_desc3),
                " " + TextStyleUtils.getCurrencySymbol(requireContext()) + "1500"
            )

        }

    }

    private fun submitReferral() {

        val referralRequest = ReferralRequest()

        binding?.apply {
            referralRequest.name = etName.text.toString()
            referralRequest.city = etCity.text.toString()
            // Holds the id from the most recent category pick, written by handleActivityResult; it
            // starts at 0 and is not reset after a submit.
            referralRequest.categoryId = selectedCategoryId!!
            referralRequest.referredByName = UserSession.userName
            referralRequest.mobile = etPhone.text.toString()
            referralRequest.referredById = UserSession.businessId.toString()
            referralRequest.referredByMobile = UserSession.mobileNumber
        }

        // Each submit adds a new observer on the returned LiveData, tied to the view lifecycle so
        // it is removed when the view is destroyed.
        viewModel.submitReferral(referralRequest).observe(this.viewLifecycleOwner) {
            handleReferralResult(it)
        }

    }

    private fun handleReferralResult(resource: Resource<ReferralResponse>?) {

        // A null emission is ignored without touching the progress indicator.
        if (resource == null) return

        when (resource.status) {
            ResourceStatus.LOADING -> showProgress(true)
            ResourceStatus.SUCCESS -> {
                showProgress(false)
                val response = resource.data
                if (response != null) {
                    // Success requires both response data and referralId > 0; a zero or negative
                    // id shows the failure message, and null data shows nothing.
                    if (response.referralId > 0) {
                        AnalyticsTracker.trackReferralSubmitted(screenContext)
                        showMessage(getString(R.string.referal_success))
                        // Finishing the activity closes the whole screen, not just this fragment.
                        activity?.finish()
                    } else {
                        showMessage(getString(R.string.referal_failed))
                    }
                }

                Timber.d("${resource.data}")
            }
            ResourceStatus.ERROR -> {
                showProgress(false)
                // An error without an error object or message only hides progress and gives the
                // user no text.
                resource.error?.let { error ->
                    error.message?.let { message ->
                        showMessage(message)
                    }
                }

            }
            else -> {}
        }

    }

    private fun requestContactsPermission() {

        requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            102
        )

    }

    /**
     * The three checks are independent ifs; the request code decides which field is filled, and a
     * non-OK or null resultCode leaves every field unchanged.
     */
    private fun handleActivityResult(requestCode: Int, resultCode: Int?, data: Intent?) {
        binding?.apply {
            if (requestCode == CONTACTS_VALUE_SELECTED && resultCode == Activity.RESULT_OK) {
                // With no returned URI the query runs on Uri.EMPTY. moveToFirst's result is not
                // checked, so the number is read from whatever row the cursor points to. For
                // example, a picked "+91 12345 67890" becomes "1234567890".
                val uri = data?.data ?: Uri.EMPTY
                val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
                cursor?.moveToFirst()
                // "data1" holds the phone number of the picked contact
                val pickedNumber = cursor?.getString(cursor.getColumnIndex("data1"))
                // Strip spaces and the +91 country code
                etPhone.setText(pickedNumber?.replace(" ", "")?.replace("+91", ""))
                cursor?.close()
                // Focus moves on to the category field, the next input after the phone.
                etPhone.clearFocus()
                etSubcategory.requestFocus()
            }
            if (requestCode == CITY_VALUE_SELECTED && resultCode == Activity.RESULT_OK) {
                etCity.setText(data?.getStringExtra("SELECTED_CITY"))
                etCity.clearFocus()
                etCity.error = null
            }
            if (requestCode == CATEGORY_VALUE_SELECTED && resultCode == Activity.RESULT_OK) {
                val categoryName = data?.getStringExtra("SELECTED_CATEGORY_NAME")
                // getLongExtra yields 0 when the extra is missing; the value becomes null only
                // when data itself is null.
                selectedCategoryId = data?.getLongExtra("SELECTED_CATEGORY_ID", 0L)
                etSubcategory.setText(categoryName)
                etSubcategory.error = null
                etSubcategory.clearFocus()
                // After a category is chosen, focus moves to the city field.
                etCity.requestFocus()
            }
        }
    }

    /**
     * Checks name, then phone, then category, then city, and stops at the first failure by setting
     * that field's error and focus; only when all pass is submitReferral called.
     */
    private fun validateAndSubmit() {
        UiHelper.hideKeyboard(requireActivity())

        // Get references using the binding object
        binding?.apply {
            val name = etName.text.toString()
            val phoneNumber = etPhone.text.toString()
            val category = etSubcategory.text.toString()
            val city = etCity.text.toString()
            // Keeps only the digits, for example "98-765 43210" becomes "9876543210" (10 digits),
            // so the format checks below ignore separators and a leading "+".
            val phoneDigits = phoneNumber.replace("[\\D]".toRegex(), "")

            // Name Validation
            if (InputValidator.hasSpecialCharacters(name) || InputValidator.hasDigits(name)) {
                // The character-content check runs before the emptiness check. Each return here
                // leaves validateAndSubmit entirely, because apply is inline.
                etName.error = this@ReferAndEarnFragment.getString(R.string.enter_valid_name)
                etName.requestFocus()
                return
            }

            if (TextUtils.isEmpty(name)) {
                etName.error = this@ReferAndEarnFragment.getString(R.string.fill_all_fields)
                etName.requestFocus()
                return
            }

            // Phone Number Validation
            if (TextUtils.isEmpty(phoneNumber)) {
                etPhone.error = this@ReferAndEarnFragment.getString(R.string.fill_all_fields)
                etPhone.requestFocus()
                return
            }

            // At least 10 digits and a match with Patterns.PHONE are both required; "12345" fails
            // on length alone.
            if (phoneDigits.length < 10 ||
                !android.util.Patterns.PHONE.matcher(phoneDigits).matches()
            ) {
                etPhone.error = this@ReferAndEarnFragment.getString(R.string.enter_valid_mobile_number)
                etPhone.requestFocus()
                return
            }

            if (TextUtils.isEmpty(category)) {
                // The field is not focusable by default; enable focus to show the error
                etSubcategory.isFocusable = true
                etSubcategory.isFocusableInTouchMode = true
                etSubcategory.requestFocus()
                // The error is set after focus is requested so it appears on the field that now
                // holds focus.
                etSubcategory.error = this@ReferAndEarnFragment.getString(R.string.fill_all_fields)
                return
            }

            if (TextUtils.isEmpty(city)) {
                // The field is not focusable by default; enable focus to show the error
                etCity.isFocusable = true
                etCity.isFocusableInTouchMode = true
                etCity.requestFocus()
                etCity.error = this@ReferAndEarnFragment.getString(R.string.fill_all_fields)
                return
            }
        }

        // Reached when every check passes, and also when binding was null and the checks were
        // skipped.
        submitReferral()
    }

    /**
     * Picking from the phone data URI returns a URI for a single phone row, which
     * handleActivityResult queries for its number.
     */
    private fun openContactPicker() {
        Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            .also { intent ->
                launchForResult(intent) { result ->
                    dispatchActivityResult(
                        this,
                        CONTACTS_VALUE_SELECTED,
                        result?.resultCode,
                        result?.data
                    )
                }
            }
    }

    private fun openCitySelection() {
        // setPackage keeps the deep link resolving only to activities of this app, and the
        // BROWSABLE category is added to the intent.
        val deepLink = ScoreUrlBuilder().buildCitySelectionUri()

        val intent = Intent(Intent.ACTION_VIEW, deepLink).apply {
            setPackage(requireActivity().packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }


        launchForResult(intent) { result ->
            dispatchActivityResult(
                this,
                CITY_VALUE_SELECTED,
                result?.resultCode,
                result?.data
            )
        }
    }

    private fun openCategorySelection() {
        val deepLink = ScoreUrlBuilder().buildCategorySelectionUri()

        val intent = Intent(Intent.ACTION_VIEW, deepLink).apply {
            setPackage(requireActivity().packageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Tells the category screen it was opened from the referral form.
            putExtra("IS_FROM_REFER_AND_EARN", true)
        }


        launchForResult(intent) { result ->
            dispatchActivityResult(
                this,
                CATEGORY_VALUE_SELECTED,
                result?.resultCode,
                result?.data
            )
        }
    }

    /**
     * When PermissionUtils reports that no runtime permission is needed, the picker opens
     * directly. Otherwise a missing grant triggers requestContactsPermission in both rationale
     * branches, and the answer arrives in onRequestPermissionsResult.
     */
    private fun checkContactPermissionAndPick() {

        val permission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        )

        if (PermissionUtils.isRuntimePermissionRequired()) {
            if (permission != PackageManager.PERMISSION_GRANTED) {
                Timber.i("Permission to record denied")
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_CONTACTS
                )
                if (showRationale) {
                    requestContactsPermission()
                } else {
                    requestContactsPermission()
                }
            } else {
                openContactPicker()
            }
        } else {
            openContactPicker()
        }

    }

    /**
     * Companion members are shared by every instance, so selectedCategoryId survives fragment
     * recreation within the same process.
     */
    companion object {
        private var selectedCategoryId: Long? = 0L
        /**
         * These codes are never passed to the system; they only tell handleActivityResult which
         * launched screen is reporting back.
         */
        private const val CONTACTS_VALUE_SELECTED = 112
        private const val CITY_VALUE_SELECTED = 111
        private const val CATEGORY_VALUE_SELECTED = 113
        /**
         * Gives the fragment an empty arguments bundle.
         */
        fun newInstance(): ReferAndEarnFragment = ReferAndEarnFragment().apply {
            arguments = Bundle()
        }

        /**
         * A static entry point used by the launchForResult callbacks to route a result into the
         * given fragment's handleActivityResult.
         */
        @JvmStatic
        fun dispatchActivityResult(
            fragment: ReferAndEarnFragment,
            requestCode: Int,
            resultCode: Int?,
            data: Intent?
        ) {
            fragment.handleActivityResult(requestCode, resultCode, data)
        }
    }
}
