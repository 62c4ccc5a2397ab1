package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resource.remote
import com.evrodex.businessapp.profile.entity.executive.Executive
import com.evrodex.businessapp.profile.network.ExecutiveApi
import resource.Resource
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business's staff: the list, one executive's form, adding, editing and switching one on or off. */
class ExecutiveViewModel @Inject constructor(private val api: ExecutiveApi) : ViewModel() {

    /** The latest list of executives. */
    val expertise = MutableLiveData<List<Executive>>()

    fun getExecutiveList(businessId: Long, subCategoryId: Long, cityId: Long): LiveData<Resource<List<Executive>>> =
        remote({ api.getExecutives(businessId, subCategoryId, cityId) }) { expertise.postValue(it) }

    /** Switches the executive between active and inactive. */
    fun updateExecutiveStatus(businessId: Long, executive: Executive): LiveData<Resource<ApiResponse>> =
        remote({ api.setStatus(businessId, executive.identityId, !executive.isActive) }) {
            if (it.isSuccess) executive.isActive = !executive.isActive
        }

    fun getExecutive(identityId: Long, userId: Long, sessionType: Int, email: String): LiveData<Resource<Executive>> =
        remote({ api.getExecutive(UserSession.businessId, identityId) })

    fun saveExecutive(executive: Executive): LiveData<Resource<ApiResponse>> =
        remote({ api.saveExecutive(UserSession.businessId, executive) })
}
