/*
 * Lets the user attach one photo to a named award and hand it to AwardsViewModel for saving. A tap
 * on the add-photo text goes through AwardsPermissionHelper, which calls back into the public
 * permission methods here. Once permission is granted, the image picker opens, and its result
 * becomes a single ProfileItemModel that is held in awards and shown through PhotoListAdapter.
 * Save pushes that list to the view model and closes the screen. Injection in onCreate must finish
 * before viewModel is first read, because its factory is a lateinit field.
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
import core.biz.app.profile.model.item.ProfileItemModel
import app.business.profile.core.ui.sections.awards.adapter.PhotoListAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.business.profile.core.util.image.ImagePicker
import viewmodel.AwardsViewModel
import permissions.dispatcher.PermissionRequest
import javax.inject.Inject

class AddAwardsActivity : BaseActivity() {

    @Inject
    lateinit var picasso: Picasso

    private var adapter: PhotoListAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use with the injected factory. Reading it before inject runs in onCreate
     * would throw, because viewModelFactory is still unset.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this@AddAwardsActivity,
            viewModelFactory
        )[AwardsViewModel::class.java]
    }

    companion object {
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult to pick
         * out the picker's result.
         */
        const val REQ_IMAGE = 10001
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_award
    }

    /**
     * Holds at most one item, because each picked photo replaces the whole list. save refuses to
     * run while it is empty.
     */
    private var awards: ArrayList<ProfileItemModel> = ArrayList()
    override fun getScreenName(): ScreenType = ScreenType.BUSINESS_ADD_AWARDS

    /**
     * Uri read from the picker intent's "Path" extra before launch. It becomes the result when the
     * returned intent carries no data.
     */
    private var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        title = getString(R.string.title_add_awards)

        findViewById<TextView>(R.id.tv_add_photo).setOnClickListener {
            AwardsPermissionHelper.requestPhoto(this)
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
        // Hands the grant results to the helper, which decides which of the public callbacks below
        // to call.
        AwardsPermissionHelper.handleResult(this, requestCode, grantResults)
    }

    fun onPermissionGranted() {
        launchPicker()
    }

    private fun launchPicker() {
        val intent = ImagePicker.createIntent(this)?.apply {
            extras?.getParcelableArray(Intent.EXTRA_INITIAL_INTENTS)
        } ?: return
        // Must be stored before the picker starts, because onActivityResult falls back to it.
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
            // A returned data Uri wins, and otherwise the saved camera Uri is used. If both are
            // null, addAwardPhoto does nothing.
            val uri = when {
                data?.data != null -> data.data
                else -> cameraUri
            }
            addAwardPhoto(uri)
        }
    }

    private fun addAwardPhoto(imageUri: Uri?) {
        val awardsList = mutableListOf<ProfileItemModel>()
        imageUri?.let {
            // Math.random() * 9000 lies in [0, 9000) and truncates to 0..8999; adding 1000 gives
            // 1000..9999, and negating gives -9999..-1000. id and modelId are drawn separately, so
            // they may differ or match.
            val randomIdLong: Long = (Math.random() * 9000).toLong() + 1000
            val modelId = randomIdLong * -1
            val randomIdLong1: Long = (Math.random() * 9000).toLong() + 1000
            val id = randomIdLong1 * -1
            awardsList.add(
                ProfileItemModel(
                    id = id,
                    userId = UserSession.getUserId(),
                    modelId = modelId,
                    modelType = MediaType.AWARDS.key,
                    award_name = findViewById<CustomEditText>(R.id.et_award_name).text.toString(),
                    upload_path = it.toString(),
                )
            )
            // A fresh list and adapter are built on every pick, so earlier photos drop out of both
            // the screen and awards.
            adapter = PhotoListAdapter(this@AddAwardsActivity, picasso, awardsList)
            setupRecyclerView()
            awards = awardsList as ArrayList<ProfileItemModel>
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_awards).apply {
            layoutManager = LinearLayoutManager(this@AddAwardsActivity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@AddAwardsActivity.adapter
        }
    }

    private fun save() {
        if (awards.isEmpty()) {
            showMessage("Add photos to continue")
            return
        }
        // The name is read again because the user may edit it after picking the photo. Only the
        // first item is updated, and it is the only one the list can hold.
        awards[0].award_name = findViewById<CustomEditText>(R.id.et_award_name).text.toString()
        // Both calls get the same list, add first and save second, and the screen closes without
        // waiting on either.
        viewModel.addItems(awards)
        viewModel.saveItems(awards)
        finish()
    }
}
