package com.evrodex.businessapp.base.feature.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AppPreferences
import com.evrodex.businessapp.base.feature.business.data.model.BusinessSummary
import com.evrodex.businessapp.base.feature.business.data.request.LoanConsentRequest
import com.evrodex.businessapp.home.api.HomeApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource
import response.ApiResponse

/** The business's package summary and its loan consent. */
class BusinessDetailsViewModel @Inject constructor(private val api: HomeApi) : ViewModel() {

    /** Runs [call], giving LOADING first and then its result. */
    private fun <T> load(call: suspend () -> T): LiveData<Resource<T>> {
        val target = MutableLiveData<Resource<T>>(Resource.loading(null))
        viewModelScope.launch {
            target.value = try {
                Resource.success(call())
            } catch (e: Exception) {
                Resource.error(e.message, null, e)
            }
        }
        return target
    }

    /** The stored business's summary; [campaignId] 0 means all of its campaigns. */
    fun loadSummary(campaignId: Long): LiveData<Resource<BusinessSummary>> =
        load { api.getBusinessSummary(AppPreferences.businessId, campaignId) }

    fun postConsent(request: LoanConsentRequest): LiveData<Resource<ApiResponse>> = load { api.postLoanConsent(request) }
}
