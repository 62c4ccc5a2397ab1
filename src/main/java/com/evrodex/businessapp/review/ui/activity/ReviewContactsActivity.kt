/*
 * Loads the device contacts off the main thread, sorts them by name and drops repeated names, then
 * shows them in a searchable, selectable list with a live count. Sending first asks for
 * confirmation, then builds one review request per selected contact and hands them to the view
 * model. The activity observes the view model's response itself, and onChanged shows the outcome.
 * The adapter exists only once loading finishes, which is why the send button is shown and wired
 * only at that point: every send and response path reads the adapter's selection.
 */
package com.evrodex.businessapp.review.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.business.feature.review.analytics.AnalyticsReview as ReviewAnalytics
import app.business.feature.review.di.ReviewInjector
import app.business.feature.review.dialog.ReviewDialog
import app.business.feature.review.model.ReviewRequest
import app.business.feature.review.model.ReviewResponse
import app.business.feature.review.ui.adapter.ReviewContactsAdapter
import app.business.feature.review.viewmodel.ReviewContactsViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.ContactLoader as ContactsUtil
import com.evrodex.businessapp.base.feature.common.util.extension.debounceTextChanges
import app.data.Contact
import session.UserSession
import resource.Resource
import com.evrodex.businessapp.base.feature.core.extension.makeToast
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.review.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.AppLogger

/**
 * Implements Observer so the activity itself can be passed to observe when requests are sent.
 */
class ReviewContactsActivity : BaseActivity(), Observer<Resource<ReviewResponse>> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned inside the fetchContacts coroutine; reading it before loading finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ReviewContactsAdapter
    var contacts: MutableList<Contact> = mutableListOf()

    /**
     * Lazy so the factory is read only on first use, which comes after injection in onCreate.
     */
    private val viewModel: ReviewContactsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReviewContactsViewModel::class.java]
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.REVIEW_ASK_CONTACT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        title = getString(R.string.title_ask_review)
        // Injection must come before the view model is first touched on the next line, or the
        // lateinit factory is still unset.
        ReviewInjector.component(this).inject(this)
        viewModel.setup(UserSession.currentValue())
        findViewById<RecyclerView>(R.id.rvContacts).apply {
            layoutManager = LinearLayoutManager(this@ReviewContactsActivity)
        }
        fetchContacts()
    }

    /** Puts the header (search and count) above the content that the base class set, and the footer (send) below it. */
    private fun setupViews() {
        if (isToolbarEnabled()) setupToolbar()
        val root = findViewById<ViewGroup>(android.R.id.content)
        val content = root.getChildAt(0)
        root.removeView(content)
        root.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(layoutInflater.inflate(getHeaderLayoutId(), this, false))
            // Zero height with weight 1 makes the original content fill the space between the
            // header and the footer.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(layoutInflater.inflate(getFooterLayoutId(), this, false))
        })
    }

    private fun fetchContacts() {
        // Runs on the main thread, moving only the contact loading to the IO dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            setProgressVisible(true)
            ReviewAnalytics.logFetchContacts(getScreenName())
            withContext(Dispatchers.IO) {
                contacts.clear()
                // The list is replaced rather than filled in place, so the clear above leaves
                // nothing behind in the new list.
                contacts = ContactsUtil.loadContacts().toMutableList()
            }
            // The activity may have started finishing while loading was suspended, so no views are
            // built then.
            if (isFinishing) {
                return@launch
            }
            val byName = kotlin.comparisons.compareBy<Contact> { it.name }
            val distinctContacts: List<Contact> =
                contacts.sortedWith(byName).distinctBy { it.name }
            adapter = ReviewContactsAdapter(this@ReviewContactsActivity, distinctContacts as MutableList<Contact>)
            adapter.selectionCount.observe(this@ReviewContactsActivity, Observer { selectionCount ->
                if (selectionCount == 0) {
                    findViewById<TextView>(R.id.textItemsCount).text =
                        "${distinctContacts.size}${getString(R.string.total_items)}"
                } else {
                    findViewById<TextView>(R.id.textItemsCount).text =
                        "$selectionCount${getString(R.string.selected_items)}"
                }
            })
            findViewById<RecyclerView>(R.id.rvContacts).adapter = adapter
            setProgressVisible(false)
            findViewById<TextView>(R.id.textHeaderLabel).visibility = View.VISIBLE
            findViewById<EditText>(R.id.etSearch).apply {
                isEnabled = true
            }.debounceTextChanges(distinctUntilChanged = true) {
                adapter.filter.filter(it)
            }
            // Sets the starting count, since the selection observer may not have fired yet.
            findViewById<TextView>(R.id.textItemsCount).text =
                "${distinctContacts.size}${getString(R.string.total_items)}"
            // The safe call leaves this step out if the layout has no send button.
            findViewById<Button>(R.id.btnSend)?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    onSendClicked()
                }
            }
        }
    }

    private fun showSendConfirmation() {
        val message =
            "${getString(R.string.send_sms)} ${adapter.selectedContacts.size} ${
                getString(
                    R.string.seeking_review
                )
            }"
        ReviewDialog(
            this, getString(R.string.confirmation_reviews), message
        ) {
            ReviewAnalytics.logSendReviews(getScreenName())
            // Each request carries the current session plus that contact's phone and profile.
            val reviewRequests = mutableListOf<ReviewRequest>()
            adapter.selectedContacts.forEach {
                val request = ReviewRequest(UserSession.currentValue()).apply {
                    phone = it.phone
                    profile = it.profile
                }
                reviewRequests.add(request)
            }
            viewModel.reviewRequests.setValue(reviewRequests)
            showProgressDialog(getString(com.evrodex.businessapp.R.string.loading), false)
            // The response is observed only once requests are set, and the blocking progress
            // dialog stays up until onChanged dismisses it.
            viewModel.reviewResponse.observe(this@ReviewContactsActivity, this@ReviewContactsActivity)
        }.show()
    }

    fun onSendClicked() {
        // A toast replaces the confirmation when nothing is selected.
        if (adapter.selectedContacts.size > 0) {
            showSendConfirmation()
        } else {
            makeToast(
                getString(R.string.select_at_least_one_contact), this
            ).show()
        }
    }

    private fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun isBackNavigationEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_review_contacts
    }

    private fun getHeaderLayoutId(): Int {
        return R.layout.header_review_contacts
    }

    private fun getFooterLayoutId(): Int {
        return R.layout.footer_review_contacts
    }

    /**
     * The difference between selected contacts and the reported sent count is treated as already
     * sent. With 5 selected and sentCount 5 it shows success and closes. With sentCount 3 it
     * reports 2 already sent and adds the remaining-sent text.
     */
    override fun onChanged(t: Resource<ReviewResponse>?) {
        val data = t?.data
        dismissProgressDialog()
        data?.let {
            if (it.success) {
                val alreadySentCount = adapter.selectedContacts.size - it.sentCount
                if (alreadySentCount == 0) {
                    ActivityUtils.showMessage(
                        this,
                        getString(R.string.sms_email_success) + " ${it.sentCount} ${
                            getString(R.string.people)
                        }"
                    )
                    finish()
                } else {
                    // When nothing was sent, the remaining-sent suffix is left off.
                    val str = if (it.sentCount == 0) "" else getString(R.string.remaining_sent_success)
                    val msg: String =
                        getString(
                            R.string.already_sent
                        ) + " $alreadySentCount ${getString(R.string.customer)}$str"
                    ReviewDialog(this, getString(R.string.ask_review), msg).show()
                }
            } else {
                ActivityUtils.showMessage(this, it.message)
            }
        } ?: run {
            // Runs when the resource or its data is null; only the error is logged, and no message
            // is shown.
            AppLogger.logError(t?.error)
        }
    }
}
