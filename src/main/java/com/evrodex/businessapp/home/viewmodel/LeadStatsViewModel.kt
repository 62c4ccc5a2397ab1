package com.evrodex.businessapp.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AppPreferences
import com.evrodex.businessapp.home.api.HomeApi
import com.evrodex.businessapp.home.entity.LeadStats
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

/** Lead counts for the home lead card: every period from the server, and the selected one. */
class LeadStatsViewModel @Inject constructor(private val api: HomeApi) : ViewModel() {

    /** The selected period in days. */
    val selectedTab = MutableLiveData<Int>()

    val listState = MutableLiveData<Resource<List<LeadStats>>>()

    /** The entry of [selectedTab] in the loaded list. */
    val stats: LiveData<LeadStats> = MediatorLiveData<LeadStats>().apply {
        val update = Observer<Any?> {
            listState.value?.data?.firstOrNull { it.tabId == selectedTab.value }?.let { value = it }
        }
        addSource(selectedTab, update)
        addSource(listState, update)
    }

    fun loadStats(timePeriod: Int) {
        listState.value = Resource.loading(listState.value?.data)
        viewModelScope.launch {
            listState.value = try {
                Resource.success(api.getLeadStats(AppPreferences.businessId, timePeriod))
            } catch (e: Exception) {
                Resource.error(e.message, listState.value?.data, e)
            }
        }
    }

    /** The entry of [stats] for the period of [tabId] days. */
    fun findStats(stats: List<LeadStats>, tabId: Int) = stats.firstOrNull { it.tabId == tabId }

    /** The selected period, as the lead list takes it. */
    fun getFilter(): String = selectedTab.value?.toString() ?: ""
}
