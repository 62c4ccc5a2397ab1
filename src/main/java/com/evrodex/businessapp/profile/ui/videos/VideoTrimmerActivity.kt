/*
 * Trims one video passed in "EXTRA_VIDEO_PATH" with a DeepVideoTrimmer view and reports back
 * through OnTrimVideoListener. The "Position" extra is handed to the trimmer, and getResult
 * returns the index it receives so the caller can replace the matching list entry. A finished trim
 * hides the progress text, sets RESULT_OK with the uri and closes the activity. A cancel destroys
 * the trimmer and closes the activity without calling setResult.
 */
package com.evrodex.businessapp.profile.ui.videos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.logging.AppLogger
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.R
import com.evrodex.video.videoTrim.DeepVideoTrimmer
import com.evrodex.video.videoTrim.interfaces.OnTrimVideoListener

class VideoTrimmerActivity : BaseActivity(), OnTrimVideoListener {

    override fun getScreenName() = ScreenType.REVIEW_ASK_CONTACT

    override fun getLayoutId() = R.layout.activity_video_trimmer

    override fun cancelAction() {
       val videoTrimmerView = this.findViewById<DeepVideoTrimmer>(ViewIds.video_trimmer)

            videoTrimmerView?.destroy()
            // runOnUiThread lets these callbacks hide the progress text even when the listener is
            // called off the main thread.
            runOnUiThread(Runnable {
                (this.findViewById<TextView>(ViewIds.tv_progress))?.visibility = View.GONE
            })
            finish()
    }

    override fun getResult(uri: Uri,i:Int) {
        runOnUiThread(Runnable {
            (this.findViewById<TextView>(ViewIds.tv_progress))?.visibility = View.GONE
        })
        AppLogger.log(uri.toString())
        val returnIntent = Intent()
        returnIntent.data = uri
        // Returned for VideoPreviewActivity.onActivityResult, which uses it as the index of the
        // entry to replace.
        returnIntent.putExtra("Position",i)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_trimmer)
        var videoPath: String? = null
        var position = 0
        val currentIntent = intent
        currentIntent?.let {
            videoPath = it.getStringExtra("EXTRA_VIDEO_PATH")
            position = it.getIntExtra("Position",0)
        }

        videoPath?.also {
            findViewById<DeepVideoTrimmer>(ViewIds.video_trimmer)?.apply {
                // here defines the maximum duration of the videos
                setMaxDuration(100)
                setOnTrimVideoListener(this@VideoTrimmerActivity)
                // The index read from the intent is passed to the trimmer here, falling back to 0
                // when the extra is absent.
                configure(true,position)
                setVideoURI(Uri.parse(it))
            }

        }?: run {
            // Reached when the intent carries no path; the activity stays open after the toast.
            showToast(getString(R.string.toast_cannot_retrieve_selected_video))
        }
    }
}
