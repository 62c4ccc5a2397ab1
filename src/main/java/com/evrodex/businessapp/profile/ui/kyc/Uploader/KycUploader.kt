/*
 * Base activity for KYC document uploads. In onCreate it injects its dependencies and copies the
 * document type id, proof id and image path from the intent extras into public fields. For
 * subclasses other than FrsUploader whose type is FRS-supported, it also launches FrsUploader with
 * the same extras. Subclasses call super.onCreate first and then use these fields and the lazily
 * created KycViewModel.
 */
package com.evrodex.businessapp.profile.ui.kyc.Uploader

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.kyc.scanner.ScannerUtils
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import kit.shared.app.core.viewmodel.KycViewModel
import javax.inject.Inject

abstract class KycUploader : BaseActivity() {

    /**
     * The model is built on first access, so it must not be read before injection sets
     * viewModelFactory in onCreate. Reading it earlier makes the lateinit access throw.
     */
    val viewModel: KycViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KycViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Without extras these keep 0, 0 and an empty path, and getInt also gives 0 for a missing key.
     */
    var documentTypeId : Int = 0
    var proofId : Int = 0
    var documentPath : String = ""

    override fun getScreenName(): ScreenType {
        return ScreenType.KYC_VERIFIER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.appComponent()
            .injectKycUploader(this)

        intent?.let {
            it.extras?.let { it ->
                documentTypeId = it.getInt("DocumentTypeId")
                proofId = it.getInt("ProofId")
                documentPath = it.getString("KycImagePath") ?: ""
            }

        }


        // For FRS-supported types this opens FrsUploader on top, which hands its result to this
        // activity's caller; this activity itself is not finished.
        if (this !is FrsUploader && ScannerUtils.isFrsSupported(documentTypeId)) {
            Bundle()
            // All incoming extras are forwarded, so FrsUploader reads the same three keys. When
            // there are none, an empty Bundle is sent.
            val args = this.intent?.extras ?: Bundle()
            val intent = Intent(this, FrsUploader::class.java)
            intent.putExtras(args)
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            startActivity(intent)
        }

    }

    override fun getContentId(): Int {
        return R.layout.activity_scan_douments
    }

}
