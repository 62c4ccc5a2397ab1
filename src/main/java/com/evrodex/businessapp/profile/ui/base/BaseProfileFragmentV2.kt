package com.evrodex.businessapp.profile.ui.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.di.ProfileComponent
import androidx.viewbinding.ViewBinding
import permissions.dispatcher.PermissionRequest

abstract class BaseProfileFragmentV2<VB : ViewBinding> : BaseFragment3<VB>() {

    /**
     * requireActivity() throws when the fragment is not attached. Each call builds a new
     * component.
     */
    fun buildComponent(): ProfileComponent {
        return DaggerProfileComponent
            .builder()
            .activity(requireActivity())
            .baseComponent(App.baseComponent())
            .build()
    }


    /**
     * requireContext() throws if the fragment is detached. Allow proceeds the request and deny
     * cancels it.
     */
    fun showPermissionDialog(titleRes: Int,request: PermissionRequest) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton(R.string.button_allow) { dialog, which ->
            onPermissionAllowed(request, dialog, which)
        }
        builder.setNegativeButton(R.string.button_deny) { dialog, which ->
            onPermissionDenied(request, dialog, which)
        }
        builder.setCancelable(false)
        builder.setMessage(titleRes)
        builder.show()

    }

    private fun onPermissionAllowed(request: PermissionRequest,dialog: DialogInterface, which: Int) {
        request.proceed()
    }

    private fun onPermissionDenied(request: PermissionRequest,dialog: DialogInterface, which: Int) {
        request.cancel()
    }


}
