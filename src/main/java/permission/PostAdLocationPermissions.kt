package permission

import com.evrodex.businessapp.profile.ui.postad.postAdLocation.PostAdLocationFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Routes the ad map's "my location" through the location permission (written by hand: the permissionsdispatcher
 * processor is not run): it runs at once when granted, else the rationale is shown or the permission is requested.
 */
object PostAdLocationPermissions {
    private const val REQUEST_ENABLEMYLOCATION = 0
    private val PERMISSION_ENABLEMYLOCATION = arrayOf("android.permission.ACCESS_FINE_LOCATION")

    fun enableMyLocationWithPermissionCheck(target: PostAdLocationFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_ENABLEMYLOCATION)) {
            target.enableMyLocation()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_ENABLEMYLOCATION)) {
            target.showLocationRationale(object : PermissionRequest {
                override fun proceed() = target.requestPermissions(PERMISSION_ENABLEMYLOCATION, REQUEST_ENABLEMYLOCATION)

                override fun cancel() = target.onLocationPermissionDenied()
            })
        } else {
            target.requestPermissions(PERMISSION_ENABLEMYLOCATION, REQUEST_ENABLEMYLOCATION)
        }
    }

    fun onRequestPermissionsResult(target: PostAdLocationFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_ENABLEMYLOCATION) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            target.enableMyLocation()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_ENABLEMYLOCATION)) {
            target.onLocationNeverAskAgain()
        } else {
            target.onLocationPermissionDenied()
        }
    }
}
