package com.evrodex.photoView.ui

import android.os.Bundle
import photoview.PhotoViewAttacher as PhotoPreviewHost

abstract class ImagePreviewBaseActivity : BaseActivity(), PhotoPreviewHost.OnPhotoTapListener  {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full screen is applied only after the platform setup done by super.onCreate.
        super.onCreate(savedInstanceState)
        setFullScreen()
    }
}
