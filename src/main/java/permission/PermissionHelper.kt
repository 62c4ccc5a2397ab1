package permission

import android.Manifest
import com.evrodex.businessapp.profile.ui.locatemap.PickMapFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The address map's location permission (written by hand: the permissionsdispatcher processor is not run): the map
 * shows the user's place at once when granted, after a rationale or the grant otherwise; a refusal is reported.
 */
object PermissionHelper {
    private const val REQUEST_MY_LOCATION = 8
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    fun enableMyLocationWithPermissionCheck(fragment: PickMapFragment) {
        val activity = fragment.requireActivity()
        when {
            PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS) -> fragment.enableMyLocation()
            PermissionUtils.shouldShowRequestPermissionRationale(fragment, *PERMISSIONS) ->
                fragment.showRationale(object : PermissionRequest {
                    override fun proceed() = fragment.requestPermissions(PERMISSIONS, REQUEST_MY_LOCATION)
                    override fun cancel() = fragment.onPermissionDenied()
                })
            else -> fragment.requestPermissions(PERMISSIONS, REQUEST_MY_LOCATION)
        }
    }

    fun onRequestPermissionsResult(fragment: PickMapFragment, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_MY_LOCATION) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> fragment.enableMyLocation()
            !PermissionUtils.shouldShowRequestPermissionRationale(fragment, *PERMISSIONS) -> fragment.onPermissionNeverAskAgain()
            else -> fragment.onPermissionDenied()
        }
    }
}
