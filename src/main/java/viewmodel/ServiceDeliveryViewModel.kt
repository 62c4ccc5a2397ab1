package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import com.evrodex.businessapp.lead.db.LeadLocalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leadmodel.Lead
import resource.Resource
import response.ApiResponse
import retrofit2.Call
import service.AddOnRequest
import service.JobStatusRequest
import service.JobStatusResponse
import service.SelectedService
import service.ServiceListResponse
import shared.business.app.core.api.LeadDetailApi

/** The service delivery screen (v2): the lead, the services the business delivered on it, and the job done. */
class ServiceDeliveryViewModel @javax.inject.Inject constructor(
    private val localData: LeadLocalData,
    private val detailApi: LeadDetailApi,
    private val leads: LeadQuickViewViewModel,
) : ViewModel() {

    private val selectedServices = MutableLiveData<List<SelectedService>>(emptyList())
    private val jobStatus = MutableLiveData<Resource<JobStatusResponse>>()

    /** The stored lead. */
    fun fetchLead(needId: Long): LiveData<Lead?> {
        val lead = MutableLiveData<Lead?>()
        viewModelScope.launch(Dispatchers.IO) { lead.postValue(localData.getLead(needId)) }
        return lead
    }

    fun fetchLeadDetail(needId: Long, leadName: String, isInstantLead: Boolean) = leads.fetchLeadDetail(needId, leadName, isInstantLead)

    fun fetchBusinessLogin(businessId: Long) = leads.verifyLogin(businessId)

    fun selectedServicesLiveData(): LiveData<List<SelectedService>> = selectedServices

    fun currentSelectedServices(): List<SelectedService>? = selectedServices.value

    fun addSelectedService(service: SelectedService) {
        selectedServices.value = selectedServices.value.orEmpty() + service
    }

    fun removeSelectedService(service: SelectedService) {
        selectedServices.value = selectedServices.value.orEmpty().filter { it.id != service.id }
    }

    fun updateSelectedService(service: SelectedService) {
        selectedServices.value = selectedServices.value.orEmpty().map { if (it.id == service.id) service.copy() else it }
    }

    fun getServiceList(categoryId: Long): LiveData<Resource<ServiceListResponse>> = send(MutableLiveData()) { detailApi.getServiceList(categoryId) }

    fun submitAddOnServices(request: AddOnRequest): LiveData<Resource<ApiResponse>> = send(MutableLiveData()) { detailApi.submitAddOnServices(request) }

    fun createJobStatusRequest(leadId: Long, remark: String, amount: Int, invoiceNo: String) = JobStatusRequest(leadId, remark, amount, invoiceNo)

    fun submitJobStatus(request: JobStatusRequest) {
        send(jobStatus) { detailApi.submitJobStatus(request) }
    }

    fun jobStatusLiveData(): LiveData<Resource<JobStatusResponse>> = jobStatus

    private fun <T> send(into: MutableLiveData<Resource<T>>, call: () -> Call<T>): LiveData<Resource<T>> {
        into.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = call().execute()
                val body = response.body()
                into.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error(response.message(), null))
            } catch (e: Exception) {
                into.postValue(Resource.error(e.message, null, e))
            }
        }
        return into
    }
}
