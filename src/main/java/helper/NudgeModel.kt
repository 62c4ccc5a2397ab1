package helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import model.Nudge
import response.JcrData

/** The groups of profile nudges, by the nudge's id. */
enum class NudgeModel(val id: String, val icon: Int, val uri: () -> Uri) {
    BUSINESS_INFO("G1", R.drawable.ic_business_center_black_24dp, { BusinessUrls().businessInfoUri }),
    DESCRIPTION("G3", R.drawable.ic_info_outline_black_24dp_home, { BusinessUrls().businessInfoUri }),
    COMPANY("G4", R.drawable.ic_business_center_black_24dp, { BusinessUrls().editBusinessUri }),
    CONTACT("G5", R.drawable.ic_info_outline_black_24dp_home, { BusinessUrls().editBusinessUri }),
    PHOTOS("G6", R.drawable.ic_baseline_photo_24, { BusinessUrls().businessPhotosUri }),
    SERVICES("G7", R.drawable.ic_business_center_black_24dp, { BusinessUrls().servicesUri }),
    DOCUMENTS("G8", R.drawable.ic_doc_placeholder, { BusinessUrls().kycVerificationUri }),
    OTHER("", R.drawable.ic_info_outline_black_24dp_home, { BusinessUrls().editBusinessUri });

    companion object {
        fun from(id: String) = values().firstOrNull { it.id == id } ?: OTHER
    }
}

/** What a profile nudge shows and where it leads. */
object NudgeActions {

    fun iconFor(model: NudgeModel) = model.icon

    /** Opens the profile screen that completes [nudge], inside this app. */
    fun openNudge(activity: Activity, nudge: Nudge, score: JcrData?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, NudgeModel.from(nudge.id).uri())
            .setPackage(activity.packageName)
            .addCategory(Intent.CATEGORY_BROWSABLE))
    }
}
