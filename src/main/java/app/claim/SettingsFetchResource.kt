/*
 * Fetches the unattempted lead count through ClaimRepository's claimLSApi and keeps the chosen
 * number in SettingsPreferences, which also serves as its cache.
 */
package app.claim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.AppPreferences
import app.resource.CacheBackedResource
import resource.Resource2
import unattempted.UnattemptedLeadsResponse
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences

class SettingsFetchResource(private val enabled: Boolean, private val repository: ClaimRepository) : CacheBackedResource<Int, UnattemptedLeadsResponse>() {

    override fun createCall(): LiveData<Resource2<UnattemptedLeadsResponse>> {
        // enabled sends 1 or 0 as the forTme flag. The date argument comes from
        // DateUtil.formatConfigTime at call time.
        val forTmeInt = if (enabled) 1 else 0
        return repository.claimLSApi.getUnattemptedLeads(AppPreferences.customerId,
                AppPreferences.appUserId, AppPreferences.businessId, forTmeInt, DateUtil.formatConfigTime())
    }

    override fun loadFromCache(): LiveData<Int> {
        // Uses setValue, so LiveData requires this to run on the main thread.
        val liveData = MutableLiveData<Int>()
        liveData.setValue(SettingsPreferences.getUnattemptLeadCount())
        return liveData
    }


    override fun saveCallResult(item: UnattemptedLeadsResponse) {
        super.saveCallResult(item)
        // A positive unattemptLeadCount wins; otherwise leadCount is stored. For example, 3 and 7
        // store 3, while 0 and 7 store 7. A null count by date is stored as 0.
        var unattemptCount = 0
        if (item.unattemptLeadCount > 0) unattemptCount = item.unattemptLeadCount
        else unattemptCount = item.leadCount

        SettingsPreferences.setUnattemptLeadCount(unattemptCount)
        SettingsPreferences.setTotalUnattemptLeadCount(item.totalUnattemptLeadCount)
        SettingsPreferences.setUnAttemptLeadsCountByDate(item.unAttemptLeadsCountByDate ?: 0)
    }

}
