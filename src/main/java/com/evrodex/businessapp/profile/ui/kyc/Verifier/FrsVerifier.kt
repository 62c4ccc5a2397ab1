/*
 * Verifies one identity or business document against a fetched key: onCreate reads the document
 * fields from the launch extras, then observes viewModel.altasKey() and, once a non-empty key
 * arrives, verifyByType calls one of four verify methods. Each verify method observes a resource
 * from KycViewModel whose LOADING and ERROR states only show or hide progress, while SUCCESS shows
 * a confirmation when the returned status equals "success" and a retry message otherwise.
 * Injection must run before the key is observed, because the lazy viewModel reads viewModelFactory
 * on first access.
 */
package com.evrodex.businessapp.profile.ui.kyc.Verifier

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.logging.AppLogger
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.kyc.model.DocumentType
import com.evrodex.businessapp.profile.ui.kyc.model.KycUploadResult
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import javax.inject.Inject

class FrsVerifier : BaseActivity() {

    /**
     * Set by profileComponent().inject(this) in onCreate; reading either lateinit field before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * These defaults stay in place when the intent has no extras, and verifyByType treats the
     * empty strings as missing input.
     */
    private var documentTypeId: Int = 0
    private var idProofNumber = ""
    private var dob = ""
    private var uploadKyc = false

    private var bankAccountNumber = ""
    private var bankIfsc = ""
    private var gstn = ""

    /**
     * Built on first access with the injected factory; ViewModelProvider keeps one KycViewModel
     * per activity ViewModelStore, so repeated access returns the same instance.
     */
    private val viewModel: KycViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(KycViewModel::class.java)
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.KYC_VERIFIER
    }

    override fun getLayoutId() = R.layout.activity_scan_douments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the first use of viewModel below, since the lazy block needs
        // viewModelFactory.
        profileComponent().inject(this)
        // With no extras, every field keeps its default and the chosen branch in verifyByType
        // shows the retry message.
        intent?.extras?.let {
            documentTypeId = it.getInt("DocumentTypeId", 0)
            idProofNumber = it.getString("idProofNumber") ?: ""
            dob = it.getString("dob") ?: ""
            val documentPath = it.getString("scannedDocumentPath")
            val facePath = it.getString("facePath")
            bankAccountNumber = it.getString("bankAccountNumber") ?: ""
            bankIfsc = it.getString("bankIfsc") ?: ""
            // The default is the current gstn, still empty here, so a missing key yields an empty
            // string.
            gstn = it.getString("gstn", gstn).orEmpty()
            // Absent key reads as false, leaving the idProofNumber extra in use.
            uploadKyc = it.getBoolean("uploadKyc")
            // With uploadKyc set, the parcelable's documentNumber replaces the idProofNumber
            // extra; if the parcelable or its number is null the field becomes empty, so a PAN or
            // licence check then shows the retry message.
            if (uploadKyc) {
                val kycUploadResult = it.getParcelable<KycUploadResult>("kycUploadResult")
                idProofNumber = kycUploadResult?.documentNumber?.toString().orEmpty()
            }
        }
        // The fetched key is needed before the document of the given type can be verified
        viewModel.altasKey().observe(this, { resource ->
            when (resource?.status) {
                // ERROR below only hides progress and shows no message to the user.
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    AppLogger.log("OctusSdk altas key received")
                    val altasKey = resource.data
                    // A null or empty key ends the flow here with nothing verified and no message.
                    if (StringUtils.isNotEmpty(altasKey?.key)) {
                        verifyByType(documentTypeId, altasKey?.key)
                    }
                }
                ResourceStatus.ERROR -> showProgress(false)
                else -> {}
            }
        })
    }

    /**
     * Converts the Int id to Long for DocumentType.of, then checks that branch's required fields
     * before any network call; for example, DRIVING_LICENSE with idProofNumber set but dob empty
     * shows the retry message and calls nothing. Types outside these branches do nothing.
     */
    private fun verifyByType(documentType: Int, altasKey: String?) {
        when (DocumentType.of(documentType.toLong())) {
            DocumentType.PAN_CARD -> {
                if (StringUtils.isNotEmpty(idProofNumber)) {
                    verifyPan(altasKey, idProofNumber)
                } else {
                    showMessage(getString(R.string.work_hr_try_again))
                }
            }
            DocumentType.DRIVING_LICENSE -> {
                if (StringUtils.isNotEmpty(idProofNumber) && StringUtils.isNotEmpty(dob)) {
                    verifyDrivingLicense(altasKey, idProofNumber, dob)
                } else {
                    showMessage(getString(R.string.work_hr_try_again))
                }
            }
            // Pass book and cheque share one check, both needing account number and IFSC.
            DocumentType.PASS_BOOK, DocumentType.CHEQUE -> {
                if (StringUtils.isNotEmpty(bankAccountNumber) && StringUtils.isNotEmpty(bankIfsc)) {
                    // The IFSC is passed before the account number, matching verifyBankProof's
                    // parameter order.
                    verifyBankProof(altasKey, bankIfsc, bankAccountNumber)
                } else {
                    showMessage(getString(R.string.work_hr_try_again))
                }
            }
            DocumentType.GST_CERTIFICATE -> {
                if (StringUtils.isNotEmpty(gstn)) {
                    verifyGstn(altasKey, gstn)
                } else {
                    showMessage(getString(R.string.work_hr_try_again))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each call starts a new observation tied to this activity's lifecycle; the message depends
     * only on the returned status string.
     */
    private fun verifyBankProof(altasKey: String?, bankIfsc: String, bankAccountNumber: String) {
        viewModel.verifyBankProof(bankIfsc, bankAccountNumber, altasKey).observe(this, {
            when (it?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    AppLogger.log("OctusSdk bank proof :$it")
                    val bankProof = it.data
                    // Exact, case-sensitive match; null data or any other status, such as
                    // "SUCCESS", falls to the failure message.
                    if (bankProof?.status == "success") {
                        showMessage("Successfully verified document")
                    } else {
                        showMessage("Try again.Document is not valid")
                    }
                }
                ResourceStatus.ERROR -> showProgress(false)
                else -> {}
            }
        })
    }

    /**
     * Passes the id number and dob in the order KycViewModel.verifyDrivingLicense takes them, with
     * the key last.
     */
    private fun verifyDrivingLicense(altasKey: String?, idNumber: String, dob: String) {
        viewModel.verifyDrivingLicense(idNumber, dob, altasKey).observe(this, {
            when (it?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    AppLogger.log("OctusSdk driving license :$it")
                    val bankProof = it.data
                    if (bankProof?.status == "success") {
                        showMessage("Successfully verified document")
                    } else {
                        showMessage("Try again.Document is not valid")
                    }
                }
                ResourceStatus.ERROR -> showProgress(false)
                else -> {}
            }
        })
    }

    /**
     * Same result handling as verifyBankProof, driven by the GSTN alone.
     */
    private fun verifyGstn(altasKey: String?, gstnNumber: String) {
        viewModel.verifyGstn(gstnNumber, altasKey).observe(this, {
            when (it?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    AppLogger.log("OctusSdk gstn :$it")
                    val bankProof = it.data
                    if (bankProof?.status == "success") {
                        showMessage("Successfully verified document")
                    } else {
                        showMessage("Try again.Document is not valid")
                    }
                }
                ResourceStatus.ERROR -> showProgress(false)
                else -> {}
            }
        })
    }

    /**
     * panNumber is declared nullable, but verifyByType only calls this with a non-empty
     * idProofNumber.
     */
    private fun verifyPan(altasKey: String?, panNumber: String?) {
        viewModel.verifyPan(panNumber, altasKey).observe(this, {
            when (it?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    AppLogger.log("OctusSdk pan verification:$it")
                    val pan = it.data
                    if (pan?.status == "success") {
                        showMessage("Successfully verified document")
                    } else {
                        showMessage("Try again.Document is not valid")
                    }
                }
                ResourceStatus.ERROR -> showProgress(false)
                else -> {}
            }
        })
    }
}
