/*
 * Runs the login calls. submitMobileReferral builds a User2 and pushes it into userLiveData, and
 * loginResult switchMaps that into a login call. checkUserStatus and unmapUser instead return a
 * new NetworkBoundResource LiveData on every call, and its createCall supplies the API request.
 */
package app.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.login.api.LoginApi
import app.model.GenericResponse
import app.network.AbsentLiveData
import app.network.NetworkBoundResource
import resource.Resource2
import resource.Resource3
import auth.model.OtpResponse
import auth.model.User2
import device.mapping.UserDevice
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val loginApi: LoginApi) : ViewModel() {

    private val userLiveData = MutableLiveData<User2>()
    val loginResult: LiveData<Resource2<OtpResponse>> = Transformations.switchMap(userLiveData) {
        loginWithUser(it)
    }

    /**
     * A null user gives AbsentLiveData instead of a request.
     */
    private fun loginWithUser(user: User2?): LiveData<Resource2<OtpResponse>> {
        return if (user == null)
            AbsentLiveData.create()
        else
            loginApi.loginUser(user)
    }

    /**
     * Each call builds a separate resource, so callers must observe the LiveData they get back,
     * not a shared field.
     */
    fun checkUserStatus(userId: Long): LiveData<Resource3<Boolean>?> {
        return object : NetworkBoundResource<Boolean>() {
            override fun createCall(): LiveData<Resource2<Boolean>> {
                return loginApi.checkUserStatus(userId)
            }
        }.asLiveData()
    }

    fun unmapUser(unMap: UserDevice): LiveData<Resource3<GenericResponse>?> {
        return object : NetworkBoundResource<GenericResponse>() {
            override fun createCall(): LiveData<Resource2<GenericResponse>> {
                return loginApi.unmapUser(unMap)
            }
        }.asLiveData()
    }

    fun submitMobileReferral(mobileNumber: String, referralCode: String) {
        // this.referralCode is needed because the parameter shadows the property. Name and email
        // go out as empty strings.
        val user= User2().apply {
            mobileNo= mobileNumber
            this.referralCode= referralCode
            userName = ""
            email = ""
        }
        userLiveData.value = user
    }
}
