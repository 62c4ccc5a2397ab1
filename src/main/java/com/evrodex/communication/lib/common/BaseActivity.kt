/*
 * Base activity giving subclasses two ways to show a message: a long toast posted through a
 * main-looper handler, or a dialog whose single OK button dismisses it.
 */
package com.evrodex.communication.lib.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    /**
     * Stays null until onCreate runs, so a toast requested before then is skipped by the safe
     * call.
     */
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
    }

    protected fun showLongToast(msg: String?) {
        handler?.post { Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show() }
    }

    protected open fun showAlert(msg: String?) {
        AlertDialog.Builder(this).setTitle("Tips")
            .setMessage(msg)
            .setPositiveButton("OK") { di, _ ->
                di.dismiss()
            }.show()
    }
}
