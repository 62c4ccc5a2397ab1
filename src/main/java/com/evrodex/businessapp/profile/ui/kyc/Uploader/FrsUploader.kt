/*
 * Verifies a document through a remote check. On create it fetches a key, maps documentTypeId to a
 * type code, and passes the key, the code and documentPath to verifyDocument. If the reply status
 * is "success", it sets RESULT_OK with the verification result and finishes. Any other reply shows
 * an error and leaves the screen open. It relies on super.onCreate having read the intent extras
 * before observeAuthKey runs.
 */
package com.evrodex.businessapp.profile.ui.kyc.Uploader

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import app.logging.AppLogger

class FrsUploader : KycUploader() {

    override fun getScreenName(): ScreenType {
        return ScreenType.KYC_VERIFIER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.appComponent()
                .inject(this)
        observeAuthKey()
    }

    override fun getContentId(): Int {
        return R.layout.activity_scan_douments
    }

    private fun observeAuthKey() {
        viewModel.fetchAltasKey().observe(this, Observer {
            when (it?.status) {
                ResourceStatus.LOADING -> showLoading(true)
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    AppLogger.debug("OctusSdk altas key received")
                    // A missing or invalid key stops the flow after hiding the loader, with no
                    // message and no verification call.
                    if (StringUtils.isValid(it.data?.key)) {
                        uploadDocument(it.data?.key, getDocumentCode(documentTypeId), documentPath)
                    }
                }
                ResourceStatus.ERROR -> showLoading(false)
            }
        })
    }

    /**
     * DocumentType.fromId decides the code. Any type other than the five listed maps to OTHERS,
     * which uploadDocument treats as unsupported.
     */
    private fun getDocumentCode(type: Int): String {
        return when (DocumentType.fromId(type)) {
            DocumentType.PAN -> {
                "PAN"
            }
            DocumentType.ADR -> {
                "ADR"
            }
            DocumentType.VID -> {
                "VID"
            }
            DocumentType.DRV -> {
                "DRV"
            }
            DocumentType.PPT -> {
                "PPT"
            }
            else -> {
                "OTHERS"
            }
        }
    }

    private fun uploadDocument(octoKey: String?, docNo: String?, fileUrl: String) {
        // OTHERS returns before any network call, so no loader, result or error appears.
        if (docNo == "OTHERS") return
        viewModel.verifyDocument(docNo, octoKey, fileUrl).observe(this, Observer {
            when(it?.status) {
                ResourceStatus.LOADING -> showLoading(true)
                ResourceStatus.ERROR -> {
                    showLoading(false)
                    AppLogger.error(it.message)
                }
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    AppLogger.debug("OctusSdk pan :${it}")
                    // Only the exact string "success" counts as valid. A null data or any other
                    // status shows the retry error instead.
                    if(it.data?.status == "success") {
                        val intent = Intent()
                        // The verified result is returned under the "kycUploadResult" extra.
                        intent.putExtra("kycUploadResult", it.data?.details?.result)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        showError("Try again.Document is not valid")
                    }
                }
            }
        })
    }

}
