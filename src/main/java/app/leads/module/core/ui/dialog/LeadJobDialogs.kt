package app.leads.module.core.ui.dialog

/** Lists the contractors a business can call for a lead. */
class CallToContractorsFragment {
    interface ICallToContractor
}

/** Sends the job OTP to the customer again. */
class ResendOtpFragment {
    interface IResendOtp
}
