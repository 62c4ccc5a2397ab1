/*
 * Shows a PDF from the "pdf_url" extra inside a WebView through Google's embedded document viewer.
 * The toolbar title comes from COURSE_TITLE when the course flag is present, otherwise "PDF". The
 * loading indicator is shown when a page starts and hidden when it finishes.
 */
package com.evrodex.businessapp.profile.ui.filePreview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_pdfpreview.*

class PDFPreview : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_pdfpreview
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.FILE_PREVIEW
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the flag is present but COURSE_TITLE is absent, no title is set at all.
        if (intent.hasExtra("isFromCourses")) {
            intent.extras?.getString("COURSE_TITLE")?.let { setToolbarTitle(it) }
        } else {
            setToolbarTitle("PDF")
        }
        // Each page navigation repeats this start/finish pair, so the spinner follows every load.
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showLoading(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading(true)
            }
        }
        // Encoding keeps the PDF URL's own query characters out of the viewer's parameters; "a
        // b&c" becomes "a%20b%26c". Without pdf_url nothing loads, and the spinner never appears.
        intent.extras?.getString("pdf_url")?.let {
            webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(it))
        }
    }
}
