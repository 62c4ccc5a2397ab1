/*
 * Shows a draggable floating overlay whose label starts or stops something and whose button closes
 * it, reporting each tap through a bound callback. onBind starts observing isStarted and builds
 * the overlay the first time. A client reaches the service through LocalBinder and passes its
 * ScreenShareWidgetCallBack with setCallbacks. The label text and isStart both follow the
 * isStarted LiveData, so a label tap flips that value and notifies the callback. The overlay
 * window is added to the WindowManager in overlay and removed in onDestroy.
 */
package com.evrodex.communication.lib.features.screenshare.service

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evrodex.communication.lib.R
import com.evrodex.communication.lib.features.screenshare.interfaces.ScreenShareWidgetCallBack
import kotlin.math.roundToInt
import timber.log.Timber

class FloatingWidgetService : LifecycleService() {
    internal var mWindowManager: WindowManager? = null
    /**
     * Range for horizontal snapping: screen width minus the overlay layout's width. It stays 0
     * until the first global layout pass.
     */
    var mWidth = 0
    internal var mOverlayView: View? = null
    private var closeFab: FloatingActionButton? = null
    var start: TextView? = null
    var stop: TextView? = null
    /**
     * Read from the bind intent; only when true does a tap on the overlay toggle the card.
     */
    var activityBackground = false
    /**
     * Mirror of isStarted kept by the observer in onBind; the label click handler reads it to
     * choose between stop and start.
     */
    var isStart = false
    private var drag: ImageView? = null
    private val isStarted: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * May be null; every call goes through ?. so taps before setCallbacks still flip isStarted but
     * notify nobody.
     */
    private var sWidgetCallBack: ScreenShareWidgetCallBack? = null
    private val binder: IBinder = LocalBinder()
    var cardView: CardView? = null

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    private fun overlay(intent: Intent?) {
        if (intent != null)
            activityBackground = intent.getBooleanExtra("activity_background", false)
        // TYPE_APPLICATION_OVERLAY is required from Android O onward; older releases use
        // TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // Guards against adding a second overlay window when the service is bound again.
        if (mOverlayView == null) {
            mOverlayView = LayoutInflater.from(ContextThemeWrapper(this, R.style.AppTheme)).inflate(R.layout.scs_overlay, null)
            // FLAG_NOT_FOCUSABLE lets key input go on to the window beneath while the overlay
            // floats on top.
            val params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT)
            // With END gravity, params.x is the distance from the right edge, so x = 0 sits flush
            // right and y = 100 is 100 px below the top.
            params.gravity = Gravity.TOP or Gravity.END
            params.x = 0
            params.y = 100
            mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            mWindowManager?.addView(mOverlayView, params)
            val display = mWindowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            closeFab = mOverlayView?.findViewById<View>(R.id.fab) as FloatingActionButton
            drag = mOverlayView?.findViewById(R.id.drag) as ImageView
            cardView = mOverlayView?.findViewById<View>(R.id.card_view) as CardView
            stop = mOverlayView?.findViewById<View>(R.id.stop) as TextView
            val layout = mOverlayView?.findViewById<View>(R.id.layout) as ConstraintLayout
            // measuredWidth is 0 before layout, so the width is read in a one-shot listener that
            // removes itself. Example: a 1080 px screen and a 200 px layout give mWidth = 880.
            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    mWidth = size.x - layout.measuredWidth
                }
            })
            // Flips the state shown on the label and tells the callback which action the user
            // chose.
            stop?.setOnClickListener {
                if (isStart) {
                    isStarted.setValue(false)
                    sWidgetCallBack?.onStopClick()
                } else {
                    isStarted.setValue(true)
                    sWidgetCallBack?.onStartClick()
                }
            }
            layout.setOnTouchListener(object : View.OnTouchListener {
                // Window position and finger position captured on ACTION_DOWN; later moves are
                // measured from these.
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX = params.x
                            initialY = params.y
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            // A tap without movement toggles the card
                            if (activityBackground) {
                                val Xdiff = (event.rawX - initialTouchX)
                                val Ydiff = (event.rawY - initialTouchY)
                                // Movement under 5 px on both axes counts as a tap rather than a
                                // drag.
                                if (Math.abs(Xdiff) < 5 && Math.abs(Ydiff) < 5) {
                                    if (cardView?.getVisibility() != View.VISIBLE) {
                                        cardView?.setVisibility(View.VISIBLE)
                                    } else {
                                        cardView?.setVisibility(View.GONE)
                                    }
                                }
                            }
                            // Snap to the nearer horizontal edge
                            val pos = if (params.x >= mWidth / 2) mWidth.toFloat() else 0f
                            // Example with mWidth = 880: x = 500 is at least 440, so it becomes
                            // 880, the left edge under END gravity; x = 300 becomes 0, the right
                            // edge.
                            params.x = pos.toInt()
                            mWindowManager?.updateViewLayout(mOverlayView, params)
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val Xdiff = (event.rawX - initialTouchX).roundToInt()
                            val Ydiff = (event.rawY - initialTouchY).roundToInt()
                            // X is subtracted because END gravity measures from the right.
                            // Example: dragging 50 px to the right takes x from 200 to 150, which
                            // moves the window right.
                            params.x = initialX - Xdiff
                            params.y = initialY + Ydiff
                            mWindowManager?.updateViewLayout(mOverlayView, params)
                            return true
                        }
                    }
                    // Other actions are not consumed.
                    return false
                }
            })
            closeFab?.setOnClickListener { sWidgetCallBack?.onCloseClick() }
        } else Timber.e("overlay view not null")
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Tied to the service lifecycle, so updates stop once the service is destroyed.
        isStarted.observe(this, object : Observer<Boolean> {
            override fun onChanged(started: Boolean) {
                stop?.text = if (started) "stop" else "start"
                isStart = started
            }
        })
        overlay(intent)
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the window only if overlay actually added it.
        if (mOverlayView != null && mWindowManager != null) (mWindowManager as WindowManager).removeView(mOverlayView)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Gives clients in the same process the service instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): FloatingWidgetService {
            return this@FloatingWidgetService
        }
    }

    /**
     * Replaces the callback and pushes started into isStarted, so the label matches the client's
     * state. With the default false, the label reads "start".
     */
    fun setCallbacks(sWidgetCallBack: ScreenShareWidgetCallBack?, started: Boolean = false) {
        this.sWidgetCallBack = sWidgetCallBack
        isStarted.setValue(started)
    }
}
