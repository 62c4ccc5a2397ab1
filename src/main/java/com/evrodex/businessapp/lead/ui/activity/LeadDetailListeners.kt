package com.evrodex.businessapp.lead.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.business.leads.core.constants.VerificationStatus
import app.business.leads.core.model.OtpResponse
import app.business.leads.core.model.payment.PaymentOtpInfo
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import permissions.dispatcher.PermissionRequest
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse

/** The answer to a job OTP check: a verified OTP loads the lead again, any other answer shows the server's message. */
class OtpVerifyObserver(
    private val liveData: LiveData<Resource<OtpResponse>>,
    private val activity: LeadDetailActivity,
    private val mobile: String,
    private val otpInfo: PaymentOtpInfo?,
    private val otp: String,
    private val loc: Double,
) : Observer<Resource<OtpResponse>> {
    override fun onChanged(value: Resource<OtpResponse>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                liveData.removeObserver(this)
                if (VerificationStatus.fromCode(value.data?.statusCode ?: value.data?.status ?: 0) == VerificationStatus.SP_VERIFIED_OTP) {
                    activity.reloadDetails()
                } else {
                    activity.showMessage(value.data?.message)
                }
            }
            ResourceStatus.ERROR -> {
                liveData.removeObserver(this)
                activity.showMessage(value.message)
            }
            else -> Unit
        }
    }
}

/** The lead's state from the server (its payment set-up): the screen loads the lead again once it is known. */
class LeadStateObserver(private val liveData: LiveData<Resource<ApiResponse>>, private val activity: LeadDetailActivity) :
    Observer<Resource<ApiResponse>> {
    override fun onChanged(value: Resource<ApiResponse>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                liveData.removeObserver(this)
                activity.reloadDetails()
            }
            ResourceStatus.ERROR -> {
                liveData.removeObserver(this)
                activity.showMessage(value.message)
            }
            else -> Unit
        }
    }
}

/** Allow in the permission rationale: the request goes on. */
class PermissionAllowListener(private val request: PermissionRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = request.proceed()
}

/** Deny in the permission rationale: the request is dropped. */
class PermissionDenyListener(private val request: PermissionRequest) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = request.cancel()
}

/** The lead options popup (menu_lead_detail): its items are not handled here, so the menu's own handling runs. */
class MenuItemClickListener(private val width: Int, private val activity: LeadDetailActivity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean = false
}

object ViewExtensions {
    fun showLoader(activity: BaseActivity, show: Boolean) = activity.showLoading(show)
}

/** The location permission that the job flow asks for, and the job OTP sent with the place it was confirmed at. */
object LeadDetailPermissionHelper {
    const val REQUEST_LOCATION = 11

    fun requestLocationPermission(activity: LeadDetailActivity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.onLocationPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
    }

    fun submitOtp(activity: LeadDetailActivity, otp: String) = activity.fetchLocationAndVerify(otp)
}

/** Hand-written stand-in for the permissions dispatcher's generated class: hands the location answer to the screen. */
object LeadDetailActivityPermissionsDispatcher {
    fun onRequestPermissionsResult(activity: LeadDetailActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != LeadDetailPermissionHelper.REQUEST_LOCATION) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            activity.onLocationPermissionGranted()
        } else {
            activity.showLocationPermissionDenied()
        }
    }
}
