package core.business.profile.shared.helper

import androidx.fragment.app.Fragment
import app.enums.ProfileSection as SectionType
import biz.app.profile.core.model.profile.ProfileGroup
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.CompanyDetailsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileAwardsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileBizDescriptionFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileBusinessDetailsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileContactDetailsFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileDocumentFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfilePaymentModesFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileServiceOfferFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileServingLocalitiesFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileSocialDiscoveryFragment
import com.evrodex.businessapp.profile.ui.profileV1.ui.fragment.ProfileVideoFragment

/**
 * Where the user is in the profile screens: the tab of the profile overview that is selected (0 overview, 1 services),
 * and each profile group's card (by its group code, as the profile tab titles and fills it) for a screen that shows one.
 */
object ProfileNavigator {
    var selectedTab = 0
        private set

    fun selectTab(position: Int) {
        selectedTab = position
    }

    /** The card title of the group [groupId]; empty for a group that has no card. */
    fun getSectionTitle(groupId: String): String = titleOf(groupId)?.let { App.instance.getString(it) }.orEmpty()

    /** A new card fragment of the group [groupId], as the profile tab shows it; null for a group that has none. */
    fun getSectionFragment(groupId: String, groups: List<ProfileGroup>): Fragment? = when (groupId) {
        SectionType.BUSINESS_INFO.groups -> CompanyDetailsFragment()
        SectionType.BUSINESS_DESCRIPTION.groups -> ProfileBizDescriptionFragment()
        SectionType.SERVICE_YOU_OFFERED.groups -> ProfileServiceOfferFragment()
        SectionType.PAYMENT_MODES_ACCEPTED.groups -> ProfilePaymentModesFragment()
        SectionType.CONTACT_DETAILS.groups -> ProfileContactDetailsFragment()
        SectionType.SOCIAL_PRESENCE.groups -> ProfileSocialDiscoveryFragment()
        SectionType.DOCUMENT_VERIFICATION.groups -> ProfileDocumentFragment()
        SectionType.AWARDS.groups -> ProfileAwardsFragment()
        SectionType.COMPANY_DETAILS.groups -> ProfileBusinessDetailsFragment()
        SectionType.SERVING_LOCALITIES.groups -> ProfileServingLocalitiesFragment()
        SectionType.VIDEOS.groups -> ProfileVideoFragment()
        else -> null
    }

    private fun titleOf(groupId: String): Int? = when (groupId) {
        SectionType.BUSINESS_INFO.groups -> R.string.bi_card_title
        SectionType.BUSINESS_DESCRIPTION.groups -> R.string.bdesc_tile
        SectionType.SERVICE_YOU_OFFERED.groups -> R.string.sof_card_title
        SectionType.PAYMENT_MODES_ACCEPTED.groups -> R.string.pa_card_title
        SectionType.CONTACT_DETAILS.groups -> R.string.cnd_card_title
        SectionType.SOCIAL_PRESENCE.groups -> R.string.sd_card_title
        SectionType.DOCUMENT_VERIFICATION.groups -> R.string.kyc_card_title
        SectionType.AWARDS.groups -> R.string.awd_card_title
        SectionType.COMPANY_DETAILS.groups -> R.string.cd_card_title
        SectionType.SERVING_LOCALITIES.groups -> R.string.sl_card_title
        SectionType.PHOTOS.groups -> R.string.ph_card_title
        SectionType.VIDEOS.groups -> R.string.vd_card_title
        else -> null
    }
}
