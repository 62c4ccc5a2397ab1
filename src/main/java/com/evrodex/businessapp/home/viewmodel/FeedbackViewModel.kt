package com.evrodex.businessapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AppPreferences
import com.evrodex.businessapp.home.api.HomeApi
import com.evrodex.businessapp.home.entity.FeedbackSummary
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

/** The feedback summary of the business for a date range. */
class FeedbackViewModel @Inject constructor(private val api: HomeApi) : ViewModel() {

    val summary = MutableLiveData<Resource<FeedbackSummary>>()

    /** Loads the summary for (from, to), both as the API takes dates. */
    fun loadSummary(range: Pair<String, String>) {
        summary.value = Resource.loading(summary.value?.data)
        viewModelScope.launch {
            summary.value = try {
                Resource.success(api.getFeedbackSummary(AppPreferences.businessId, range.first, range.second))
            } catch (e: Exception) {
                Resource.error(e.message, summary.value?.data, e)
            }
        }
    }
}
