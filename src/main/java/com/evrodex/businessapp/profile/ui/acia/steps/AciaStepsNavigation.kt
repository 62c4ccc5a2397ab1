package com.evrodex.businessapp.profile.ui.acia.steps

import listener.AciaStepListener

/** The steps screen's pages: step one proceeds to the KYC page, which goes back to one or on to the services. */
interface AciaStepsNavigation : AciaStepListener {
    fun showFirstPage()
    fun showSecondPage()
    fun showThirdPage()

    override fun onBusinessInfoProceed() = showSecondPage()
    override fun onKycBack() = showFirstPage()
    override fun onKycNext() = showThirdPage()
}
