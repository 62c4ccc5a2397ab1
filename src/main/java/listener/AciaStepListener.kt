package listener

/** What the account activation steps ask of their screen: the step pages hand on forward and back through it. */
interface AciaStepListener {
    fun onBusinessInfoProceed()
    fun onKycBack()
    fun onKycNext()
    fun navigateBack()
}
