package auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.model.GenericResponse
import app.network.BusinessApi
import app.network.NetworkBoundResource
import feedback.AppFeedbackWrapper
import javax.inject.Inject
import resource.Resource
import resource.Resource2

/** The app-feedback form of the current business: its questions, and posting the answers. */
class AuthViewModel @Inject constructor(private val businessApi: BusinessApi) : ViewModel() {

    val appFeedback: LiveData<Resource<AppFeedbackWrapper>?> by lazy {
        object : NetworkBoundResource<AppFeedbackWrapper>() {
            override fun createCall(): LiveData<Resource2<AppFeedbackWrapper>> =
                businessApi.fetchAppFeedback(AppPreferences.businessId)
        }.asLiveData()
    }

    fun submitAppFeedback(feedback: AppFeedbackWrapper): LiveData<Resource<GenericResponse>?> =
        object : NetworkBoundResource<GenericResponse>() {
            override fun createCall(): LiveData<Resource2<GenericResponse>> =
                businessApi.submitAppFeedback(AppPreferences.businessId, feedback)
        }.asLiveData()
}
