package lib.business.base.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.resource.remote
import com.evrodex.businessapp.base.feature.business.data.model.PackageInfo
import lib.business.base.app.data.packages.BenefitsResponse
import lib.business.base.app.data.packages.PackageSelectionApi
import resource.Resource
import session.UserSession
import javax.inject.Inject

/** The package chosen for the current business, and the benefits a package of a given length gives. */
class PackageSelectionViewModel @Inject constructor(private val api: PackageSelectionApi) : ViewModel() {

    fun packageInfo(): LiveData<Resource<PackageInfo>> = remote { api.getPackage(UserSession.businessId) }

    fun benefits(duration: Long): LiveData<Resource<BenefitsResponse>> = remote { api.getBenefits(duration) }
}
