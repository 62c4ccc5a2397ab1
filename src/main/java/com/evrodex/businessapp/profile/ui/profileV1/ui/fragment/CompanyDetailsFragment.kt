/*
 * A fragment that shows a business's details card: company name, owner, company type, mobile
 * number and address. It also lets the user edit the owner and company type inline, and open a
 * separate screen for the address. On each resume it wires the listeners again and reloads the
 * profile, contacts and locality from the activity-scoped ELearningViewModel on the IO dispatcher.
 * It then binds them on the main thread and recomputes the card's completion score on the
 * ExpandableLayout supplied by the host. Edits go through postChanges, which merges the stored
 * contacts and locality into the cached response, then saves and posts the rebuilt profile while
 * showing progress.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.extensions.isNotNullOrEmpty
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentCompanyDetailsBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.profileedit.EditAddressActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import contact.ContactType
import editing.TextEditHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import business.BusinessProfile
import model.BusinessResponse
import app.business.Contact as ContactInfo
import app.business.shared.base.model.profile.LocalityResponse as Locality
import resource.ResourceStatus
import timber.log.Timber
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The host supplies its score and card layout through a secondary constructor or updateCardScore.
 * These are read only when loadCompanyDetails finishes.
 */
class CompanyDetailsFragment() : BaseProfileFragmentV2<FragmentCompanyDetailsBinding>() {
    /**
     * Kept as text and parsed when the score is computed. The default "0" makes
     * updateCompletionScore do nothing.
     */
    private var cardScore = "0"
    private var ownerName = ""
    private var companyName = ""
    private var mobileNumber = ""
    private var address = ""
    /**
     * Used only as the step count in the completion formula.
     */
    private var totalSteps = 4
    private var isExpanded = false
    /**
     * Stays null unless a non-blank score was given, so no card progress is drawn without one.
     */
    private var expandableLayout: ExpandableLayout? = null
    private var isHighlighted = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments on the same activity share its completed-sections
     * set and completion LiveData. It needs viewModelFactory, which is injected in onAttach.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_details
    }

    override fun createBinding(view: View): FragmentCompanyDetailsBinding {
        return FragmentCompanyDetailsBinding.bind(view)
    }

    constructor(
        cardScore: String,
        expandableLayout: ExpandableLayout?,
        isExpanded: Boolean,
        isHighlighted: Boolean = false
    ) : this() {
        // A blank score leaves the default score and a null layout, so the passed layout is
        // dropped too. The expanded and highlighted flags are always taken.
        if (!cardScore.isBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expandableLayout
        }
        this.isExpanded = isExpanded
        this.isHighlighted = isHighlighted
    }


    /** A step of the profile onboarding: the pager's next button shows while this step is resumed. */
    constructor(isOnboarding: Boolean, btnNext: Button) : this() {
        // The button is kept only for onboarding. Otherwise it stays null and onResume shows
        // nothing.
        if (isOnboarding) nextButton = btnNext
    }

    /**
     * Its initializer runs in the primary constructor, before the secondary constructor's body
     * assigns it.
     */
    private var nextButton: Button? = null

    override fun onAttach(context: Context) {
        // Injection must come before any access to viewModel, because the lazy property reads
        // viewModelFactory.
        buildComponent().inject(this)
        super.onAttach(context)
    }


    private fun refreshUi() {
        binding?.apply {
            // A highlighted card gets a white background; any other gets the light grey colour.
            rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isHighlighted) R.color.white else R.color.color_F9F9F9
                )
            )
        }

        // Both calls run on every resume, so listeners are set again and data is reloaded after
        // returning from EditAddressActivity.
        setupAllListeners()
        loadCompanyDetails()
    }

    private fun setupAllListeners() {
        setupCompanyListeners()
        setupOwnerListeners()
        setupCompanyTypeListeners()
    }

    private fun setupCompanyTypeListeners() {
        binding?.apply {
            companyTypeCancelButton.setOnClickListener {
                AnalyticsTracker.trackCompanyTypeCancel(ScreenName.EDIT_BIZ_INFO)
                companyTypeCancelButton.hide()
                companyTypeSaveButton.hide()
                companyTypeDescInput.hide()
                editCompanyTypeIcon.show()
                companyTypeDescLabel.show()
                companyTypeSpinner.hide()
            }

            companyTypeSaveButton.setOnClickListener {
                // Rejects only the exact placeholder text that setupCompanyTypeSpinner puts at
                // index 0.
                if (companyTypeSpinner.selectedItem.toString() == "Select your company type") {
                    showToast("Select valid company type")
                    return@setOnClickListener
                }
                AnalyticsTracker.trackCompanyTypeSave(ScreenName.EDIT_BIZ_INFO)
                // The edit icon's view id is passed with the value, the same way the owner edits
                // pass editOwnerIcon's id to isValidInput and buildUpdatedProfile.
                postChanges(
                    editCompanyTypeIcon.id,
                    companyTypeSpinner.selectedItem.toString().trim()
                )

                // The label is updated right away, before postProfile reports success or failure.
                showCompanyTypeSaved()
            }

        }
    }

    private fun setupOwnerListeners() {
        binding?.apply {
            ownerCancelButton.setOnClickListener {
                AnalyticsTracker.trackOwnerEditClick(ScreenName.EDIT_BIZ_INFO)
                ownerCancelButton.visibility = View.GONE
                ownerSaveButton.visibility = View.GONE
                ownerDescInput.visibility = View.GONE
                editOwnerIcon.visibility = View.VISIBLE
                ownerDescLabel.visibility = View.VISIBLE
            }

            ownerSaveButton.setOnClickListener {
                // The cached name is updated before validation, so even a rejected entry is what
                // the edit icon shows when editing is reopened.
                ownerName = ownerDescInput.text.toString()
                if (isViewAlive()) {
                    if (viewModel.isValidInput(editOwnerIcon.id, ownerDescInput.text.toString().trim())) {
                        AnalyticsTracker.trackOwnerSave(ScreenName.EDIT_BIZ_INFO)
                        postChanges(editOwnerIcon.id, ownerDescInput.text.toString().trim())
                        showOwnerSaved()
                    } else {
                        showToast("Enter valid name")
                    }
                } else {
                    showToast(getString(R.string.error_text))
                }
            }

            // The keyboard's Done action repeats the save button's checks but sends no analytics
            // event.
            ownerDescInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isViewAlive()) {
                        if (viewModel.isValidInput(editOwnerIcon.id, ownerDescInput.text.toString().trim())
                        ) {
                            postChanges(editOwnerIcon.id, ownerDescInput.text.toString().trim())
                            showOwnerSaved()
                        } else {
                            showToast("Enter valid name")
                        }
                        // Returning true consumes the Done action. For other actions, or when the
                        // view is not alive, false lets the default handling run.
                        return@setOnEditorActionListener true
                    } else {
                        showToast(getString(R.string.error_text))
                    }
                }
                false
            }

        }
    }

    private fun setupCompanyListeners() {
        binding?.apply {
            editOwnerIcon.setOnClickListener {
                AnalyticsTracker.trackCompanyEdit(ScreenName.EDIT_BIZ_INFO)
                editOwnerIcon.hide()
                // Pre-fills with the name cached from the last load or save, so an unsaved draft
                // is not restored.
                if (ownerName.isNotNullOrEmpty()) {
                    ownerDescInput.setText(ownerName)
                } else {
                    ownerDescInput.setText("")
                }
                TextEditHelper.showEditMode(
                    requireContext(),
                    ownerDescLabel,
                    ownerCancelButton,
                    ownerSaveButton,
                    ownerDescInput
                )
            }

            // The activity is started without expecting a result. The new address appears because
            // onResume reloads the details on return.
            editAddressIcon.setOnClickListener {
                AnalyticsTracker.trackAddressEdit(screenName)
                startActivity(
                    Intent(
                        requireActivity(),
                        EditAddressActivity::class.java
                    )
                )
            }

            editCompanyTypeIcon.setOnClickListener {
                AnalyticsTracker.trackCompanyTypeEdit(ScreenName.EDIT_BIZ_INFO)
                editCompanyTypeIcon.hide()
                companyTypeDescLabel.hide()
                companyTypeCancelButton.show()
                companyTypeSaveButton.show()
                companyTypeSpinner.show()
                // The adapter is rebuilt each time edit mode opens.
                setupCompanyTypeSpinner()

            }
        }
    }

    /**
     * Reads run on IO, and everything that touches views runs on Main after withContext returns.
     */
    private fun loadCompanyDetails() {
        lifecycleScope.launch(Dispatchers.Main) {
            val viewModel = viewModel   // made on the main thread: its init sets LiveData values
            var businessProfile: BusinessProfile? = null
            var contactInfoList: ArrayList<ContactInfo> = arrayListOf()
            var address: Locality? = null
            withContext(Dispatchers.IO) {
                businessProfile = viewModel.getBusinessProfile()
                contactInfoList =
                    viewModel.getContacts() as ArrayList<ContactInfo>
                address = viewModel.getLocality()
            }
            businessProfile?.let {
                // Labels and cached values are set only while the fragment is visible. A profile
                // loaded while hidden leaves the previous values in place.
                if (isVisible) {
                    binding?.apply {
                        companyDescLabel.text = businessProfile?.companyName
                        ownerDescLabel.text = businessProfile?.ownerName
                        companyTypeDescLabel.text =
                            viewModel.getCompanyTypeName(businessProfile?.companyTypeId)
                    }
                    // The local variables named address and viewModel shadow the fields, hence the
                    // explicit this@CompanyDetailsFragment qualifier.
                    this@CompanyDetailsFragment.companyName = businessProfile?.companyName.toString()
                    this@CompanyDetailsFragment.ownerName = businessProfile?.ownerName.toString()
                    this@CompanyDetailsFragment.address =
                        businessProfile?.address.toString()
                }
            }

            // These run even when businessProfile is null. In that case bindAddressText gets no
            // profile parts and the score is still recomputed.
            if (isUiActive()) {
                showMobileNumber(contactInfoList)
                bindAddressText(businessProfile, address)
                updateCompletionScore()
            }
        }
    }

    private fun updateCompletionScore() {
        // A score that does not parse, or is zero or below, skips the whole update and leaves the
        // card as it was.
        if (cardScore.toDoubleOrDefault(0.0) > 0.0) {
            try {
                val count = cardScore.toDouble()
                var steps = totalSteps
                // Example: cardScore "3" and 4 steps gives (0.75 × 4) = 3.0, which rounds to 3, ×
                // 100 = 300, ÷ 3.0 = 100.0. A cardScore of "2.4" gives 2 × 100 ÷ 2.4 ≈ 83.3, shown
                // as "83%".
                val status = ((count / steps) * steps).roundToInt() * 100 / cardScore.toDouble()
                expandableLayout?.let { layout ->
                    layout.setCardScore("${status.roundToInt()}%")
                    layout.setCardStatus(status.roundToInt())
                    CardProgressHelper.updateProgress(status, layout, isExpanded)
                    // The card title is tracked as completed only at 100%
                    if (status.roundToInt() == 100) {
                        Timber.d("----> Completed Business Info")
                        viewModel.getCompletedSections()?.add(layout.title)
                        // The change flag is posted in both branches, so observers recheck
                        // completion whether the title was added or removed.
                        viewModel.getCompletionChanged().postValue(true)
                    } else {
                        viewModel.getCompletedSections()?.remove(layout.title)
                        viewModel.getCompletionChanged().postValue(true)
                    }
                }
            } catch (ex: ArithmeticException) {
                Timber.d(ex)
            }
        }
    }

    private fun showMobileNumber(contactInfoList: ArrayList<ContactInfo>) {
        val mobileNumbers = arrayListOf<String>()
        contactInfoList.forEach {
            // The contact type is compared as text against the numeric MOBILE id. Only the first
            // matching number is shown.
            if (it.type == ContactType.MOBILE.id.toString()) {
                mobileNumbers.add(it.value)
            }
        }
        // With no mobile contact, or once the fragment is detached or its activity is finishing,
        // the label keeps its previous text.
        if (mobileNumbers.isNotEmpty() && mobileNumbers.size > 0 && isAdded) {
            activity?.let {
                if (!it.isFinishing) {
                    val bindMobileNumber =
                        getString(R.string.business_info_mobile_text) + mobileNumbers[0]
                    binding?.biMobileDescLabel?.text = bindMobileNumber
                    mobileNumber = mobileNumbers[0]
                }
            }
        }
    }

    // Uses the business's own location text when present, otherwise locality, city and pincode
    private fun bindAddressText(businessProfile: BusinessProfile?, address: Locality?) {
        // A null locality leaves the builder empty, so the label is cleared even if the profile
        // has a street address. Example with no formatted address: "12 Main St", "Park",
        // "Central", "411001" becomes "12 Main St,\nPark,\nCentral,\n411001". Empty parts still
        // leave their ",\n" separators.
        val sb = StringBuilder()
        address?.let {
            if (businessProfile?.formattedAddress.isNotNullOrEmpty()) {
                sb.append(
                    if (businessProfile != null) {
                        if (businessProfile.address.isNullOrEmpty()) "" else businessProfile.address
                    } else ""
                )
                    .append(",\n")
                    .append(if (businessProfile != null) businessProfile.formattedAddress else "")
            } else {
                sb.append(
                    if (businessProfile != null) {
                        if (businessProfile.address.isNullOrEmpty()) "" else businessProfile.address
                    } else ""
                )
                    .append(",\n")
                    .append(if (it.localityName.isNullOrEmpty()) "" else it.localityName)
                    .append(",\n")
                    .append(if (it.cityName.isNullOrEmpty()) "" else it.cityName)
                    .append(",\n")
                    .append(
                        if (businessProfile != null) {
                            if (businessProfile.pincode.isNullOrEmpty()) "" else businessProfile.pincode
                        } else ""
                    )
            }
        }
        // trim removes only leading and trailing whitespace. A separator left by an empty final
        // part keeps its comma.
        binding?.addressDescLabel?.text = sb.toString().trim()
    }

    private fun postChanges(viewId: Int, userInput: String) {
        // Reads the cached response and stored contacts and locality on IO, then builds, saves and
        // posts on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            var profileRes: BusinessResponse? = null
            var contactInfo: List<ContactInfo>? = null
            var address: Locality? = null
            withContext(Dispatchers.IO) {
                profileRes = viewModel.businessResponse
                contactInfo = viewModel.getContacts()
                address = viewModel.getLocality()
            }
            // With no cached response nothing is saved or posted, and no feedback is shown.
            profileRes?.let {
                contactInfo?.let { contacts ->
                    profileRes?.businessProfile?.contacts = contacts
                }

                address?.let { locality ->
                    profileRes?.businessProfile?.locality = locality
                }

                // Contacts and locality are written into the response's profile first, so the
                // rebuilt profile carries the stored values for them.
                val updatedData =
                    viewModel.buildUpdatedProfile(viewId, userInput, profileRes)
                updatedData?.let { viewModel.saveProfile(it) }
                // A null rebuild returns before saving or posting. The observer is tied to
                // viewLifecycleOwner, and each call to postChanges adds a new observation.
                viewModel.postProfile(updatedData ?: return@let).observe(viewLifecycleOwner) { state ->
                    when (state?.status) {
                        ResourceStatus.LOADING -> {
                            showProgress("please wait..", false)
                        }

                        ResourceStatus.ERROR -> {
                            dismissProgress()
                            showToast(getString(R.string.failed_to_update))
                        }

                        ResourceStatus.SUCCESS -> {
                            dismissProgress()
                            Timber.d(getString(R.string.profile_updated_successfully))
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun showOwnerSaved() {
        binding?.apply {
            ownerCancelButton.hide()
            ownerSaveButton.hide()
            // The label takes the trimmed input immediately, without waiting for the server's
            // result.
            ownerDescLabel.text = ownerDescInput.text.toString().trim()
            ownerDescInput.hide()
            editOwnerIcon.show()
            ownerDescLabel.show()
        }
    }

    private fun showCompanyTypeSaved() {
        binding?.apply {
            companyTypeCancelButton.hide()
            companyTypeSaveButton.hide()
            companyTypeSpinner.hide()
            editCompanyTypeIcon.show()
            companyTypeDescLabel.show()
            // The label shows the spinner's option text as selected.
            companyTypeDescLabel.text = companyTypeSpinner.selectedItem.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // refreshUi needs an attached activity for requireContext and the activity-scoped view
        // model.
        if (activity != null && isAdded) {
            refreshUi()
        }
        // The onboarding next button is shown on each resume, whether or not the fragment is
        // attached.
        nextButton?.show(true)
    }

    private fun setupCompanyTypeSpinner() {
        val data = ArrayList<String>()
        // Index 0 is the placeholder that the save handler rejects by exact text. The other three
        // options are posted as their displayed text.
        data.add("Select your company type")
        data.add("Private or Public limited companies")
        data.add("Partnership firm")
        data.add("Individual Proprietor hub")

        val dataAdapter =
            ArrayAdapter(requireContext(), R.layout.simple_spinner_item, data)

        binding?.let {
            it.companyTypeSpinner.adapter = dataAdapter
            // setSelection is called with animate set to false, keeping the position the spinner
            // reports right after the new adapter is set.
            it.companyTypeSpinner.setSelection(it.companyTypeSpinner.selectedItemPosition, false)
        }
    }

    /**
     * Follows the same rule as the constructor: a blank score keeps the old score and layout. The
     * new values take effect only when the next loadCompanyDetails, run from onResume, calls
     * updateCompletionScore.
     */
    fun updateCardScore(cardScore: String, expLayout: ExpandableLayout, expanded: Boolean) {
        if (!cardScore.isBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.isExpanded = expanded
    }
}
