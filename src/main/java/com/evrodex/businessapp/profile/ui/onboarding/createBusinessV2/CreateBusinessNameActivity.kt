/*
 * Collects a business name in an onboarding flow and passes it on to CreateContactNameActivity.
 * onCreate marks onboarding as in progress, reads the extras, and then sets up the views, which
 * prefill the name field from the BUSINESS_NAME extra. When isFromJD is true, a coroutine fetches
 * a name through ELearningViewModel and writes it into the same field. The Next button checks that
 * the name is not blank before it forwards the name and the isFromJD flag. onDestroy cancels the
 * fetch coroutine.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CreateBusinessNameActivity : BaseActivity() {
    override fun getScreenName(): ScreenType {
        return ScreenType.ONBOARDING_BIZ_NAME_CREATE
    }

    private var businessName = ""
    private var isFromJd = false
    /**
     * Holds the fetch coroutine so that onDestroy can cancel it; it stays null unless isFromJD was
     * true.
     */
    private var jdNameJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is injected in onCreate, so this delegate must not be read before
     * injectDependencies runs; the only read is inside loadJdBusinessName.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ELearningViewModel::class.java)
    }


    /**
     * readIntentExtras must run before setupViews, because setupViews reads businessName and
     * isFromJd; injection must come first, because setupViews may start the view-model fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setupToolbar()
        AppSettings.setOnboardingInProgress(true)
        readIntentExtras()
        setupViews()
    }

    private fun injectDependencies() {
        profileComponent().inject(this)
    }

    private fun readIntentExtras() {
        // businessName is overwritten only when the key is present, so with no extra the field
        // starts empty.
        if (intent.hasExtra("BUSINESS_NAME")) {
            businessName = intent.getStringExtra("BUSINESS_NAME")!!
        }
        isFromJd = intent.getBooleanExtra("isFromJD", false)
        // Read but not used on this screen
        intent.getBooleanExtra("IsFromMoreNav", false)
    }

    private fun loadJdBusinessName() {
        // The coroutine is launched on Main so that setText runs on the UI thread, while the fetch
        // itself runs on IO; GlobalScope is not tied to this activity, which is why onDestroy
        // cancels the job.
        jdNameJob = GlobalScope.launch(Dispatchers.Main) {
            val jdBusinessName: String? = withContext(Dispatchers.IO) {
                viewModel.getJdBusinessName()
            }
            // The fetched value replaces whatever the field holds when it arrives, including the
            // prefilled extra, and a null result clears the field.
            findViewById<CustomEditText>(ViewIds.etBusinessName)?.setText(jdBusinessName ?: "")
        }
    }

    private fun setupViews() {
        findViewById<CustomEditText>(ViewIds.etBusinessName)?.setText(businessName)
        if (isFromJd) {
            loadJdBusinessName()
        }
        findViewById<ImageView>(ViewIds.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<CustomEditText>(ViewIds.etBusinessName)?.apply {
            addAfterTextChangedListener {
                // The error is cleared only once the text has a non-space character, so typing "
                // " leaves it shown.
                if (it.isNotBlank()) {
                    this@CreateBusinessNameActivity.findViewById<TextInputLayout>(ViewIds.tilBusinessName)?.error = null
                }
            }
        }

        findViewById<Button>(ViewIds.btnBusinessNameNext)?.setOnClickListener {
            val businessNameEditText = findViewById<CustomEditText>(ViewIds.etBusinessName)
            businessName = businessNameEditText?.text.toString()
            // isBlank treats whitespace-only input such as "   " as empty, which shows the error
            // and keeps focus on the field.
            if (businessName.isBlank()) {
                findViewById<TextInputLayout>(ViewIds.tilBusinessName)?.error =
                    getString(R.string.error_business)
                findViewById<CustomEditText>(ViewIds.etBusinessName)?.requestFocus()
            } else {
                // CreateContactNameActivity reads these same key strings, so the two screens must
                // keep them identical.
                val bundle = Bundle()
                bundle.putString("BUSINESS_NAME", businessName)
                bundle.putBoolean("isFromJD", isFromJd)
                val intent = Intent(this, CreateContactNameActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a fetch that is still pending from writing into the views after
        // the activity is destroyed.
        jdNameJob?.cancel()
        jdNameJob = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_add_biz_name
}
