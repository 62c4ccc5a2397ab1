/*
 * Scanner activity that sets the scan-documents layout in onCreate and reads the DocumentTypeId
 * extra, defaulting to 0.
 */
package com.evrodex.businessapp.profile.ui.kyc.scanner

import android.os.Bundle
import com.evrodex.businessapp.profile.R

class FrsScanner : KycScanner() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_douments)
        intent?.extras?.let {
            val documentTypeId = it.getInt("DocumentTypeId", 0)
        }
    }
}
