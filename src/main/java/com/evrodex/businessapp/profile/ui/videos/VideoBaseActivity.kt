/*
 * Provides a shared base for video screens with toast helpers, a guard against repeated clicks,
 * and closing of the soft keyboard when a tap ends outside a focused EditText. Touch handling
 * wraps the normal dispatch: focus is sampled before the event is passed on, and the keyboard
 * check uses the focus as it stands afterwards. The click guard keeps one timestamp for the whole
 * activity, so every view passed in shares it.
 */
package com.evrodex.businessapp.profile.ui.videos

import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding

import com.evrodex.businessapp.profile.ui.base.BaseProfileActivityV2

abstract class VideoBaseActivity<CONTENT_BINDING : ViewBinding, TAB_BAR_BINDING : ViewBinding,
        TOOLBAR_BINDING : ViewBinding, FIXED_BOTTOM_BINDING : ViewBinding, BOTTOM_BINDING : ViewBinding> :
    BaseProfileActivityV2<CONTENT_BINDING, TAB_BAR_BINDING, TOOLBAR_BINDING, FIXED_BOTTOM_BINDING,
            BOTTOM_BINDING>() {

    companion object {
        init {
            // Runs once when the class is initialised, before any subclass instance exists, so
            // vector drawables can be loaded from resources in every video screen.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private var lastClickTime: Long = 0
    private var hideKeyboardOnTouchOutside = true

    fun showShortToast(message: String) {
        Toast.makeText(
            this, message,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showLongToast(message: String?) {
        Toast.makeText(
            this, message,
            Toast.LENGTH_LONG
        ).show()
    }

    // Hides the keyboard when a touch ends outside the focused EditText.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Stays false if anything throws before or during the super dispatch, so a failed dispatch
        // reports the event as unhandled.
        var ret = false
        try {
            val view = this.currentFocus
            ret = super.dispatchTouchEvent(event)
            if (hideKeyboardOnTouchOutside && view is EditText) {
                val w = currentFocus
                val scrcoords = IntArray(2)
                if (w != null) {
                    w.getLocationOnScreen(scrcoords)
                    // Converts the raw screen position into the view's parent coordinates to
                    // compare against left/right/top/bottom; e.g. rawX 50, left 20 and screen x
                    // 100 give 50+20-100 = -30, below left 20, so the tap counts as outside.
                    val x = event.rawX + w.left - scrcoords[0]
                    val y = event.rawY + w.top - scrcoords[1]
                    // Only the finger-up event hides the keyboard, so a drag that starts inside
                    // the field but ends outside still closes it.
                    if (event.action == MotionEvent.ACTION_UP && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Failures while handling the touch are logged.
            Log.e("VideoBaseActivity", "dispatchTouchEvent failed", e)
        }
        return ret
    }

    fun preventDoubleClick(view: View) {
        // Calls within 1000 ms of the last accepted one are ignored; e.g. after an accepted call
        // at 5000, a call at 5600 does nothing and one at 6000 is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // The view is disabled for the same 1000 ms window and re-enabled by a runnable posted to
        // the view itself.
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    protected override fun onDestroy() {
        super.onDestroy()
    }
}
