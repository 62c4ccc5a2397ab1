/*
 * Base for image preview screens that switch to full screen on creation and must handle photo
 * taps.
 */
package com.evrodex.photoView.ui

import android.os.Bundle
import photoview.PhotoViewAttacher

abstract class ImagePreviewBaseActivity : BaseActivity(), PhotoViewAttacher.OnPhotoTapListener  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
    }
}
