/*
 * Shows an inflated call layout and keeps it subscribed to the Firebase call-status data for one
 * mobile number. setMobileNumber stores the number as a view tag, rebuilds the
 * FirebaseQueryLiveData for that number and observes it with the hosting activity's lifecycle.
 * Window visibility changes then attach or detach the same shared observer. Status callbacks go to
 * the listener set through setStatusChangeListener.
 */
package com.evrodex.businessapp.lead.ui.widgets

import com.google.firebase.database.DataSnapshot
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.evrodex.businessapp.base.DatabaseRefs
import app.common.FirebaseQueryLiveData
import com.evrodex.businessapp.lead.R
import app.logging.AppLogger

class CustomCallView(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var activity: AppCompatActivity? = null
    private var statusLiveData: FirebaseQueryLiveData? = null
    var view: View? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        activity = findActivity(context)
        // Inflated with no parent, then added as the only child of this LinearLayout.
        view = layoutInflater.inflate(R.layout.custom_call_view, null, false)
        addView(view)
    }

    private fun createCallLiveData(mobileNo: String) {
        statusLiveData = FirebaseQueryLiveData(
            DatabaseRefs.RefBuilder.callStatusRef(mobileNo)
        )
    }

    /**
     * Unwraps ContextWrapper layers recursively until an AppCompatActivity appears; a context
     * chain without one throws, which makes construction fail.
     */
    private fun findActivity(context: Context): AppCompatActivity =
        when (context) {
            is AppCompatActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> throw IllegalArgumentException("Context must be a FragmentActivity!")
        }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Does nothing until setMobileNumber has set the tag; after that, a visible window
        // observes the status and any other visibility detaches the observer.
        val mobileNo = (getTag(R.id.mobileNo) ?: return) as String
        if (visibility == VISIBLE) {
            activity?.let { statusLiveData?.observe(it, observer) }
        } else {
            statusLiveData?.removeObserver(observer)
        }
    }

    fun setMobileNumber(mobileNo: String) {
        // An empty number is ignored, so the previous tag and subscription stay in place.
        if (mobileNo.isEmpty()) return
        AppLogger.log("Mobile Number $mobileNo")
        setTag(R.id.mobileNo, mobileNo)
        // Detach from the previous number's live data before it is replaced, so only the new
        // number's status reaches the callback.
        statusLiveData?.removeObserver(observer)
        createCallLiveData(mobileNo)
        // With the activity as lifecycle owner, updates arrive only while that activity is at
        // least started.
        activity?.let { statusLiveData?.observe(it, observer) }
    }

    val observer: Observer<DataSnapshot> = CallStatusObserver(this)

    interface CallStatusListener {
        fun onCallStatusChanged(status: String)
    }

    var mCallBack: CallStatusListener? = null

    fun setStatusChangeListener(listener: CallStatusListener) {
        this.mCallBack = listener
    }
}
