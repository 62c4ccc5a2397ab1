package com.evrodex.businessapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.resource.remote
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.category.CategoryServiceRequest
import com.evrodex.businessapp.profile.entity.mapping.AttributeOption
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.service.AttributeValue
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.profile.network.ServiceApi
import resource.Resource
import response.ApiResponse
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** The attribute pages of the chosen needs, the answers picked on them, and their saving. */
class AttributeMappingViewModel @Inject constructor(private val api: ServiceApi) : ViewModel() {

    /** The answers picked per attribute id, filled by the pages. */
    private val picked = ConcurrentHashMap<Long, MutableSet<AttributeValue>>()

    fun loadAttributes(needs: ArrayList<ServiceNeed>, need: ServiceNeed?): LiveData<Resource<List<AttributeGroup>>> =
        remote({ api.getAttributeGroups(needs.joinToString(",") { it.needId.toString() }, need ?: needs.first()) })

    fun setPicked(value: AttributeValue, checked: Boolean) {
        val values = picked.getOrPut(value.attributeId) { mutableSetOf() }
        if (checked) values.add(value) else values.remove(value)
    }

    fun hasSelectedOption(attributeId: Long?) = attributeId != null && !picked[attributeId].isNullOrEmpty()

    fun getAttributeOptions(subCatId: Long, needId: Long, attributeId: Long): List<AttributeOption> =
        picked[attributeId].orEmpty().map { AttributeOption(0, it.valueId, it.attributeId, it.needId, it.name, 0, true, 0) }

    fun saveMappings(needs: List<ServiceNeed>, options: List<AttributeOption>, mappingType: Int, campaignId: Long): LiveData<Resource<ApiResponse>> =
        remote({ api.saveAttributes(AppPreferences.getBusinessId(), mappingType, campaignId, options) })

    fun submitCategoryService(request: CategoryServiceRequest): LiveData<Resource<ApiResponse>> =
        Transformations.map(remote({ api.submitCategory(AppPreferences.getBusinessId(), request) })) {
            Resource(it.status, it.data?.let { r -> ApiResponse(isSuccess = r.isSuccess == true, message = r.message) }, it.message)
        }

    fun loadProfileSections(): LiveData<Resource<List<ProfileSection>>> = remote({ api.getSections(AppPreferences.getBusinessId()) })

    fun refreshProfile() = loadProfileSections()
}
