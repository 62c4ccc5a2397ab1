/*
 * Shows a session recording by loading the "video_url" intent extra into a WebView, using the
 * "course_name" extra as the screen title. A WebViewClient switches the progress indicator on when
 * a page starts and off when it finishes. There is no back-navigation handling, so back closes the
 * screen.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.ScreenName
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

class LiveSessionRecording : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pdfpreview
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.LIVE_SESSION_RECORDING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("course_name")
        val url = intent.getStringExtra("video_url")
        // Only the progress callbacks are overridden here. No WebView settings are changed in this
        // activity, unlike the live-session screen.
        findViewById<WebView>(ViewIds.webview).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgress(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress(true)

            }
        }
        findViewById<WebView>(ViewIds.webview).loadUrl(url)
    }
}
