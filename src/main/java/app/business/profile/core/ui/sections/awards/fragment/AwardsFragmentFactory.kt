package app.business.profile.core.ui.sections.awards.fragment

import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.fragment.AwardsFragment
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.fragment.CertificatesFragment

/** The awards tab of the awards and certificates screen. */
class AwardsFragmentFactory {
    companion object {
        fun create() = AwardsFragment.newInstance()
    }
}

/** The certificates tab of the awards and certificates screen. */
class CertificatesFragmentFactory {
    companion object {
        fun create() = CertificatesFragment.newInstance()
    }
}
