package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.business.Contact as ContactInfo
import app.business.shared.base.model.profile.LocalityResponse as Locality
import app.util2.hide
import app.util2.show
import business.BusinessProfile
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentProfileContactDetailsBinding
import com.evrodex.businessapp.profile.entity.info.BusinessSocials as BusinessSocial
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import contact.ContactType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The contact details card of the profile tab: the business's mobile and landline numbers. A pencil opens a group
 * for editing; its save checks the numbers and sends them with the stored profile (saveContactNumbers).
 */
class ProfileContactDetailsFragment() : BaseProfileFragmentV2<FragmentProfileContactDetailsBinding>() {
    private var cardScore = "0"
    private var expandableLayout: ExpandableLayout? = null
    private var isExpanded = false
    private var isHighlighted = false
    private var profileSaved = false
    private var contacts = ArrayList<ContactInfo>()

    /** The group being saved: MOBILE or LANDLINE. */
    private var savingType = ContactType.MOBILE

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Scoped to the activity, shared with the other cards of the profile tab. */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ELearningViewModel::class.java]
    }

    constructor(
        cardScore: String,
        expandableLayout: ExpandableLayout?,
        isExpanded: Boolean,
        isHighlighted: Boolean = false
    ) : this() {
        update(cardScore, expandableLayout, isExpanded)
        this.isHighlighted = isHighlighted
    }

    /** A step of the profile onboarding: the pager's next button shows while this step is resumed. */
    constructor(isOnboarding: Boolean, btnNext: Button) : this() {
        if (isOnboarding) nextButton = btnNext
    }

    private var nextButton: Button? = null

    override fun onResume() {
        super.onResume()
        nextButton?.show(true)
    }

    /** A new render of the card; a blank score keeps the score and layout it had. */
    fun update(cardScore: String, expandableLayout: ExpandableLayout?, isExpanded: Boolean) {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expandableLayout
        }
        this.isExpanded = isExpanded
    }

    fun viewModelOf() = viewModel

    override fun getLayoutId() = R.layout.fragment_profile_contact_details

    override fun createBinding(view: View) = FragmentProfileContactDetailsBinding.bind(view)

    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivEditMobile.setOnClickListener { setEditing(ContactType.MOBILE, true) }
            ivEditLandline.setOnClickListener { setEditing(ContactType.LANDLINE, true) }
            tvMobileCancel.setOnClickListener { setEditing(ContactType.MOBILE, false) }
            tvLandlineCancel.setOnClickListener { setEditing(ContactType.LANDLINE, false) }
            tvMobileSave.setOnClickListener { save(ContactType.MOBILE, etMobileDesc, etMobileTwoDesc) }
            tvLandlineSave.setOnClickListener { save(ContactType.LANDLINE, etLandlineDesc, etLandlineTwoDesc) }
        }
        setEditing(ContactType.MOBILE, false)
        setEditing(ContactType.LANDLINE, false)
        loadContacts()
    }

    private fun loadContacts() {
        viewLifecycleOwner.lifecycleScope.launch {
            val business = Ref.ObjectRef<BusinessProfile?>()
            val locality = Ref.ObjectRef<Locality?>()
            val numbers = Ref.ObjectRef<ArrayList<ContactInfo>?>()
            val socials = Ref.ObjectRef<ArrayList<BusinessSocial>?>()
            withContext(Dispatchers.IO) {
                loadBusinessDetails(this@ProfileContactDetailsFragment, business, locality, numbers, socials)
            }
            business.element?.let { viewModel.saveProfile(it) }
            contacts = numbers.element ?: ArrayList()
            showContacts()
        }
    }

    private fun numbersOf(type: ContactType) = contacts.filter { it.type == type.id.toString() }.map { it.value }

    private fun showContacts() {
        val binding = binding ?: return
        val mobiles = numbersOf(ContactType.MOBILE)
        val landlines = numbersOf(ContactType.LANDLINE)
        binding.tvMobileDesc.text = mobiles.getOrNull(0) ?: ""
        binding.tvMobileDescTwo.text = mobiles.getOrNull(1) ?: ""
        binding.tvLandlineDesc.text = landlines.getOrNull(0) ?: ""
        binding.tvLandlineDescTwo.text = landlines.getOrNull(1) ?: ""
        binding.tvLandlineNoContent.show(landlines.isEmpty())
        binding.etMobileDesc.setText(mobiles.getOrNull(0) ?: "")
        binding.etMobileTwoDesc.setText(mobiles.getOrNull(1) ?: "")
        binding.etLandlineDesc.setText(landlines.getOrNull(0) ?: "")
        binding.etLandlineTwoDesc.setText(landlines.getOrNull(1) ?: "")
        // Half the card for the mobile numbers, half for the landlines.
        val status = listOf(mobiles, landlines).count { it.isNotEmpty() } * 50.0
        expandableLayout?.let {
            it.setCardScore("${status.toInt()}%")
            it.setCardStatus(status.toInt())
            CardProgressHelper.updateProgress(status, it, isExpanded)
        }
    }

    /** Shows a group's fields and save/cancel while it is edited, its numbers otherwise. */
    private fun setEditing(type: ContactType, editing: Boolean) {
        val binding = binding ?: return
        if (type == ContactType.MOBILE) {
            listOf(binding.llMobileOne, binding.llMobileTwo, binding.tvMobileSave, binding.tvMobileCancel).forEach { it.show(editing) }
            listOf(binding.tvMobileDesc, binding.tvMobileDescTwo, binding.ivEditMobile).forEach { it.show(!editing) }
        } else {
            listOf(binding.llLandlineOne, binding.llLandlineTwo, binding.tvLandlineSave, binding.tvLandlineCancel).forEach { it.show(editing) }
            listOf(binding.tvLandlineDesc, binding.tvLandlineDescTwo, binding.ivEditLandline).forEach { it.show(!editing) }
        }
        if (!editing) showContacts()
    }

    /**
     * A mobile number has 10 digits, a landline 6 to 8; the first of a group is needed, the second may stay empty.
     * The group's numbers replace the ones of its type; the other types are kept.
     */
    private fun save(type: ContactType, first: EditText, second: EditText) {
        val digits = if (type == ContactType.MOBILE) 10..10 else 6..8
        val entered = listOf(first, second).map { it.text?.toString()?.trim().orEmpty() }
        if (entered[0].isEmpty()) {
            first.error = getString(R.string.enter_valid_mobile_number)
            return
        }
        listOf(first, second).forEachIndexed { i, field ->
            if (entered[i].isNotEmpty() && (entered[i].length !in digits || !entered[i].all { it.isDigit() })) {
                field.error = getString(R.string.enter_valid_mobile_number)
                return
            }
        }
        val updated = ArrayList(contacts.filter { it.type != type.id.toString() })
        entered.filter { it.isNotEmpty() }.forEach { updated.add(ContactInfo(it, null, type.id.toString())) }
        savingType = type
        viewLifecycleOwner.lifecycleScope.launch { saveContactNumbers(this@ProfileContactDetailsFragment, updated) }
    }

    suspend fun updateContactsToLocal(contacts: ArrayList<ContactInfo>?) {
        updateContactsToLocalDB(this, contacts)
        this.contacts = contacts ?: ArrayList()
    }

    /** Another group is still open for editing. */
    fun hasPendingChanges(): Boolean {
        val binding = binding ?: return false
        val other = if (savingType == ContactType.MOBILE) binding.tvLandlineSave else binding.tvMobileSave
        return other.visibility == View.VISIBLE
    }

    fun setProfileSaved(saved: Boolean) {
        profileSaved = saved
    }

    /** The save button of the group that was saved. */
    fun progressView(): TextView? =
        if (savingType == ContactType.MOBILE) binding?.tvMobileSave else binding?.tvLandlineSave

    fun onSaveComplete() {
        setEditing(savingType, false)
        showToast(getString(R.string.profile_updated_successfully))
    }
}
