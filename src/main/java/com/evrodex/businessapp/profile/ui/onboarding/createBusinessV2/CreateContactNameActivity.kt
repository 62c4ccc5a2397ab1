/*
 * Collects the contact person's name as the step after the business name and forwards it to
 * CreateAddressActivity. The business name and the isFromJD flag arrive as extras and are passed
 * on unchanged. When isFromJD is true, a coroutine loads a contact name through ELearningViewModel
 * and fills the field with it. The Next button rejects a blank name, and onDestroy cancels the
 * load.
 */
package com.evrodex.businessapp.profile.ui.onboarding.createBusinessV2

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.business.base.main.ViewIds
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.google.android.material.textfield.TextInputLayout
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import ui.addAfterTextChangedListener
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.onboarding.address.CreateAddressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CreateContactNameActivity : BaseActivity() {
    override fun getScreenName(): ScreenType {
        return ScreenType.ONBOARDING_CONTACT_NAME_CREATE
    }

    /**
     * businessName is never shown or edited on this screen; it is only carried from the extras to
     * the next screen.
     */
    private var businessName = ""
    private var isFromJd = false
    private var contactNameJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This delegate depends on viewModelFactory, which is injected in onCreate, and it is first
     * read in loadContactName, which runs after that injection.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ELearningViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setupToolbar()
        // This sets the same flag as the business name step, which the success screen checks
        // before it records the business as created.
        AppSettings.setOnboardingInProgress(true)
        readIntentExtras()
        setupViews()
    }

    private fun injectDependencies() {
        profileComponent().inject(this)
    }

    private fun readIntentExtras() {
        if (intent.hasExtra("BUSINESS_NAME")) {
            businessName = intent.getStringExtra("BUSINESS_NAME")!!
        }
        isFromJd = intent.getBooleanExtra("isFromJD", false)
    }

    private fun loadContactName() {
        // The result is set on the UI thread and the call runs on IO; the job is kept because
        // GlobalScope outlives the activity.
        contactNameJob = GlobalScope.launch(Dispatchers.Main) {
            // This holds the result of getJdContactName; a null result clears the contact field.
            val jdBusinessName: String? = withContext(Dispatchers.IO) {
                viewModel.getJdContactName()
            }
            findViewById<CustomEditText>(ViewIds.etContactName)?.setText(jdBusinessName ?: "")
        }
    }

    private fun setupViews() {
        // The contact field is not prefilled from any extra, so without isFromJD it starts with
        // whatever the layout provides.
        if (isFromJd) {
            loadContactName()
        }
        findViewById<ImageView>(ViewIds.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<CustomEditText>(ViewIds.etContactName)?.apply {
            addAfterTextChangedListener {
                // As on the business name screen, only a non-blank value clears the error.
                if (it.isNotBlank()) {
                    this@CreateContactNameActivity.findViewById<TextInputLayout>(ViewIds.tilContactName)?.error = null
                }
            }
        }
        findViewById<Button>(ViewIds.btnContactNameNext)?.setOnClickListener {
            val contactName = findViewById<CustomEditText>(ViewIds.etContactName)
            val contactPersonName = contactName?.text.toString()
            // Whitespace-only input counts as empty, so the user stays here with the error shown.
            if (contactPersonName.isBlank()) {
                findViewById<TextInputLayout>(ViewIds.tilContactName)?.error =
                    getString(R.string.error_contact)
                findViewById<CustomEditText>(ViewIds.etContactName)?.requestFocus()
            } else {
                // The keys match those read by this screen and the business name screen, and
                // CONTACT_NAME is added for CreateAddressActivity.
                val bundle = Bundle()
                bundle.putString("BUSINESS_NAME", businessName)
                bundle.putString("CONTACT_NAME", contactPersonName)
                bundle.putBoolean("isFromJD", isFromJd)
                val intent = Intent(this, CreateAddressActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here keeps a pending load from calling setText on the views of a destroyed
        // activity.
        contactNameJob?.cancel()
        contactNameJob = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_add_contact_person_name
}
