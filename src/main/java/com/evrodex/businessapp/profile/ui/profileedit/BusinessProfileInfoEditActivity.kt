/*
 * Lets the user edit one business-profile field, chosen by the integer passed under "RequestId",
 * and saves it. onCreate injects dependencies. bindDetail then loads the field's hint, current
 * value and title off the main thread, while configureInput picks the keyboard type, filter and
 * size limit for that field. Both the keyboard Done key and the done menu item run submit, which
 * validates the text. A GST field is first verified remotely; every other field goes straight to
 * postChanges. postChanges merges the text into freshly loaded business details, categories and
 * locality, sends the update and finishes with RESULT_OK on success.
 */
package com.evrodex.businessapp.profile.ui.profileedit

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import kotlinx.android.synthetic.main.activity_business_profile_info_edit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.shorturl.BusinessDetailsWrapper
import business.BusinessProfile
import com.evrodex.businessapp.profile.entity.category.CategoryItem as Category
import app.business.shared.base.model.profile.LocalityResponse
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.viewmodel.ShortURLViewModel
import response.ApiResponse
import javax.inject.Inject

class BusinessProfileInfoEditActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is read only on first use, after onCreate has injected it.
     */
    private val viewModel: ShortURLViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ShortURLViewModel::class.java]
    }
    /**
     * Matched against view ids to pick the field. Bundle.getInt gives 0 when the key is absent,
     * and the safe calls give null when the intent has no extras, so every use reads requestId ?:
     * 0.
     */
    private var requestId: Int? = 0
    /**
     * title, hint and value start empty and are overwritten by bindDetail only where the view
     * model returns a non-null entry.
     */
    private var title: String = ""
    private var hint: String = ""
    private var value: String = ""
    private var profile: BusinessProfile? = null
    private var profileId: Long = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_business_profile_info_edit
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.EDIT_BIZ_INFO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can
        // touch viewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        val intent: Intent? = getIntent()
        requestId = intent?.extras?.getInt("RequestId")
        bindDetail()
        configureInput()
        // Called again at the end of bindDetail, because the loaded value is only set after the
        // async load finishes.
        moveCursorToEnd()
        etField.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true only after submit runs, consuming the action. Every other case,
                // including the offline branch after its message, returns false so the default IME
                // handling still happens.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isNetworkAvailable()) {
                        submit()
                        return true
                    } else {
                        // This message string comes from the base module's R, not this module's.
                        showMessage(getString(com.evrodex.businessapp.R.string.check_data))
                    }
                }
                return false
            }
        })
    }

    private fun bindDetail() {
        GlobalScope.launch(Dispatchers.Main) {
            profile = BusinessProfile()
            // Three slots; any that come back null leave the empty defaults in place.
            var array = Array<String?>(3) { null }
            // Hint, current value and title of the field being edited
            withContext(Dispatchers.IO) {
                profile = viewModel.getProfile()
                array = viewModel.getFieldDetails(requestId ?: 0, profileId, profile)
            }
            // Slot 0 is the hint, 1 the current value and 2 the title.
            array[0]?.let { hint = it }
            array[1]?.let { value = it }
            array[2]?.let { title = it }

            textInputLayout.hint = hint
            etField.setText(value)

            supportActionBar.run {
                // Example: title "Website" with a stored value gives "Edit Website", and with an
                // empty value gives "Add Website".
                this?.title = if (value.isNotEmpty()) "Edit $title" else "Add $title"
            }
            moveCursorToEnd()
        }
    }

    private fun configureInput() {
        // Ids that match no branch, including 0 and null, fall to the else branch: free text with
        // sentence caps and a limit of 100.
        when (requestId) {
            R.id.ivEditAadharNumber -> {
                AnalyticsTracker.setEventTrack(ScreenType.EDIT_BIZ_INFO)
                etField.setMaximumTextSize(12)
                etField.inputType = InputType.TYPE_CLASS_NUMBER
            }
            R.id.ivEditGstNumber -> {
                AnalyticsTracker.setEventBizCheck(ScreenType.EDIT_BIZ_INFO)
                etField.setMaximumTextSize(15)
                // The GST field keeps its default input type and only gains the view model's
                // filter, which replaces any filters already set.
                etField
                    .setFilters(arrayOf(viewModel.getGstInputFilter()))
            }
            R.id.ivEditBusinessPersonName -> {
                AnalyticsTracker.setEventName(ScreenType.EDIT_BIZ_INFO)
                etField.setMaximumTextSize(100)
                etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            R.id.tvWebsite -> {
                AnalyticsTracker.setEventWebsite(ScreenType.EDIT_BIZ_INFO)
                etField.setMaximumTextSize(100)
                etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            }
            else -> {
                etField.setMaximumTextSize(100)
                etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }
    }

    private fun postChanges() {
        AnalyticsTracker.trackProfileEdit(requestId ?: 0)
        GlobalScope.launch(Dispatchers.Main) {
            var details: BusinessDetailsWrapper? = null
            var category: List<Category>? = null
            var locality: LocalityResponse? = null
            // The three loads run one after another on the IO dispatcher. Work then resumes on
            // Main, where the views are read and the LiveData observer is attached.
            withContext(Dispatchers.IO) {
                details = viewModel.getBusinessDetails()
                category = viewModel.getCategories()
                locality = viewModel.getLocality()
            }
            // If the business details come back null, nothing is sent and no message is shown.
            details?.let {
                // Categories and locality replace the ones inside details.profile only when the
                // loaded value is non-null.
                category?.let { categories -> it.profile?.categories = categories }
                locality?.let { local -> it.profile?.locality = local }
                val wrap = viewModel.buildProfile(
                    requestId ?: 0,
                    etField.text.toString(),
                    it
                )
                // The observer is tied to this activity's lifecycle, so it stops receiving updates
                // once finish() destroys the activity.
                wrap.let { json ->
                    viewModel.updateProfile(json)
                        .observe(
                            this@BusinessProfileInfoEditActivity,
                            object : Observer<Resource<ApiResponse>> {
                                override fun onChanged(result: Resource<ApiResponse>) {
                                    when (result?.status) {
                                        ResourceStatus.LOADING -> {
                                            showProgressDialog("please wait..", false)
                                        }

                                        ResourceStatus.ERROR -> {
                                            hideProgress()
                                            showMessage(getString(R.string.failed_to_update))
                                        }

                                        ResourceStatus.SUCCESS -> {
                                            hideProgress()
                                            showMessage(getString(R.string.profile_updated_successfully))
                                            // RESULT_OK is set before finish so the caller
                                            // receives it; leaving through Home sets no result, so
                                            // the caller gets the default cancel result.
                                            setResult(RESULT_OK)
                                            finish()
                                        }
                                        else -> {}
                                    }
                                }
                            })
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                AnalyticsTracker.setEventLeft(ScreenType.EDIT_BIZ_INFO)
                finish()
                true
            }
            R.id.action_done -> {
                if (isNetworkAvailable()) {
                    submit()
                } else {
                    showMessage(getString(com.evrodex.businessapp.R.string.check_data))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps the done item from being added again each time the menu is
        // prepared.
        menu.clear()
        menuInflater.inflate(R.menu.menu_done_profile, menu)

        return super.onCreateOptionsMenu(menu)
    }

    private fun moveCursorToEnd() {
        // Posting defers the selection until the view's queued work has run; a null text length
        // skips it.
        etField.post {
            val length = etField.text?.length
            if (length != null) {
                etField.setSelection(length, length)
            }
        }
    }

    private fun validateGst(gstNumber: String) {
        // The number is sent together with the session's user id and access token.
        viewModel.verifyGstNumber(
            gstNumber,
            UserSession.userId(),
            UserSession.accessToken
        )
            .observe(this, Observer {
                when (it?.status) {
                    ResourceStatus.LOADING -> {
                        showLoader(true)
                    }
                    // An ERROR status only hides the loader; nothing is shown to the user and
                    // nothing is saved.
                    ResourceStatus.ERROR -> {
                        showLoader(false)
                    }
                    ResourceStatus.SUCCESS -> {
                        showLoader(false)
                        // Only a response whose isSuccess() is true leads to postChanges;
                        // otherwise the server's message is shown and the user stays on the
                        // screen. SUCCESS with null data does nothing.
                        it.data?.let { json ->
                            if (json.isSuccess()) {
                                postChanges()
                            } else {
                                showMessage(json.message())
                            }
                        }
                    }
                    else -> {}
                }
            })
    }

    private fun submit() {
        val data = etField.text.toString()
        // Validation is per field, keyed by requestId.
        if (viewModel.isValidInput(requestId ?: 0, data)) {
            if (requestId != R.id.ivEditGstNumber)
                postChanges()
            else
                validateGst(data)
        } else {
            etField
                .error = getString(R.string.edt_error) + hint.lowercase()
            etField.requestFocus()
        }
    }
}
