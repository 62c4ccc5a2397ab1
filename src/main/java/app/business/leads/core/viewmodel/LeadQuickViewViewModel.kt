package app.business.leads.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.claim.ClaimRepository
import com.evrodex.businessapp.lead.db.LeadLocalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leadmodel.Lead
import resource.Resource
import session.UserSession
import shared.business.app.core.api.LeadApi

/** Loads the leads that the lead screens show: one lead's detail, and the count of leads not yet called. */
class LeadQuickViewViewModel @javax.inject.Inject constructor(
    private val leadApi: LeadApi,
    private val localData: LeadLocalData,
    private val claimRepository: ClaimRepository,
) : ViewModel() {

    /**
     * The stored copy of the lead first (LOADING, null when none is stored), then the server's copy, which is stored
     * (SUCCESS), or the failure with the stored copy (ERROR).
     */
    fun fetchLeadDetail(leadId: Long, leadName: String?, isInstantLead: Boolean): LiveData<Resource<Lead>> {
        val result = MutableLiveData<Resource<Lead>>()
        viewModelScope.launch(Dispatchers.IO) {
            val stored = localData.getLead(leadId)
            result.postValue(Resource.loading(stored))
            try {
                val response = leadApi.fetchLeadDetail(
                    accessToken = UserSession.getAccessToken(),
                    needId = leadId,
                    bizId = UserSession.businessId,
                    deviceId = UserSession.getDeviceId(),
                    xRequestPayload = "",
                    isInstantLead = isInstantLead,
                ).execute()
                val lead = response.body()
                if (response.isSuccessful && lead != null) {
                    localData.saveLead(listOf(lead))
                    result.postValue(Resource.success(lead))
                } else {
                    result.postValue(Resource.error("Lead ${leadName.orEmpty()} could not be loaded (${response.code()})", stored))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message, stored, e))
            }
        }
        return result
    }

    private val unattemptedCount = MediatorLiveData<Resource<Int>>()
    private var countSource: LiveData<Resource<Int>>? = null
    private var countForTme = false

    /** The number of unattempted leads, from the settings fetch that the dashboard uses; refreshData fetches it again. */
    fun fetchUnattemptedLeadCount(forTme: Boolean): LiveData<Resource<Int>> {
        countForTme = forTme
        countSource?.let(unattemptedCount::removeSource)
        countSource = claimRepository.fetchSettingValue(forTme).also { source ->
            unattemptedCount.addSource(source, unattemptedCount::setValue)
        }
        return unattemptedCount
    }

    fun refreshData() {
        if (countSource != null) fetchUnattemptedLeadCount(countForTme)
    }
}
