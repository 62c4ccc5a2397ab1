/*
 * Lets the user choose a batch of a course, pick a PDF, enter a subject and message, then uploads
 * the file in the background and sends an email request for it. onCreate reads the course id,
 * loads that course's batches into a spinner and wires the buttons. onActivityResult stores the
 * picked file's URI in fileUrl. The upload button validates the text fields, enqueues
 * BlobUploadWorker with fileUrl and watches it; on success fileUrl is replaced by the uploaded URL
 * and submitEmail builds the request from fileUrl, courseId, batchId and the two fields.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.logging.AppLogger
import com.evrodex.businessapp.base.App
import app.analytics.ScreenName
import app.enums.MediaType
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.fcm.worker.BlobUploadWorker
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.events.AnalyticsLogger
import com.evrodex.businessapp.profile.entity.eLearning.BatchItem
import com.evrodex.businessapp.profile.entity.eLearning.SendEmailRequest
import com.evrodex.businessapp.profile.entity.eLearning.SendEmailResponse
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import javax.inject.Inject

class SendEmailActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the picked file's URI string until the upload finishes, then the URL the worker
     * returns; null while no file has been picked.
     */
    private var fileUrl: String? = null
    /**
     * Read from the COURSE_ID extra in onCreate, 0 when the extra is absent; it selects which
     * batches are loaded and is sent in the request.
     */
    private var courseId = 0
    /**
     * Set only by the spinner's selection listener, so it stays 0 until a batch is selected, and
     * becomes 0 for a batch whose id is null.
     */
    private var batchId = 0

    /**
     * Lazy because viewModelFactory is injected in onCreate; the first access must come after
     * profileComponent().inject(this).
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ELearningViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_course_send_email
    }

    /**
     * The spinner is filled only on SUCCESS with a non-empty list; a null or empty list leaves it
     * without an adapter, so batchId keeps 0.
     */
    private fun observeBatches() {
        viewModel.loadBatches(courseId).observe(this) { listResource: Resource<List<BatchItem>>? ->
            listResource?.status?.let { status ->
                when (status) {
                    ResourceStatus.LOADING -> {
                        showProgress(true)
                    }

                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        listResource.data?.let {
                            if (it.isNotEmpty()) {
                                populateBatchSpinner(it)
                            }
                        }
                    }

                    // No message is shown for a failed batch load; only the progress indicator is
                    // cleared.
                    ResourceStatus.ERROR -> {
                        showProgress(false)
                        hideProgress()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Subject is checked before message; the first empty one gets an inline error and focus and
     * the method returns before any work is queued.
     */
    private fun validateAndUpload() {
        val editTextFileName = findViewById<com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText>(R.id.etSubject)
        if (editTextFileName.text == null || editTextFileName.text!!.isEmpty()) {
            editTextFileName.error = resources?.getString(R.string.enter_subject)
            editTextFileName.requestFocus()
            hideProgress()
            return
        }
        val description = findViewById<com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText>(R.id.etMessage)
        if (description.text == null || description.text!!.isEmpty()) {
            description.error = resources?.getString(R.string.enter_message)
            description.requestFocus()
            hideProgress()
            return
        }
        // Only warns: it does not return, and the CONNECTED constraint below keeps the queued
        // upload waiting until a network is available.
        if (!isNetworkAvailable()) {
            showToast(resources?.getString(R.string.check_internet))
        }
        AnalyticsLogger.logScreen(getScreenName())
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Hands the current fileUrl, which at this point is the picked local URI or null, to the
        // worker under FILE_URL, with the upload type taken from MediaType.BROCHURE.
        val data = Data.Builder()
            .putString("FILE_URL", fileUrl)
            .putInt("UploadType", MediaType.BROCHURE.key)
            .putInt("type", 12)
            .build()
        val blobUploadWorkRequest = OneTimeWorkRequest
            .Builder(BlobUploadWorker::class.java).setInputData(data)
            .addTag("URL_TAG").setConstraints(constraints).build()
        WorkManager.getInstance(App.instance).enqueue(blobUploadWorkRequest).result
        // The observer runs on every state change of this request, but acts only once the work has
        // finished. CANCELLED ends without any message.
        WorkManager.getInstance(App.instance).getWorkInfoByIdLiveData(
            blobUploadWorkRequest.id,
        ).observe(this) { workInfo ->
            if (workInfo != null && workInfo.state.isFinished) {
                // Only a SUCCEEDED upload leads to submitEmail, so no email is sent for a failed
                // upload. If the output lacks the URL key, fileUrl becomes null and the request
                // carries no file.
                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    val url =
                        workInfo.outputData.getString("UPLOADED_MATERIAL_VIDEO_URL")
                    setFileUrl(url)
                    submitEmail()

                } else if (workInfo.state == WorkInfo.State.FAILED) {
                    getString(R.string.upload_failed)
                    showToast(StringUtils.getErrorMessage(this, this))
                }
            }
        }
    }

    /**
     * Names are added in the same order as batchList, so spinner position i maps back to
     * batchList[i] in the listener; for example, selecting position 2 sets batchId to
     * batchList[2].id.
     */
    private fun populateBatchSpinner(batchList: List<BatchItem>) {
        val batchNameList = ArrayList<String?>()
        for (batch in batchList) {
            batchNameList.add(batch.name)
        }
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, batchNameList)
        val batchSpinner = findViewById<AppCompatSpinner>(R.id.spSelectBatch)
        batchSpinner.adapter = adapter
        batchSpinner.setSelection(0)
        batchSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, l: Long) {
                setBatchId(batchList[i].id ?: 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun getScreenName() = ScreenName.SEND_EMAIL

    private fun showErrorMessage() = showToast(getString(R.string.something_went_wrong))

    /**
     * Reads both fields again at submit time rather than the values checked in validateAndUpload,
     * so text edited during the upload is what gets sent.
     */
    private fun submitEmail() {
        val description = findViewById<CustomEditText>(R.id.etMessage)
        val descriptionString = description.text.toString()

        val subject = findViewById<CustomEditText>(R.id.etSubject)
        val subjectString = subject.text.toString()
        val fileRequest = SendEmailRequest(fileUrl, courseId, descriptionString, batchId, subjectString)

        viewModel.sendEmail(fileRequest).observe(
            this
        ) { listResource: Resource<SendEmailResponse>? ->
            if (listResource != null && listResource.status != null) {
                val status = listResource.status
                when (status) {
                    ResourceStatus.SUCCESS -> {
                        val response = listResource.data
                        if (response != null) {
                            AppLogger.log(response.toString())
                            // Only an explicit success == true finishes the screen; false or null
                            // shows the first entry in errors, and nothing at all when errors is
                            // null or empty.
                            if (response.success == true) {
                                showToast("Added successfully")
                                finish()
                            } else {
                                response.errors.apply {
                                    if (this?.isNotEmpty() == true) {
                                        showToast(this?.get(0)?.message)
                                    }

                                }

                            }
                        }
                        // Runs after any SUCCESS response, including a null body or a rejected
                        // request.
                        hideProgress()
                    }

                    ResourceStatus.ERROR -> {
                        hideProgress()
                        showErrorMessage()
                    }
                    ResourceStatus.LOADING -> showProgress(true)
                    else -> {}
                }
            }

        }
    }

    /**
     * Restricted to PDF through both type and EXTRA_MIME_TYPES, and requests local files only;
     * request code 1 is the one onActivityResult checks.
     */
    fun openFilePicker() {
        if (!isNetworkAvailable()) {
            showToast(getString(com.evrodex.businessapp.R.string.check_data))
        } else {
            val mimeTypes = arrayOf("application/pdf")
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = mimeTypes[0]
            // Multiple selection is allowed, but onActivityResult keeps only one file.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            intent.action = Intent.ACTION_GET_CONTENT
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 1)
        }
    }


    fun setBatchId(id: Int) {
        batchId = id
    }


    fun setFileUrl(url: String?) {
        fileUrl = url
    }

    /**
     * resultCode is not checked; a result without data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data != null) {
            // With several files picked, each pass overwrites the label and fileUrl, so the last
            // one wins: picking three PDFs leaves fileUrl as the third URI.
            if (data.clipData != null) {
                val count = data.clipData?.itemCount ?: 0
                for (i in 0 until count) {
                    val fileUri = data.clipData?.getItemAt(i)?.uri ?: Uri.EMPTY
                    val fileName = fileUri.toString()
                    val tvFile = findViewById<TextView>(R.id.selectedFilePath)
                    tvFile.text = fileName
                    setFileUrl(fileName)
                }
            } else if (data.data != null) {
                val fileUri = data.data ?: Uri.EMPTY
                val fileName = fileUri.toString()
                val tvFile = findViewById<TextView>(R.id.selectedFilePath)
                tvFile.text = fileName
                setFileUrl(fileName)
            }
        }
    }

    /**
     * Injection must come before observeBatches because the lazy viewModel uses the injected
     * factory, and courseId must be read first because loadBatches uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        supportActionBar?.hide()
        val extras = intent?.extras
        courseId = extras?.getInt("COURSE_ID") ?: 0
        observeBatches()
        val btnUpload = findViewById<Button>(R.id.btnUpload)
        btnUpload.setOnClickListener { validateAndUpload() }
        val imgBack = findViewById<ImageView>(R.id.imgBack)
        imgBack.setOnClickListener { finish() }
        val rlUploadContainer = findViewById<RelativeLayout>(R.id.rlUploadContainer)
        // Picking a file starts with a storage permission check rather than opening the picker
        // directly.
        rlUploadContainer.setOnClickListener { checkStoragePermission(this) }
    }

    /**
     * The permission outcome is passed on to handleResult together with this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handleResult(this,requestCode,grantResults)
    }

}
