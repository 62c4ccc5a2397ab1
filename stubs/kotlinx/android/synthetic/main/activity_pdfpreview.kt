// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_pdfpreview:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_pdfpreview

import android.app.Activity
import android.webkit.WebView
import com.evrodex.businessapp.R

val Activity.webview: WebView get() = findViewById(R.id.webview)
