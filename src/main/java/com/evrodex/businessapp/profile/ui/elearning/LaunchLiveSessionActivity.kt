/*
 * Fetches either a practice session or a scheduled live session through ELearningViewModel,
 * depending on intent extras, and opens the session URL it returns in a full-screen WebView.
 * onCreate injects dependencies first, then picks a branch on IS_PRACTISE_SESSION and observes the
 * LiveData the view model returns. LOADING shows the loader and SUCCESS loads the page, hides the
 * loader and stops observing. ERROR only hides the loader. While the page loads, a WebViewClient
 * switches the progress indicator, and back presses move through the WebView's history before
 * closing the screen.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.di.profileComponent
import resource.Resource
import resource.ResourceStatus as Status
import com.evrodex.businessapp.profile.R
import javax.inject.Inject
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.entity.eLearning.LiveSessionDetail
import com.evrodex.businessapp.profile.entity.eLearning.SessionResult
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import app.logging.AppLogger

class LaunchLiveSessionActivity: BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily because viewModelFactory is only set by profileComponent().inject(this) in
     * onCreate. Touching viewModel before that would hit an uninitialised lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launch_live_session
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.LAUNCH_LIVE_SESSION
    }

    /**
     * Back walks the WebView's own page history first, so the activity closes only when there is
     * no earlier page to return to.
     */
    override fun onBackPressed() {
        val webView = findViewById<WebView>(ViewIds.webView)
        if (webView.canGoBack())
            webView.goBack()
        else
            super.onBackPressed()
    }

    private fun loadWebPage(url: String?) {
        val webView = findViewById<WebView>(ViewIds.webView)
        // JavaScript, a wide viewport and overview mode together let the session page render at
        // its intended width, scaled to fit the screen.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Each call installs a fresh client. Page start and finish switch the progress indicator,
        // separately from the loader driven by the LiveData status.
        webView.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgress(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress(true)
            }
            // Loading the link into the same view and returning true keeps navigation inside this
            // WebView rather than handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, request:String): Boolean {
                view.loadUrl(request)
                return true // Indicates WebView to NOT load the url;
            }

        }
        findViewById<WebView>(ViewIds.webView).loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads viewModel, because the lazy delegate reads
        // viewModelFactory on first access.
        profileComponent().inject(this)
        supportActionBar?.hide()

        // getBoolean gives false for a missing key, so a missing flag or missing extras both lead
        // to the live-session branch.
        val isPractiseSession = intent?.extras?.getBoolean("IS_PRACTISE_SESSION", false)
        if(isPractiseSession == true){
            val email1 = intent?.extras?.getString("EMAIL1") ?: ""
            val email2 = intent?.extras?.getString("EMAIL2") ?: ""
            // Bundle.getInt returns 0 for a missing key, so courseId is null only when the intent
            // has no extras. For example, extras without COURSE_ID still call getPractiseSession
            // with course 0.
            val courseId = intent?.extras?.getInt("COURSE_ID")
            courseId?.let {
                val practiseSessionResult = viewModel.getPractiseSession(email1,email2, it)
                practiseSessionResult.observe(this, SessionObserver(practiseSessionResult, this,email1, email2, it))
            }
        } else{
            // As with courseId, batchId is null only without extras. In that case sessionResult
            // stays null and nothing is observed.
            val batchId = intent?.extras?.getInt("BATCH_ID")
            val startTime  = intent?.extras?.getString("SESSION_START_TIME") ?: ""
            val courseId = intent?.extras?.getInt("COURSE_ID")
            var sessionResult: LiveData<Resource<LiveSessionDetail>>? = null
            if(courseId!=null && batchId!=null){
                sessionResult = viewModel.getLiveSession(courseId, batchId,startTime)
            }

            sessionResult?.observe(
                    this@LaunchLiveSessionActivity,
                    object : Observer<Resource<LiveSessionDetail>> {
                        override fun onChanged(result: Resource<LiveSessionDetail>?) {
                            // A null result has no status and falls through to the empty else
                            // branch.
                            when(result?.status){
                                Status.LOADING -> showLoader()
                                Status.SUCCESS -> {
                                    result.data?.let{
                                        AppLogger.log("LiveSession${result.data}")
                                        loadWebPage(it.liveSession?.url)
                                    }
                                    hideLoader()
                                    // Detaching after the first success keeps later emissions from
                                    // reloading the page. After ERROR the observer stays attached
                                    // and can still react to a later emission.
                                    sessionResult?.removeObservers(this@LaunchLiveSessionActivity)
                                }
                                Status.ERROR -> hideLoader()
                                else -> {}
                            }
                        }
                    }
            )
        }
    }

    /**
     * Keeps the LiveData it observes so it can detach itself once a session URL has loaded. The
     * email and course id constructor parameters are not stored.
     */
    private class SessionObserver(
        private val liveData: LiveData<Resource<SessionResult>>,
        private val activity: LaunchLiveSessionActivity,
        email1: String,
        email2: String,
        courseId: Int
        ) :
        Observer<Resource<SessionResult>> {
        override fun onChanged(sessionResult: Resource<SessionResult>?) {
            if (sessionResult == null) {
                return
            }
            when (sessionResult.status) {
                Status.LOADING -> activity.showLoader()
                Status.SUCCESS -> {
                    sessionResult.data?.let {
                        AppLogger.log("LiveSession${sessionResult.data}")
                        activity.loadWebPage(it.meetingLink?.url)
                    }
                    activity.hideLoader()
                    // Same one-shot detach as the live branch, so the meeting page is loaded once
                    // per observation.
                    liveData.removeObservers(activity)
                }
                Status.ERROR -> activity.hideLoader()
                else -> {}
            }
        }

    }
}
