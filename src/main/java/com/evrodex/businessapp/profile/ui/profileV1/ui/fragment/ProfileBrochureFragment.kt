/*
 * Lets the user pick brochure files and uploads each one in the background. Tapping the folder
 * icon opens a file chooser bottom sheet that targets this fragment with request code 1. The
 * chosen URI returns through onActivityResult and goes to uploadFile. uploadFile queues a
 * network-bound upload job and observes its state, tied to this fragment's lifecycle.
 * handleUploadResult then logs the uploaded URL or a failure.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.bottomsheet.FileChooserBottomSheet
import com.evrodex.businessapp.base.feature.fcm.worker.FileUploadWorker
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentDocUploadBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import timber.log.Timber

class ProfileBrochureFragment : BaseProfileFragmentV2<FragmentDocUploadBinding>() {

    override fun getLayoutId() = R.layout.fragment_doc_upload

    override fun bindView(view: View) = FragmentDocUploadBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // When the view binding is unavailable, no labels or click listener are set.
        val binding = binding ?: return
        binding.tvDescriptionHeader.text = "Tap the folder to add and manage brochures "
        binding.tvFirstFolder.text = "Brochures"

        // The fragment itself is passed so the bottom sheet can deliver its result back here.
        binding.ivAddInFirst.setOnClickListener { openFileChooser(this, it) }
    }

    private fun uploadFile(fileUri: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // autoGenerateId is random from 1000 to 9999: Math.random() gives 0 up to but not
        // including 1, times 9000 truncates to 0..8999, plus 1000; for example 0.5 gives 4500 +
        // 1000 = 5500.
        val input = Data.Builder()
            .putString("FILE_URL", fileUri)
            .putLong("autoGenerateId", (Math.random() * 9000).toLong()+1000)
            .build()
        // Because of the CONNECTED constraint, the job stays enqueued until a network connection
        // exists.
        val fileUploadWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(FileUploadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(input)
                .build()

        val context = App.context()

        // With APPEND_OR_REPLACE under the fixed name "File upload", uploads run one after another;
        // a request made while another is unfinished waits for it to finish and then runs.
        WorkManager.getInstance(context).beginUniqueWork(
            "File upload",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            fileUploadWorkRequest
        ).enqueue()

        // The observer is bound to this fragment's lifecycle, so a job finishing after the
        // fragment is destroyed is not handled here.
        WorkManager.getInstance(context)
            .getWorkInfoByIdLiveData(fileUploadWorkRequest.id)
            .observe(this) { workInfo: WorkInfo? ->
            handleUploadResult(workInfo)
        }
    }

    companion object {
        /**
         * The request code 1 given here must match the check in onActivityResult. Without an
         * attached activity, the sheet is not shown.
         */
        private fun openFileChooser(fragment: ProfileBrochureFragment, view: View) {
            // Create an instance of the FileChooserBottomSheet
            val fileChooserBottomSheet = FileChooserBottomSheet()
            // Set the target fragment to receive the result
            fileChooserBottomSheet.setTargetFragment(fragment, 1)
            // Show the bottom sheet
            fragment.activity?.supportFragmentManager?.let {
                fileChooserBottomSheet.show(
                    it,
                    fileChooserBottomSheet.tag
                )
            }
        }

        @JvmStatic
        private fun handleUploadResult(workInfo: WorkInfo?) { // handle the result of the work
            // LiveData reports every state change, such as ENQUEUED and RUNNING, and only finished
            // states get past this check. CANCELLED is finished but matches neither branch below,
            // so it is ignored.
            if (workInfo == null || !workInfo.state.isFinished) {
                return
            }
            if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                // Reads the FILE_UPLOADED_URL output value, which is logged as null when absent.
                Timber.d("File url is %s", workInfo.outputData.getString("FILE_UPLOADED_URL"))
                val fileUrl = workInfo.outputData.getString("FILE_UPLOADED_URL")
            } else if (workInfo.state == WorkInfo.State.FAILED) { // handle failure
                Timber.e("File upload failed")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uploads only for request code 1 with RESULT_OK and a non-null intent, so a cancelled
        // pick does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Handle the result of the file chooser here
            val selectedFileUri: Uri = data.data ?: Uri.EMPTY
            uploadFile(selectedFileUri.toString())
        }
    }
}
