/*
 * Lets the user attach one photo to a named certificate and hand it to AwardsViewModel, the same
 * view model the award screen uses. Permission requests go through CertificatePermissionHelper,
 * which calls back into the public permission methods, and a granted request opens the image
 * picker. A picked image is kept as a CertificateModel in certificates. PhotoListAdapter is fed a
 * matching ProfileItemModel with the same ids and path so it can show the image. On save, the
 * certificates are turned into ProfileItemModel items of the certificate media type before being
 * added and saved.
 */
package com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import app.enums.MediaType
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.profile.R
import com.evrodex.chat.utils.PermissionUtils
import com.evrodex.businessapp.profile.di.profileComponent
import app.business.profile.core.data.model.CertificateModel
import core.biz.app.profile.model.item.ProfileItemModel
import app.business.profile.core.ui.sections.awards.adapter.PhotoListAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.business.profile.core.util.image.ImagePicker
import viewmodel.AwardsViewModel
import permissions.dispatcher.PermissionRequest
import javax.inject.Inject

class AddCertificateActivity : BaseActivity() {

    @Inject
    lateinit var picasso: Picasso

    private var adapter: PhotoListAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily with the injected factory, so it must not be touched before
     * profileComponent().inject runs in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this@AddCertificateActivity,
            viewModelFactory
        )[AwardsViewModel::class.java]
    }

    companion object {
        /**
         * Matched in onActivityResult so that only the picker's result is treated as a new photo.
         */
        const val REQ_IMAGE = 10001
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_certification
    }

    /**
     * Replaced wholesale on each pick, so it holds zero or one certificate.
     */
    private var certificates = mutableListOf<CertificateModel>()
    override fun getScreenName(): ScreenType = ScreenType.BUSINESS_ADD_CERTIFICATE

    /**
     * Taken from the picker intent's "Path" extra at launch, for results that return without a
     * data Uri.
     */
    private var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        title = getString(R.string.title_add_certificate)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tv_add_photo).setOnClickListener {
            CertificatePermissionHelper.requestPhoto(this)
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            save()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper reads the grant results and calls one of the public callbacks below.
        CertificatePermissionHelper.handleResult(this, requestCode, grantResults)
    }

    fun onPermissionGranted() {
        launchPicker()
    }

    private fun launchPicker() {
        val intent = ImagePicker.createIntent(this)?.apply {
            extras?.getParcelableArray(Intent.EXTRA_INITIAL_INTENTS)
        } ?: return
        // Set before launching, since the result handler may need it once the picker returns.
        cameraUri = intent.extras?.getParcelable("Path")
        startActivityForResult(intent, REQ_IMAGE)
    }

    fun showPermissionRationale(request: PermissionRequest) {
        PermissionUtils.showRationaleDialog(this, R.string.permission_camera_rationale, request)
    }

    fun showPermissionDenied() {
        showMessage(getString(R.string.permission_camera_denied))
    }

    fun showPermissionNeverAskAgain() {
        showMessage(getString(R.string.permission_camera_never_ask_again))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_IMAGE && resultCode == Activity.RESULT_OK) {
            // The picker's data Uri is preferred, with the stored camera Uri as the fallback. If
            // both are null, nothing is added.
            val uri = when {
                data?.data != null -> data.data
                else -> cameraUri
            }
            addCertificatePhoto(uri)
        }
    }

    private fun addCertificatePhoto(imageUri: Uri?) {
        val certificateList = mutableListOf<CertificateModel>()
        imageUri?.let {
            // Gives 1000..9999 (a random value in [0, 9000) truncated, plus 1000), negated to
            // -9999..-1000. For example, 0.5 gives 4500 + 1000 = 5500, so the value is -5500.
            val randomIdLong: Long = (Math.random() * 9000).toLong() + 1000
            val modelId = randomIdLong * -1
            val randomIdLong1: Long = (Math.random() * 9000).toLong() + 1000
            val id = randomIdLong1 * -1
            certificateList.add(
                CertificateModel(
                    id = id,
                    modelId = modelId,
                    userId = UserSession.getUserId(),
                    imagePath = it.toString(),
                    certificateName = findViewById<CustomEditText>(R.id.et_certificate_name).text.toString(),
                    isImageAttached = true
                )
            )
            // The adapter works on ProfileItemModel, so a separate item with the same id, modelId
            // and path is built only for display. It carries no name or media type.
            adapter = PhotoListAdapter(
                this@AddCertificateActivity, picasso,
                mutableListOf(ProfileItemModel(id = id, userId = UserSession.getUserId(), modelId = modelId, upload_path = it.toString()))
            )
            setupRecyclerView()
            // The previous certificate, if any, is dropped here, matching what the adapter now
            // shows.
            certificates = certificateList
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rvCertificate).apply {
            layoutManager = LinearLayoutManager(this@AddCertificateActivity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@AddCertificateActivity.adapter
        }
    }

    private fun save() {
        // Without a picked photo there is nothing to map, so the user is told and the screen stays
        // open.
        if (certificates.isEmpty()) {
            showMessage("Add photos to continue")
            return
        }
        // Kept and uploaded as the awards are, under the name as it reads now.
        val items = certificates.map {
            // certificateName stored at pick time is not used here. modelType gets the certificate
            // key, where the award screen uses the awards key.
            ProfileItemModel(id = it.id, userId = it.userId, modelId = it.modelId, modelType = MediaType.CERTIFICATE.key,
                award_name = findViewById<CustomEditText>(R.id.et_certificate_name).text.toString(), upload_path = it.imagePath)
        }
        // Added first and saved second with the same list, then the screen closes without waiting
        // for a result.
        viewModel.addItems(items)
        viewModel.saveItems(items)
        finish()
    }
}
