/*
 * Hosts a photo-picker fragment in a frame container and returns the chosen photo paths to the
 * screen that launched it. The fragment is given an upload limit taken from the launching intent.
 * It reports back through onSelectionDone. A non-empty list is sent back in a result intent
 * together with the attribute id this activity was started with, and the activity finishes. An
 * empty or null list keeps the screen open and shows a toast.
 */
package com.evrodex.businessapp.profile.ui.photos.pickphoto

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

/**
 * Activity that lets the user pick photos and returns them together with the attribute id.
 */

class PickPhotoActivity : BaseActivity(), PickPhotoFragment.SelectionCallback {

    private val pickerFragment = PickPhotoFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_photo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_activity_pick_photo)
        initFragment()

    }

    private fun initFragment() {
        // The safe call makes this an Int?, so there are two defaults. A missing extra gives 10
        // here, and only a null intent reaches the else branch, which also gives 10.
        val selectedPhotoCount = intent?.getIntExtra("UPLOAD_COUNT", 10)
        val args = Bundle()
        if (selectedPhotoCount != null) {
            args.putInt("UPLOAD_COUNT", selectedPhotoCount)
        } else {
            args.putInt("UPLOAD_COUNT", 10)
        }
        pickerFragment.arguments = args
        setFragment(R.id.frame_container, pickerFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.PROFILE_SELECT_PHOTO
    }

    override fun onSelectionDone(photoPaths: ArrayList<String>?) {
        if (photoPaths != null && photoPaths.size > 0) {
            val i = Intent()
            // A missing AttributeId gives 0. The id is returned unchanged, next to the paths
            // stored under the key List.
            val attributeId = intent?.getIntExtra("AttributeId", 0) ?: 0
            val bundle = Bundle()
            bundle.putStringArrayList("List", photoPaths)
            i.putExtra("AttributeId", attributeId)
            i.putExtras(bundle)
            setResult(RESULT_OK, i)
            finish()
        } else {
            getString(R.string.select_photo).showToast(this)
        }
    }
}
