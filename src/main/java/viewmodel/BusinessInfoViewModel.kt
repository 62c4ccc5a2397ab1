package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.resource.RemoteOnlyResource
import com.evrodex.businessapp.profile.network.InfoAttributeApi
import model.AttributeItem
import model.AttributeSection
import resource.Resource
import response.ApiResponse
import session.UserSession
import javax.inject.Inject

/** The business information attributes: loaded from the server, kept as last loaded or edited, and saved. */
class BusinessInfoViewModel @Inject constructor(private val api: InfoAttributeApi) : ViewModel() {

    @Volatile
    private var sections: List<AttributeSection>? = null

    private val state = MediatorLiveData<Resource<List<AttributeSection>>>().apply {
        addSource(object : RemoteOnlyResource<List<AttributeSection>>() {
            override fun createCall() = api.getAttributes(UserSession.businessId)
            override fun onFetchResult(item: List<AttributeSection>) {
                sections = item
            }
        }.asLiveData()) { value = it }
    }

    /** The sections from the server, once loaded. */
    fun attributeState(): LiveData<Resource<List<AttributeSection>>> = state

    /** The sections as last loaded or edited, or null before the first load. */
    fun attributeSections(): List<AttributeSection>? = sections

    fun saveAttributes(items: List<AttributeItem>): LiveData<Resource<ApiResponse>> =
        object : RemoteOnlyResource<ApiResponse>() {
            override fun createCall() = api.saveAttributes(UserSession.businessId, items)
        }.asLiveData()

    /** Puts the edited options in place of the loaded ones of the same id. */
    fun updateAttributes(items: List<AttributeItem>) {
        val edited = items.associateBy { it.id }
        sections?.forEach { section ->
            section.group?.let { group -> group.items = group.items?.map { edited[it.id] ?: it } }
        }
    }

    /** The additional information of one need of the business. */
    fun fetchInfo(subCatId: Long, needId: Long): LiveData<Resource<attributes.InfoAttributes>> =
        object : RemoteOnlyResource<attributes.InfoAttributes>() {
            override fun createCall() = api.getNeedInfo(UserSession.businessId, needId, subCatId)
        }.asLiveData()

    fun postInfo(subCatId: Long, needId: Long, answers: List<attributes.SelectedAttribute>): LiveData<Resource<ApiResponse>> =
        object : RemoteOnlyResource<ApiResponse>() {
            override fun createCall() = api.postNeedInfo(UserSession.businessId, needId, subCatId, answers)
        }.asLiveData()
}
