package ixrobex

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.network.BusinessApi
import app.resource.remote
import gmb.GmbAccessTokenResponse
import resource.Resource
import javax.inject.Inject

/** The Google business profile link of the current business: the address where its owner grants access. */
class ListingViewModel @Inject constructor(private val businessApi: BusinessApi) : ViewModel() {

    val authState: LiveData<Resource<GmbAccessTokenResponse>> by lazy {
        remote {
            businessApi.getGmbAccessTokenUrl(
                AppPreferences.businessId, AppPreferences.customerId, 0,
                AppPreferences.getCityId(), AppPreferences.getLocalityId()
            )
        }
    }
}
