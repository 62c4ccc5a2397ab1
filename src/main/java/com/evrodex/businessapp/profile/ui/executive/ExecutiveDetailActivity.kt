/*
 * Shows a form for one executive's name, mobile number and assigned businesses, loads that
 * executive through the view model and saves it back. onCreate injects dependencies, reads the
 * intent extras, then wires the views and starts observing the load. A successful load fills the
 * fields and adds one fragment per shown business, each inside its own generated LinearLayout
 * tagged "Business N". businessTags and shownBusinesses record what has been added, so assigning
 * picks the next unshown business and saving collects each fragment's current business by tag.
 * Saving validates the fields and collected businesses before calling the view model and reacting
 * to each result status.
 */
package com.evrodex.businessapp.profile.ui.executive

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import response.ApiResponse
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import kotlinx.android.synthetic.main.activity_add_new_executive.*
import analytics.CompanyCamAnalytics
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.entity.executive.Executive
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusiness
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.utils.DataValidator
import com.evrodex.businessapp.profile.utils.Utils
import com.evrodex.businessapp.profile.viewmodel.ExecutiveViewModel
import javax.inject.Inject

/**
 * Acts as click listener for the assign row and save button, and as focus listener for the name
 * and mobile fields.
 */
class ExecutiveDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ExecutiveViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ExecutiveViewModel::class.java)
    }

    /**
     * Set only by a successful load; while null, the form is not filled, no business fragment is
     * created and the save call is skipped.
     */
    private var executive: Executive? = null
    private var isEdit: Boolean = false
    /**
     * Defaults to 0 when the extra is absent and is passed as-is to getExecutive.
     */
    private var executiveId: Long = 0
    /**
     * Starts at 1 and grows after each added view, giving tags "Business 1", "Business 2" and so
     * on; clearing businessTags in populateForm does not reset it.
     */
    private var businessCount: Int = 1
    private var businessTags: MutableList<String> = mutableListOf()
    /**
     * Matched by identity (===), not equality, in isBusinessIndexValid and getSelectedBusiness.
     */
    private val shownBusinesses: MutableList<ExecutiveBusiness> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_new_executive;
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.EXECUTIVE_DETAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the lazy viewModel is first read, since it needs
        // viewModelFactory; observeExecutive in setupViews is that first read.
        DaggerProfileComponent.builder().activity(this).baseComponent(App.baseComponent()).build().inject(this)

        readIntentExtras()
        setupViews()
    }

    private fun readIntentExtras() {
        if (intent != null) {
            isEdit = intent.getBooleanExtra("IS_EDIT", false)
            executiveId = intent.getLongExtra("EXECUTIVE_ID", 0)
            val executiveItem =
                intent.getParcelableExtra<Executive>("EXECUTIVE")
        }
    }

    private fun setupViews() {
        setToolbarTitle(if (isEdit) getString(R.string.nav_executive_managment) else getString(R.string.add_user))
        llAssignBusiness.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        etName.onFocusChangeListener = this
        etMobileNo.onFocusChangeListener = this
        observeExecutive()
    }

    private fun observeExecutive() {
        // Each status change reaches the observer: LOADING shows the loader, ERROR only hides it,
        // and SUCCESS stores the data and builds the form when businesses is non-null.
        viewModel.getExecutive(executiveId, UserSession.bId, UserSession.sessionType, UserSession.email).observe(this,
            Observer<Resource<Executive?>>
            {
                when(it?.status) {
                    ResourceStatus.SUCCESS -> {
                        loading(false)
                        executive = it.data
                        it?.data?.businesses?.let { businesses -> populateForm(businesses) }
                    }
                    ResourceStatus.ERROR -> loading(false)
                    ResourceStatus.LOADING -> loading(true)
                    else -> {}
                }
            })
    }

    private fun populateForm(businesses: List<ExecutiveBusiness>) {
        if (executive == null) return
        etName.setText(StringUtils.nvl(executive?.displayName, ""))
        // The cursor goes to the end only for names under 50 characters, e.g. a 12-character name
        // puts it at 12.
        if (etName.text.toString().length < 50)
            etName.setSelection(etName.text.toString().length)
        // A non-empty stored number is shown and locked, an empty one leaves the field editable,
        // and a null number leaves the field as it was.
        executive?.mobileNumber?.let { mobile ->
            if (mobile.isNotEmpty()) {
                etMobileNo.setText(mobile)
                etMobileNo.isEnabled = false
            } else {
                etMobileNo.isEnabled = true
            }
        }
        businessTags.clear()
        shownBusinesses.clear()
        // In add mode only the first business gets a view; in edit mode every business with
        // isCheck true does, in list order.
        for (business in businesses) {
            if(!isEdit) {
                addBusinessView(business, false)
                break
            } else {
                if(business.isCheck == true) {
                    addBusinessView(business, false)
                }
            }
        }
        // Based only on list size: 3 businesses show the assign row, 1 hides it.
        setAssignVisibility(businesses.size > 1)
    }

    private fun addBusinessView(business: ExecutiveBusiness?, scroll: Boolean) {
        // A null business means nothing is left to assign, so no view is added.
        business?: return
        // Recorded before the executive check, so it counts as shown even when no fragment is
        // created.
        shownBusinesses.add(business)
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        // The generated id gives the fragment transaction a unique container to add into.
        linearLayout.id = View.generateViewId()
        linearLayout.setPadding(0, 10, 0, 10)
        val tag = "Business $businessCount"
        businessTags.add(tag)
        linearLayout.tag = tag
        executive?.let {
            val businessFragment = ExecutiveDetailFragment.create(business, it, isEdit)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // The fragment tag equals the container tag and the businessTags entry, which is how
            // saveExecutive finds it again.
            fragmentTransaction.add(linearLayout.id, businessFragment, tag)
            fragmentTransaction.commit()
        }
        llBusinessContainer.addView(linearLayout)
        businessCount++
        if (scroll) {
            // Posting waits for layout so the new row's top is known, then hides the assign row
            // once every business has a view.
            scrollView.post { scrollView.smoothScrollTo(0, linearLayout.top);setAssignVisibility(isBusinessIndexValid()) }
        }
    }

    /**
     * The next business to assign is the first one in the list that has no view yet. Once every
     * business has a view, this returns false.
     */
    private fun isBusinessIndexValid() : Boolean {
        if(executive == null) return false
        return executive?.businesses?.any { b -> shownBusinesses.none { it === b } } == true
    }


    private fun getSelectedBusiness(): ExecutiveBusiness? {
        if(!isBusinessIndexValid()) return null
        // Returns the first business without a view, e.g. with A shown from [A, B, C] it returns
        // B.
        return executive?.businesses?.firstOrNull { b -> shownBusinesses.none { it === b } }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llAssignBusiness -> addBusinessView(getSelectedBusiness(), true)
            R.id.btnSave -> {
                // Without a network the save never starts and only a message is shown.
                if (isNetworkAvailable()) {
                    saveExecutive()
                } else {
                    showMessage(getString(com.evrodex.businessapp.R.string.check_data))
                }
            }
        }
    }
    private fun setAssignVisibility(visible : Boolean) {
        llAssignBusiness.visibility = if(visible) View.VISIBLE else View.GONE
    }
    private fun saveExecutive() {
        val displayName = etName.text.toString().trim()
        val mobile = etMobileNo.text.toString().trim()

        if (displayName.isBlank()) {
            etName.error = getString(R.string.enter_valid_name)
            etName.requestFocus()
            return
        }

        // Only length is checked: "98765" is rejected, any 10 or more characters pass.
        if (mobile.length < 10) {
            etMobileNo.error = getString(R.string.enter_valid_mobile_number)
            etMobileNo.requestFocus()
            return
        }

        // Rejects the logged-in user's own number.
        if (UserSession.mobileNumber == mobile) {
            etMobileNo.error = getString(R.string.number_already_in_use)
            etMobileNo.requestFocus()
            return
        }

        val businesses = arrayListOf<ExecutiveBusiness>()
        // Follows the order views were added; a missing fragment or a null current business is
        // skipped.
        for (tag in businessTags) {
            val businessFragment: ExecutiveDetailFragment? =
                supportFragmentManager.findFragmentByTag(tag) as? ExecutiveDetailFragment
            businessFragment?.getCurrentBusiness()?.let {
                businesses.add(it)
            }
        }

        // A new executive is sent with identityId 0.
        if (!isEdit) {
            // pass 0 id for new
            executive?.identityId = 0
        }

        // The executive is changed before validation, so a failed validation still leaves these
        // edited values on it.
        executive?.displayName = displayName
        executive?.mobileNumber = mobile
        executive?.userId = UserSession.bId
        executive?.businesses = businesses
        executive?.isEdit = isEdit

        // Each validator returns an empty string on pass; any text is shown and stops the save,
        // addresses being checked before hours.
        val validationBusinessAddress = DataValidator.validateBusinessAddress(businesses)
        if(validationBusinessAddress.isNotEmpty()) {
            showMessage(validationBusinessAddress)
            return
        }

        val validationBusinessHours = DataValidator.validateBusinessHours(businesses)
        if(validationBusinessHours.isNotEmpty()) {
            showMessage(validationBusinessHours)
            return
        }


        executive?.let {
            viewModel.saveExecutive(it).observe(this,
                Observer<Resource<ApiResponse>>
                {
                    // Hidden on every emission; the LOADING branch then shows it again.
                    hideProgressDialog()
                    when(it?.status) {
                        ResourceStatus.SUCCESS -> {
                            it?.data?.let {
                                hideProgressDialog()
                                // Edit mode finishes on success; add mode stays open to show a
                                // returned message, finishing only when none came back.
                                if (it.isSuccess) {
                                    if (isEdit) {
                                        CompanyCamAnalytics.trackUpdateSuccess(ScreenName.EXECUTIVE_DETAIL)
                                        showMessage(getString(R.string.please_note))
                                        finish()
                                    } else {
                                        CompanyCamAnalytics.trackAddSuccess(ScreenName.EXECUTIVE_ADD)
                                        if (!it.message.isNullOrEmpty())
                                            showMessage(it.message)
                                        else
                                            finish()
                                    }
                                } else {
                                    // A reply with isSuccess false shows its error text, or an
                                    // empty string when that is null.
                                    showMessage(StringUtils.nvl(it.errorMessage, ""))
                                }
                            }
                        }
                        // Failure is tracked under the edit or add screen name before the generic
                        // message.
                        ResourceStatus.ERROR -> {
                            if (isEdit) {
                                CompanyCamAnalytics.trackUpdateFailure(ScreenName.EXECUTIVE_DETAIL)
                            } else {
                                CompanyCamAnalytics.trackAddFailure(ScreenName.EXECUTIVE_ADD)
                            }
                            showMessage(getString(R.string.failed_to_update))
                            hideProgressDialog()
                        }
                        ResourceStatus.LOADING -> {
                            showProgressDialog(getString(com.evrodex.businessapp.R.string.loading_please_wait), false)
                        }
                        else -> {}
                    }
                })
        }
    }

    override fun onFocusChange(view: View?, focus: Boolean) {
        // The cast holds because only etName and etMobileNo get this listener.
        view?.let { Utils.showIndicator(view as EditText) }
    }
}
