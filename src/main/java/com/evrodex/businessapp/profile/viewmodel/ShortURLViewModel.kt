package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateRequest
import com.evrodex.businessapp.profile.entity.paymentmodes.UpdateResult
import com.evrodex.businessapp.profile.network.PaymentModeApi
import resource.Resource
import resource.Resource2
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business's payment modes: all that it may accept, each marked when it does, and saving the marks. */
class ShortURLViewModel @Inject constructor(private val paymentModeApi: PaymentModeApi) : ViewModel() {

    private fun <T> remote(call: () -> LiveData<Resource2<T>>) =
        object : RemoteOnlyResource<T>() {
            override fun createCall() = call()
        }.asLiveData()

    fun paymentModesLiveData(): LiveData<Resource<MutableList<PaymentMode>>> =
        remote { paymentModeApi.getPaymentModes(UserSession.businessId) }

    fun savePaymentModes(modes: ArrayList<PaymentMode>): LiveData<Resource<ApiResponse>> =
        remote { paymentModeApi.savePaymentModes(UserSession.businessId, modes) }

    fun updateModes(request: UpdateRequest): LiveData<Resource<UpdateResult>> =
        remote { paymentModeApi.updatePaymentStatus(UserSession.businessId, request) }

    /** The modes last saved from the screen. */
    val selectedModes = ArrayList<PaymentMode>()

    fun clearSelection() = selectedModes.clear()

    fun setSelection(modes: List<PaymentMode>) = selectedModes.addAll(modes)
}
