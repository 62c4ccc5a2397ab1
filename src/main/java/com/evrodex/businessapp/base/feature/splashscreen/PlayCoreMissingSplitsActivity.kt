package com.evrodex.businessapp.base.feature.splashscreen

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.evrodex.businessapp.R

/** Shown by the splash when the install is incomplete: asks the user to reinstall the app. */
class PlayCoreMissingSplitsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.missing_splits_message) })
    }
}
