/*
 * Screen listing the user's notification history as a paged list. onCreate injects dependencies,
 * sets up a vertical RecyclerView with the adapter, shows loading, subscribes to the notifications
 * and error LiveData, then requests notifications for the current user. A non-empty page goes to
 * the adapter and hides the empty message. The first empty result triggers one reload, and a later
 * empty result shows the empty message; the hasLoaded flag carries that state between emissions.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import com.evrodex.businessapp.home.R
import app.home.ui.common.ViewIds
import app.home.ui.common.adapter.NotificationAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.home.ui.common.model.NudgeItem
import app.home.ui.common.viewmodel.NotificationViewModel
import com.evrodex.businessapp.home.base.getHomeComponent
import javax.inject.Inject

public class NotificationHistoryActivity : BaseActivity() {

    public override fun getScreenName(): ScreenType {
        return ScreenType.HOME_NOTIFICATION_HISTORY
    }

    protected override fun getLayoutId(): Int {
        return R.layout.activity_notification_list
    }

    /**
     * Becomes true on the first non-empty page or the first empty result; once true, an empty
     * result shows the empty message instead of reloading.
     */
    private var hasLoaded: Boolean = false

    @Inject
    public lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter: NotificationAdapter = NotificationAdapter()
    private val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationViewModel::class.java)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_notification_history)
        getHomeComponent().inject(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so updates
        // need no full relayout.
        findViewById<RecyclerView>(ViewIds.recycler_notification).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.recycler_notification).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(ViewIds.recycler_notification).adapter = adapter
        // Loading stays visible until a non-empty list arrives, a second empty list arrives, or an
        // error arrives while the adapter is empty.
        showLoading(true)
        viewModel.getNotifications().observe(this) { nudges: PagedList<NudgeItem>? ->
            if ((nudges?.isEmpty() == false)) {
                adapter.submitList(nudges)
                findViewById<TextView>(ViewIds.empty_notifications).visibility = View.GONE
                showLoading(false)
                hasLoaded = true
            } else {
                // Example: an empty initial load triggers a reload, and an empty reload shows the
                // message; if the first result was non-empty, a later empty list shows the message
                // at once without reloading.
                if (hasLoaded) {
                    findViewById<TextView>(ViewIds.empty_notifications).visibility = View.VISIBLE
                    showLoading(false)
                } else {
                    // First empty result: request once more before showing the empty state
                    hasLoaded = true
                    viewModel.loadNotifications(UserSession.getUserId())
                }
            }
        }
        // emptyObserver is initialized when the activity is constructed, so it is already set here
        // even though it is declared below.
        viewModel.getErrorMessage().observe(this, emptyObserver)
        viewModel.loadNotifications(UserSession.getUserId())
    }

    /**
     * Only the presence of an error emission matters, since the message text is never displayed;
     * with items already in the adapter, an error changes nothing.
     */
    private val emptyObserver = Observer<String?> {
        if (adapter.itemCount <= 0) {
            findViewById<TextView>(ViewIds.empty_notifications).visibility = View.VISIBLE
            showLoading(false)
        }
    }
}
