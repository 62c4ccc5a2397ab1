// Stand-in for the photo library's camera screen (a device): there is no camera here, so the screen closes at once
// without a picture (RESULT_CANCELED), and its caller keeps the photos already picked.
package com.evrodex.photoView.ui

import android.app.Activity
import android.os.Bundle

class ImageCameraActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
