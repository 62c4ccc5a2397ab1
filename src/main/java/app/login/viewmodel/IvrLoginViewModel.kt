/*
 * Holds the IVR login screen's requests. Each request has an input LiveData, and switchMap turns
 * each new input value into a fresh API call, so observers see only the latest call's result.
 * Inputs are set through submit methods or directly on the public MutableLiveData fields. A call
 * runs only while its result LiveData has an active observer. saveBusinesses hands claimed
 * businesses to ClaimRepository for caching.
 */
package app.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.claim.ClaimRepository
import app.login.api.IvrApi
import app.login.api.IvrListingsApi
import app.login.api.LoginApi
import app.network.AbsentLiveData
import resource.Resource2
import auth.model.IvrBody
import auth.model.OtpRequest
import auth.model.OtpResponse
import auth.model.User2
import business.model.OwnedBusiness
import javax.inject.Inject
import okhttp3.ResponseBody

class IvrLoginViewModel @Inject constructor(private val loginApi: LoginApi,
                                            private val ivrApi: IvrApi,
                                            private val ivrListingsApi: IvrListingsApi,
                                            private val claimRepo: ClaimRepository) : ViewModel() {

    private val mobileVerificationInput = MutableLiveData<OtpRequest>()
    val mobileVerificationResult: LiveData<Resource2<OtpResponse>> = Transformations.switchMap(mobileVerificationInput) {
        verifyMobile(it)
    }

    /**
     * Building a new OtpRequest each time makes every submit a new input value, so verifyMobile
     * runs again even for the same number.
     */
    fun submitMobileVerification(mobileNumber: String, code: String) {
        val otpRequest= OtpRequest()
        otpRequest.mobileNumber= mobileNumber
        otpRequest.verificationCode= code
        mobileVerificationInput.value = otpRequest
    }

    val mobileNumberInput= MutableLiveData<String>()
    fun submitMobileNumber(mobileNumber: String?) {
        // A null number is ignored, so the field keeps its previous value.
        if (mobileNumber != null) {
            mobileNumberInput.value=mobileNumber
        }
    }

    /**
     * Returns null when the request has no mobile number. switchMap then drops the previous call's
     * source and emits nothing new.
     */
    private fun verifyMobile(otp: OtpRequest?): LiveData<Resource2<OtpResponse>>? {
        otp?.mobileNumber?.let {
            // The code is read back from mobileVerificationInput. Inside switchMap, that holds the
            // same request as otp.
            return loginApi.submitMobileVerification(it, mobileVerificationInput.value?.verificationCode, "")
        }

        return null
    }



    /**
     * Each value set here, by any caller, starts a phone call request through phoneCallResult.
     */
    val phoneCallInput= MutableLiveData<String>()
    val phoneCallResult: LiveData<Resource2<ResponseBody>> = Transformations.switchMap(phoneCallInput) {
        requestPhoneCall(it)
    }
    private fun requestPhoneCall(phoneNumber: String): LiveData<Resource2<ResponseBody>> {
        return ivrApi.requestPhoneCall(phoneNumber)
    }


    /**
     * Each IvrBody set here sends its mobileNo and ivrNo through requestIvr to the listings API.
     */
    val ivrBody = MutableLiveData<IvrBody>()
    val ivrResult: LiveData<Resource2<OtpResponse>> = Transformations.switchMap(ivrBody) {
        requestIvr(it)
    }
    private fun requestIvr(ivrBody: IvrBody): LiveData<Resource2<OtpResponse>> {
        return ivrListingsApi.requestIvr(ivrBody.mobileNo, ivrBody.ivrNo)
    }




    private val userInput= MutableLiveData<User2>()
    val userResult: LiveData<Resource2<OtpResponse>> = Transformations.switchMap(userInput) {
        loginUser(it)
    }
    /**
     * A null user yields AbsentLiveData, so no login call is made.
     */
    private fun loginUser(user: User2?): LiveData<Resource2<OtpResponse>> {
        return if (user == null)
            AbsentLiveData.create()
        else
            loginApi.loginUser(user)
    }

    /**
     * Only the mobile number and referral code come from the caller. Name and email are sent as
     * empty strings. Setting userInput triggers loginUser through userResult.
     */
    fun submitReferral(mobileNumber: String, referralCode: String) {
        val user = User2()
        user.mobileNo = mobileNumber
        user.referralCode = referralCode
        user.userName = ""
        user.email = ""
        userInput.value = user
    }

    fun saveBusinesses(list: List<OwnedBusiness>) {
        claimRepo.cacheClaimList(list)
    }
}
