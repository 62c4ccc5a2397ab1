package com.evrodex.businessapp.base.feature.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import com.evrodex.businessapp.base.feature.business.data.model.BusinessSummary
import com.evrodex.businessapp.base.feature.business.data.request.LoanConsentRequest
import com.evrodex.businessapp.home.api.HomeApi
import javax.inject.Inject
import resource.Resource
import resource.load
import response.ApiResponse

/** The business's package summary and its loan consent. */
class BusinessDetailsViewModel @Inject constructor(private val api: HomeApi) : ViewModel() {

    /** The stored business's summary; [campaignId] 0 means all of its campaigns. */
    fun loadSummary(campaignId: Long): LiveData<Resource<BusinessSummary>> =
        load { api.getBusinessSummary(AppPreferences.businessId, campaignId) }

    fun postConsent(request: LoanConsentRequest): LiveData<Resource<ApiResponse>> = load { api.postLoanConsent(request) }
}
