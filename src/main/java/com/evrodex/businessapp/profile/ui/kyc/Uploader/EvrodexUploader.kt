/*
 * Uploads a KYC document image in three chained stages: the image at documentPath is compressed to
 * 800 by 800 and uploaded, the returned URL is saved as a one-document request, and the documents
 * are then fetched again. Each stage observes a LiveData from the shared KycViewModel and starts
 * the next stage only on SUCCESS. super.onCreate must run first, so that documentTypeId, proofId
 * and documentPath already hold the intent extras.
 */
package com.evrodex.businessapp.profile.ui.kyc.Uploader

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import session.UserSession
import resource.ResourceStatus
import kit.shared.app.core.data.image.ImageUploadResponse
import kit.shared.app.core.data.kyc.KycDocument
import kit.shared.app.core.data.kyc.KycDocumentRequest
import kit.shared.app.core.util.FileHelper
import kit.shared.app.core.util.ImageCompressor

class EvrodexUploader : KycUploader() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null path becomes an empty string, which skips the whole upload without showing
        // progress or a message.
        val filePath = FileHelper.getPath(Uri.parse(documentPath)) ?: ""

        if (filePath.isNotEmpty()) {

            val imagePath = FileHelper.getPath(Uri.parse(documentPath))!!

            val docString = ImageCompressor.compress(imagePath, 800, 800)

            // A null or empty compression result also ends here silently, with no request made.
            if (docString != null && docString.isNotEmpty()) {
                viewModel.uploadImage(ImageCompressor.compress(imagePath, 800, 800)).observe(this, Observer {
                    when(it?.status) {
                        // This progress stays up through upload, save and fetch; only an error at
                        // any step, a missing upload URL or the final fetch result hides it.
                        ResourceStatus.LOADING -> showProgress(getString(com.evrodex.businessapp.R.string.loading_please_wait), false)
                        // uploadScanResult keeps the progress shown and carries on only when the
                        // response holds a URL.
                        ResourceStatus.SUCCESS -> uploadScanResult(it.data)
                        ResourceStatus.ERROR -> {
                            hideProgress()
                        }
                    }
                })
            }
        }
    }

    /**
     * Wraps a single document in the request; the int ids are widened to Long and the user id
     * comes from UserSession.
     */
    private fun buildRequest(imageData : String) : KycDocumentRequest {
        val document =
            KycDocument()
        document.userId =
            UserSession.userId()
        document.documentTypeId = documentTypeId.toLong()
        document.proofId = proofId.toLong()
        document.imageData = imageData

        // The request always holds exactly this one document.
        val documentList = ArrayList<KycDocument>()

        documentList.add(document)

        return KycDocumentRequest(documentList)
    }

    /**
     * A null response or a null url ends the chain here by hiding the progress, with no error
     * shown to the user.
     */
    private fun uploadScanResult(response: ImageUploadResponse?) {
        if (response != null) {
            val url = response.url
            if (url != null) {
                submitUpload(url)
                return
            }
        }
        hideProgress()
    }

    private fun submitUpload(url: String) {
        // The uploaded URL, not the compressed image, goes into the document's imageData field.
        viewModel.saveDocuments(buildRequest(url)).observe(this, Observer {
            // There is no LOADING branch here, so the progress shown during the upload stage stays
            // on screen until SUCCESS or ERROR.
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    observeDocuments()
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                }
            }
        })
    }

    /**
     * Both outcomes only hide the progress; the fetched documents are not read here.
     */
    private fun observeDocuments() {
        viewModel.fetchDocuments().observe(this, Observer {resource->
            when(resource?.status) {
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                }
            }
        })
    }



}
