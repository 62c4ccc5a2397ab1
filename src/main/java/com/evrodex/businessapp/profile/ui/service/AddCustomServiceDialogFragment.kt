/*
 * Shows a dialog in which the user types a custom service name and submits it. onCreateDialog
 * builds the dialog from a custom layout, copies each text change into serviceName, and wires the
 * two buttons to the cancel and submit handlers. Submit logs an analytics event and rejects a
 * blank name with a toast. Otherwise it shows a progress dialog and observes the view model's
 * addService result: success finishes the host activity, and an error hides the progress and shows
 * a toast. Injection in onAttach must run before the lazy viewModel is first read.
 */
package com.evrodex.businessapp.profile.ui.service

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.base.BaseProfileDialogFragment
import javax.inject.Inject
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import request.ServiceRequest
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.extension.onTextChanged

class AddCustomServiceDialogFragment  : BaseProfileDialogFragment()  {


    /**
     * Holds the latest text of the name field and is read only when submit is pressed.
     */
    private var serviceName: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance. It
     * is lazy so the factory injected in onAttach is set before the first read.
     */
    private val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ServiceViewModel::class.java)
    }
    private lateinit var dialog: MaterialDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = MaterialDialog.Builder(requireContext())
            .customView(R.layout.dialog_add_new_custom_service, false)
            .build()

        // If the custom view or one of these children is absent, the null checks skip that wiring
        // without error.
        dialog.customView?.findViewById<EditText>(R.id.etNewService)?.onTextChanged {
            serviceName = it
        }
        dialog.customView?.findViewById<TextView>(R.id.btnCancel)?.setOnClickListener {
            onCancelClick(it)
        }
        dialog.customView?.findViewById<Button>(R.id.btnSubmit)?.setOnClickListener {
            onSubmitClick(it)
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is populated before any later lifecycle
        // step can touch viewModel.
        buildComponent().inject(this)
        super.onAttach(context)
    }

    private fun onCancelClick(view: View) {

        dismiss()
    }

    private fun onSubmitClick(view: View) {
        AnalyticsTracker.trackAddServiceSubmitClick(dialogTag)
        submitService()

    }

    private fun submitService() {
        // isBlank treats both "" and "   " as empty, so a name of spaces alone only shows the
        // prompt toast.
        if (serviceName.isBlank()) {
            UiHelper.showToast(requireContext(), getString(R.string.enter_a_service))
        } else {
            val progressMessage = getString(R.string.submit_msg)
            // This progress is dismissed explicitly only on ERROR; on SUCCESS the activity is
            // finished instead.
            showDialog(progressMessage, true)
            val request = ServiceRequest(UserSession.getUserId(), serviceName)
            viewModel.addService(request)
                .observe(this@AddCustomServiceDialogFragment) { result ->
                    handleSubmitResult(result)

                }
        }
    }

    private fun handleSubmitResult(result: Resource<*>?) {
        // A null result or any unlisted status falls to the empty else branch. LOADING also does
        // nothing, so the progress stays visible.
        when (result?.status) {

            ResourceStatus.SUCCESS -> {
                UiHelper.showToast(requireContext(), getString(R.string.keyword_success_msg))
                activity!!.finish()
            }
            ResourceStatus.ERROR -> {
                dismissDialog()
                UiHelper.showToast(requireContext(), getString(R.string.error_updating_keyword))
            }
            ResourceStatus.LOADING -> {
            }
            else -> {}
        }
    }


}
