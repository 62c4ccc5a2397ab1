/*
 * Runs a bound service that shows a draggable floating overlay with a start/stop label, an
 * expandable card and a close button, and forwards taps to a ScreenShareWidgetCallBack. onBind
 * first registers an observer on the isStarted LiveData, then builds the overlay window. The bound
 * client later calls setCallbacks, which supplies the callback and pushes the started state
 * through isStarted. The observer keeps the label text and the isStart flag in step. The stop
 * click reads isStart to pick which callback to fire. The overlay window stays on screen until
 * onDestroy removes it.
 */
package com.evrodex.communication.tiramisu.features.screenshare.service

import android.annotation.SuppressLint
import android.content.Context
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
import android.view.ViewGroup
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
import com.evrodex.communication.tiramisu.R
import com.evrodex.communication.tiramisu.features.screenshare.interfaces.ScreenShareWidgetCallBack
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

internal class FloatingWidgetService : LifecycleService() {
    private var closeFab: FloatingActionButton? = null
    private var drag: ImageView? = null
    var cardView: CardView? = null
    var start: TextView? = null
    private var mOverlayView: View? = null
    private var mWindowManager: WindowManager? = null
    var stop: TextView? = null

    private var isStart = false

    var mWidth = 0
    var activityBackground = false

    private var sWidgetCallBack: ScreenShareWidgetCallBack? = null


    private val isStarted = MutableLiveData(false)

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    private fun overlay(intent: Intent?) {
        if (intent != null) {
            // The extra is read only when an intent is given; it decides whether a short tap
            // toggles the card.
            activityBackground = intent.getBooleanExtra("activity_background", false)
        }
        // TYPE_APPLICATION_OVERLAY is used from API 26 up, and TYPE_PHONE below it.
        val windowType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        // The overlay is built only once; a later call with a view already present only logs an
        // error.
        if (mOverlayView == null) {
            val inflater = LayoutInflater.from(ContextThemeWrapper(this, R.style.AppTheme))
            mOverlayView = inflater.inflate(R.layout.scs_overlay, null)
            val params = WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            // With END gravity, params.x is measured from the right screen edge, so x = 0 sits
            // flush right and larger x moves the widget left.
            params.gravity = Gravity.TOP or Gravity.END
            params.x = 0
            params.y = 100
            mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            mWindowManager!!.addView(mOverlayView, params)
            // The screen size read into point is used only later, once the first layout pass
            // supplies the widget width.
            val display = mWindowManager?.defaultDisplay
            val point = Point()
            display?.getSize(point)
            closeFab = mOverlayView?.findViewById<View>(R.id.fab) as FloatingActionButton
            drag = mOverlayView?.findViewById<View>(R.id.drag) as ImageView
            cardView = mOverlayView?.findViewById<View>(R.id.card_view) as CardView
            stop = mOverlayView?.findViewById<View>(R.id.stop) as TextView
            val layout = mOverlayView?.findViewById<View>(R.id.layout) as ConstraintLayout
            // The listener runs once, on the first layout, and then removes itself. It sets mWidth
            // to the largest x offset: on a 1080 px screen with a 200 px widget, mWidth = 880.
            // Until it runs, mWidth stays 0.
            layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutWidth = layout.measuredWidth
                    val deviceWidth = point.x
                    mWidth = deviceWidth - layoutWidth
                }
            })
            // isStart is updated by the observer, so each click flips the state. Setting isStarted
            // also changes the label, and then the matching callback fires.
            stop?.setOnClickListener {
                if (isStart) {
                    isStarted.value = false
                    sWidgetCallBack?.onStopClick()
                } else {
                    isStarted.value = true
                    sWidgetCallBack?.onStartClick()
                }
            }
            layout.setOnTouchListener(object : View.OnTouchListener {
                // These hold the window position and raw finger position captured at ACTION_DOWN;
                // the later events measure from them.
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
                            // Returning true claims the gesture, so MOVE and UP events keep
                            // arriving here.
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            if (activityBackground) {
                                val xDiff = event.rawX - initialTouchX
                                val yDiff = event.rawY - initialTouchY

                                // Movement under 5 px on both axes counts as a tap. The card is
                                // toggled this way only when activityBackground is true.
                                if ((abs(xDiff) < 5 && abs(yDiff) < 5)) {
                                    if (cardView?.visibility != View.VISIBLE) {
                                        cardView?.visibility = View.VISIBLE
                                    } else {
                                        cardView?.visibility = View.GONE
                                    }
                                }
                            }
                            // The widget snaps to the nearer side. With mWidth 880, middle is 440,
                            // so x = 500 snaps to 880 (the left edge) and x = 300 snaps to 0 (the
                            // right edge).
                            val middle = mWidth / 2
                            val nearestXWall =
                                if (params.x >= middle) mWidth.toFloat() else 0F
                            params.x = nearestXWall.toInt()
                            mWindowManager?.updateViewLayout(mOverlayView, params)
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            //Calculate the X and Y coordinates of the view.
                            val deltaX = (event.rawX - initialTouchX)
                            val deltaY = (event.rawY - initialTouchY)
                            val diffX = deltaX.roundToInt()
                            val diffY = deltaY.roundToInt()
                            // x is subtracted because it counts from the right edge. A finger
                            // moved 30 px right gives x = initialX − 30, which moves the widget
                            // right. y is added because it counts from the top.
                            params.x = initialX - diffX
                            params.y = initialY + diffY


                            //Update the layout with new X & Y coordinates
                            mWindowManager?.updateViewLayout(mOverlayView, params)
                            return true
                        }
                    }
                    // Other actions, such as cancel, are not consumed.
                    return false
                }
            })


            closeFab?.setOnClickListener(View.OnClickListener {
                // The service only reports the close tap; the overlay is not removed here.
                sWidgetCallBack?.onCloseClick()
            })
        } else {
            Timber.e("overlay view not null")
        }
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // The observer is tied to this service's lifecycle. It copies each state into the label
        // text and into isStart, which the stop click reads.
        isStarted.observe(this, Observer {
            stop?.text = if (it) "stop" else "start"
            isStart = it
        })
        overlay(intent)
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // The window is removed only if the overlay was created.
        if (mOverlayView != null) mWindowManager?.removeView(mOverlayView)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Binder that gives bound clients access to this service
     */
    inner class LocalBinder : Binder() {
        /**
         * This gives in-process clients a direct reference to the service; the connection class
         * casts the binder to this type.
         */
        val service: FloatingWidgetService
            get() = this@FloatingWidgetService
    }

    /**
     * Get Service binder
     */
    private val binder: IBinder = LocalBinder()

    /**
     *
     * @return service started or stopped
     */
    fun isStart(): Boolean {
        return isStart
    }

    /**
     * Set service must stop or start
     * @param start true for start, false for stop
     */
    fun setStart(start: Boolean) {
        // This writes only the flag that the stop click reads. isStarted and the label are not
        // changed.
        isStart = start
    }

    /**
     * Set service call back methods to communicate when user clicks on the widget
     * @param callBack callback methods
     * @param started if started is true, we need to update the UI respectively, else we will
     *                set the service in stop state
     */
    fun setCallbacks(callBack: ScreenShareWidgetCallBack?, started: Boolean = false) {
        // Pushing started into isStarted updates both the label and isStart through the observer.
        // With the default false, the widget shows "start".
        sWidgetCallBack = callBack
        isStarted.value = started
    }

}
