/*
 * A bottom sheet that lets the user attach a camera photo or a file (image or PDF), with
 * permission checks run through AttachmentPermissionHelper. Taps go to the helper, which calls
 * back into the public camera methods below. The camera path stores the output uri, gives it to
 * the host listener and starts the capture with request code 0; the file picker uses request code
 * 1. onActivityResult forwards results under the same codes to the target fragment and then closes
 * the sheet.
 */
package com.evrodex.businessapp.lead.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.AttachmentBottomSheetBinding
import com.evrodex.chat.utils.ToastUtils
import media.FileUriProvider
import permission.AttachmentPermissionHelper
import permissions.dispatcher.PermissionRequest

class AttachmentBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Held in the companion, so the last capture's uri is shared by all instances and outlives
         * a re-created sheet while the process lives; onActivityResult reads it when the camera
         * returns no data.
         */
        private var capturedUri: Uri? = null
    }

    private lateinit var binding: AttachmentBottomSheetBinding

    // The target fragment is preferred; the hosting context is used otherwise
    private val listener = lazy {
        (targetFragment ?: context) as AttachmentBottomSheetInterface
    }


    private fun showPermissionRationale(
        @StringRes messageResId: Int,
        request: PermissionRequest,
    ) {
        // Not cancelable, so the user must pick allow or deny, and each button resolves the
        // pending permission request through proceed or cancel.
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    private fun setupClickListeners() {
        binding.camera.setOnClickListener(this::onCameraClicked)
        binding.document.setOnClickListener(this::onFileClicked)
    }

    private fun onCameraClicked(view: View) {
        AttachmentPermissionHelper.openCameraWithPermissionCheck(this)
    }

    private fun onFileClicked(view: View) {
        AttachmentPermissionHelper.pickFileWithPermissionCheck(this)
    }

    private fun launchCamera() {
        // External storage must be mounted even when internal space alone is enough: with 4 MB
        // free outside and 12 MB inside, the camera still opens, but an unmounted card shows the
        // not-available toast.
        if (AppUtils.isExternalStorageMounted()) {
            // At least 10 MB of free space is needed on one of the storages
            if (AppUtils.getExternalFreeSpaceMb() >= 10.0f || AppUtils.getInternalFreeSpaceMb() >= 10.0f) {
                val context = requireContext()
                val (pickerIntent, captureUri) = FileUriProvider.createCameraIntent(context)
                // The uri is kept and given to the host before the camera starts, so both have it
                // when the result comes back.
                capturedUri = captureUri
                listener.value.setOutputUri(capturedUri!!)
                startActivityForResult(pickerIntent, 0)
            } else {
                ToastUtils.showToast(getString(R.string.alert_sd_card_space_not_available))
            }
        } else {
            ToastUtils.showToast(getString(R.string.alert_sd_card_not_available))
        }
    }

    @SuppressLint("InlinedApi")
    fun openFilePicker() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val intent =
            Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The broad type together with EXTRA_MIME_TYPES limits the picker to images and PDFs, and
        // CATEGORY_OPENABLE asks only for content that can be opened as a stream.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(
            Intent.createChooser(intent, "ChooseFile"),
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == android.app.Activity.RESULT_OK ) {

            // The forwarded intent is newly made and carries file_uri only when the camera result
            // had no data.
            val output = Intent()
            // The camera may return no data; the captured uri is passed on instead
            if (data == null) {
                output.putExtra("file_uri", capturedUri.toString())
            }
            targetFragment?.onActivityResult(0, resultCode, output)
            dismiss()
        }
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK) {
            // A picked file is forwarded and the sheet closed only when the picker returned data;
            // otherwise the sheet stays open.
            data?.also {
                targetFragment?.onActivityResult(1, resultCode, it)
                dismiss()
            }
        }
    }

    interface AttachmentBottomSheetInterface {
        fun setOutputUri(uri: Uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AttachmentBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result to the helper lets it call the granted, denied or never-ask-again
        // methods below.
        AttachmentPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    fun onCameraPermissionGranted() {
        launchCamera()
    }

    fun showCameraPermissionDenied() {
        ToastUtils.showToast(getString(R.string.permission_camera_denied))
    }

    fun showCameraRationale(request: PermissionRequest) {
        showPermissionRationale(R.string.permission_camera_rationale, request)
    }

    fun showCameraNeverAskAgain() {
        ToastUtils.showToast(getString(R.string.permission_camera_never_ask_again))
    }

}
