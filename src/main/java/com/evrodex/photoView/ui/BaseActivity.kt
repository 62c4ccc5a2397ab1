package com.evrodex.photoView.ui

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.photoView.util.ContractObserver
import imagepicker.ImageColors
import kotlinx.coroutines.flow.collect
import timber.log.Timber

/**
 * Base Activity where common methods can be added
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so calling startForResult before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contractObserver: ContractObserver
    private var progressDialog: MaterialDialog? = null

    private fun setupContractObserver() {
        // The observer is added to the lifecycle so it follows this activity's lifecycle, and this
        // runs from onCreate, before the activity is started.
        contractObserver = ContractObserver(this.activityResultRegistry).also {
            lifecycle.addObserver(it)
        }
    }

    // Method to dismiss the progress dialog
    fun dismissDialog() {
        // Does nothing if no dialog has been created yet.
        progressDialog?.dismiss() // Close the progress dialog
    }


    // Method to set the activity to full screen
    fun setFullScreen() {
        // Request window feature to hide title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Set window flags to enable full screen mode
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    // Method to show a progress dialog
    fun showDialog(msg: String, cancel: Boolean) {
        // If the progress dialog is already showing, update it with the new message
        if (progressDialog != null && progressDialog!!.isShowing) {
            // Reuses the visible dialog instead of stacking a second one, and changes only its
            // message and cancelability.
            progressDialog?.apply {
                setContent(msg) // Set the new message
                setCancelable(cancel) // Set whether the dialog is cancelable
            }
        } else {
            // Create a new progress dialog
            progressDialog = MaterialDialog.Builder(this)
                .content(msg)
                .progress(true, 0)
                .widgetColor(ContextCompat.getColor(this, ImageColors.dialogColor))
                .cancelable(cancel)
                .progressIndeterminateStyle(false)
                .show()
        }
    }

    // Method to show a toast message
    fun showToast(s: String?) {
        // Check if the message is not null
        s?.let {
            // Show the toast message
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        }
    }

    // Function to start activity for result using contract observer
    fun startForResult(intent: Intent?, callBack: (result: ActivityResult) -> Unit) {
        // A null intent launches nothing, so callBack is never invoked.
        intent?.let {
            // Use contract observer to launch activity for result
            contractObserver.launchForResult(it) { callBackFlow ->
                // Launch a coroutine in the lifecycle scope to collect the result
                lifecycleScope.launchWhenStarted {
                    // Collection runs in lifecycleScope, which is cancelled when the activity is
                    // destroyed, and every result the flow emits reaches callBack.
                    callBackFlow.collect { result ->
                        // Invoke the callback with the received result; null means none yet
                        result?.let(callBack)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first, and every subclass that overrides onCreate has to call
        // through to keep the observer set up.
        super.onCreate(savedInstanceState)
        // Setup the contract observer
        setupContractObserver()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("BaseActivity from gallery - onResume():")
    }

}
