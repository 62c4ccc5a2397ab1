package xf

import android.content.pm.PackageManager
import com.evrodex.businessapp.lead.ui.fragment.lead.ServiceDeliveryFragment

/** The camera or storage permission for an invoice: granted, the attachment choice opens again. */
object PermissionResultHandler {
    fun handle(fragment: ServiceDeliveryFragment, requestCode: Int, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) fragment.openAttachmentSheet()
    }
}
