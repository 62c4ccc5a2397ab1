/*
 * Logs the current user out of this device, either at once or after a yes/no dialog chosen by the
 * "isShowDialog" extra. With a network connection, it asks LoginViewModel to unmap the user and
 * device pair, then reacts to each status the returned LiveData emits. Loading shows a progress
 * dialog, and success hands off to LogoutHelper. A failed or rejected unmap shows a toast and
 * closes the screen. The "logoutForAll" extra adds a user-status check whose result is only
 * logged. Injection in onCreate must come before the first use of the lazy viewModel.
 */
package com.evrodex.businessapp.base.feature.login.ui.logout

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityLogoutBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import device.mapping.UserDevice
import app.analytics.ScreenName
import app.data.AppPreferences
import app.login.viewmodel.LoginViewModel
import auth.LogoutHelper
import di2.ComponentHolder
import resource.ResourceStatus
import timber.log.Timber
import javax.inject.Inject

@Suppress("UsePropertyAccessSyntax")
@SuppressLint("Registered")
class LogoutActivity : BaseCoordinatorActivityV2<ActivityLogoutBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access from the injected factory, so reading it before injectLogout runs
     * throws because viewModelFactory is still uninitialized.
     */
    private val viewModel
            by lazy {
                ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
            }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait lock is not applied on API 26
        if(Build.VERSION.SDK_INT!=Build.VERSION_CODES.O){
            // Requested before super.onCreate so the orientation is set before the base class
            // builds the screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.onCreate(savedInstanceState)
        // Must run before either branch below, because both can reach viewModel.
        ComponentHolder.createComponent().injectLogout(this)
        hideActionBar()
        when {
            // Only the presence of the extra is checked; its value is ignored.
            intent.hasExtra("isShowDialog") -> showLogoutConfirmation()
            else -> performLogout()
        }
    }

    private fun showLogoutConfirmation() {
        // Not cancelable, so the user must pick: "yes" runs the logout and "no" closes the screen
        // with the session untouched.
        MaterialDialog.Builder(this)
            .content(R.string.logout_confirmation)
            .cancelable(false)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { _, _ ->
                performLogout()
            }.onNegative { dialog, _ ->
                dialog.dismiss()
                finish()
            }.show()

    }

    private fun navigateToLogin() {
        LogoutHelper().logout(this)
    }

    private fun performLogout() {
        // With no connection, no unmap request is sent.
        if(AppUtils.isNetworkConnected(this)){
            // The device is identified by the stored app user id and this device's Android id.
            viewModel.unmapUser(UserDevice(AppPreferences.appUserId, AppUtils.getAndroidId()))
                .observe(this) {
                    when (it?.status) {
                        ResourceStatus.SUCCESS -> {
                            dismissLoadingDialog()
                            // If data is null or isSuccess is false, the user is told and the
                            // screen closes, as on error.
                            it.data?.takeIf { data -> data.isSuccess }?.let { unregisterApp ->
                                if (unregisterApp.isSuccess) {
                                    if(intent.hasExtra("logoutForAll")) {
                                        // This observer only logs what it gets; navigateToLogin
                                        // below runs in the same pass without waiting for it.
                                        viewModel.checkUserStatus(AppPreferences.businessId).observe(this) { status ->
                                            Timber.d(
                                                "Logout from all devices Data - ${status?.data}; " +
                                                "Status - ${status?.status}; " +
                                                "Source - ${status?.source}; " +
                                                "Error - ${status?.error}"
                                            )
                                        }
                                    }
                                    navigateToLogin()
                                }
                            } ?: run {
                                showToast(getString(R.string.logging_out_error))
                                finish()
                            }
                        }
                        // Stays up until SUCCESS dismisses it.
                        ResourceStatus.LOADING -> showProgressDialog(
                            getString(R.string.logging_out),
                            false
                        )
                        ResourceStatus.ERROR -> {
                            // The error is logged and the user sees the same toast as for a
                            // rejected unmap.
                            Timber.d(it.error)
                            showToast(getString(R.string.logging_out_error))
                            finish()
                        }
                        else -> {
                        }
                    }
                }
        }else{
            showToast(getString(R.string.no_internet))
            finish()
        }
    }

    /**
     * Binds the layout that the base class inflated from getContentLayoutRes.
     */
    override fun inflateContentBinding(inflatedView: View): ActivityLogoutBinding {
        return ActivityLogoutBinding.bind(inflatedView)
    }

    override fun getContentLayoutRes(): Int = R.layout.activity_logout

    /**
     * Tags this screen as LOGOUT for analytics.
     */
    override fun getScreenName(): ScreenName = ScreenName.LOGOUT
}
