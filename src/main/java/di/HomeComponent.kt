package di

import android.app.Activity
import com.evrodex.businessapp.base.feature.payment.selectPackageInterest.AdOnPackageActivity
import com.evrodex.businessapp.home.activity.HomeActivity
import com.evrodex.businessapp.home.activity.EmailFeedbackActivity
import com.evrodex.businessapp.home.activity.FAQActivity
import com.evrodex.businessapp.home.activity.FaqContentActivity
import com.evrodex.businessapp.home.activity.FaqSearchActivity
import com.evrodex.businessapp.home.activity.ImproveResponseActivity
import com.evrodex.businessapp.home.activity.loanConsent.LoanConsentActivity
import com.evrodex.businessapp.home.activity.NotificationHistoryActivity
import com.evrodex.businessapp.home.activity.ScoreDetailActivity
import com.evrodex.businessapp.home.fragment.EvrodexScoreImproveFragment
import com.evrodex.businessapp.home.fragment.BusinessSwitchDialog
import com.evrodex.businessapp.home.fragment.CampaignPauseFragment
import com.evrodex.businessapp.home.fragment.CompletedLeadStatsFragment
import com.evrodex.businessapp.home.fragment.FeedbackSummaryFragment
import com.evrodex.businessapp.home.fragment.InProgressLeadStatsFragment
import com.evrodex.businessapp.home.fragment.LeadStatsFragment
import com.evrodex.businessapp.home.fragment.LeadStatsFragmentV2
import com.evrodex.businessapp.home.fragment.NudgeImageDialogFragment
import com.evrodex.businessapp.home.fragment.NudgeFragment
import com.evrodex.businessapp.home.fragment.ProfileScoreFragment
import com.evrodex.businessapp.home.fragment.PcsFragment
import com.evrodex.businessapp.home.fragment.PendingLeadStatsFragment
import com.evrodex.businessapp.home.fragment.ScoreCompetitionFragment
import com.evrodex.businessapp.home.activity.ReferAndEarnActivityV2
import com.evrodex.businessapp.home.fragment.ReferAndEarnFragment
import com.evrodex.businessapp.home.fragment.ReferredListFragment
import com.evrodex.businessapp.home.activity.RedeemActivity
import com.evrodex.businessapp.home.activity.RewardsAndOffersHistoryActivity
import com.evrodex.businessapp.home.fragment.OffersHistoryFragment
import com.evrodex.businessapp.home.fragment.RedeemHistoryFragment
import com.evrodex.businessapp.home.fragment.RewardsHistoryFragment
import com.evrodex.businessapp.home.fragment.ScoreFragment
import com.evrodex.businessapp.home.fragment.ServiceMappingFragment
import com.evrodex.businessapp.home.activity.ContactSupportActivity
import com.evrodex.businessapp.home.activity.TicketFragment
import com.evrodex.businessapp.home.activity.TicketBottomSheetFragment
import app.home.core.business.dialog.ReviewDialogFragment
import com.evrodex.businessapp.home.activity.MoreNavigationActivity
import com.evrodex.businessapp.home.activity.SettingActivity
import com.evrodex.businessapp.home.activity.RoiCalculatorActivity
import com.evrodex.businessapp.home.activity.RewardsActivity
import com.evrodex.businessapp.home.activity.ReferAndEarnActivity
import com.evrodex.businessapp.home.fragment.RefereeBonusClaimFragment
import com.evrodex.businessapp.home.dialog.RequestCallbackBottomSheetFragment
import com.evrodex.businessapp.home.worker.VoiceRecorderUploadWorker
import dagger.BindsInstance
import dagger.Component
import di3.AppComponent
import javax.inject.Scope

/** The scope of [HomeComponent]: Dagger lets a component over the @Singleton root only with a scope of its own. */
@Scope
annotation class HomeScope

/** The home screens' graph, built per activity over the app's root component. */
@HomeScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity?): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): HomeComponent
    }

    fun inject(fragment: LeadStatsFragment)
    fun inject(fragment: PendingLeadStatsFragment)
    fun inject(fragment: InProgressLeadStatsFragment)
    fun inject(fragment: CompletedLeadStatsFragment)
    fun inject(fragment: FeedbackSummaryFragment)
    fun inject(activity: HomeActivity)
    fun inject(activity: AdOnPackageActivity)
    fun inject(activity: ImproveResponseActivity)
    fun inject(activity: NotificationHistoryActivity)
    fun inject(fragment: EvrodexScoreImproveFragment)
    fun inject(fragment: LeadStatsFragmentV2)
    fun inject(fragment: CampaignPauseFragment)
    fun inject(fragment: ProfileScoreFragment)
    fun inject(fragment: PcsFragment)
    fun inject(activity: ScoreDetailActivity)
    fun inject(dialog: BusinessSwitchDialog)
    fun inject(dialog: NudgeImageDialogFragment)
    fun inject(activity: LoanConsentActivity)
    fun inject(activity: EmailFeedbackActivity)
    fun inject(activity: FAQActivity)
    fun inject(activity: FaqSearchActivity)
    fun inject(activity: FaqContentActivity)
    fun inject(fragment: ScoreFragment)
    fun inject(fragment: ScoreCompetitionFragment)
    fun inject(fragment: ServiceMappingFragment)
    fun inject(activity: ReferAndEarnActivityV2)
    fun inject(fragment: ReferAndEarnFragment)
    fun inject(fragment: ReferredListFragment)
    fun inject(activity: RewardsAndOffersHistoryActivity)
    fun inject(activity: RedeemActivity)
    fun inject(fragment: RewardsHistoryFragment)
    fun inject(fragment: OffersHistoryFragment)
    fun inject(fragment: RedeemHistoryFragment)
    fun inject(activity: ContactSupportActivity)
    fun inject(fragment: TicketFragment)
    fun inject(dialog: ReviewDialogFragment)
    fun inject(activity: MoreNavigationActivity)
    fun inject(activity: SettingActivity)
    fun inject(activity: RoiCalculatorActivity)
    fun inject(activity: RewardsActivity)
    fun inject(activity: ReferAndEarnActivity)
    fun inject(fragment: RefereeBonusClaimFragment)
    fun inject(dialog: RequestCallbackBottomSheetFragment)
    fun inject(worker: VoiceRecorderUploadWorker)
    fun inject(dialog: TicketBottomSheetFragment)
    fun inject(fragment: NudgeFragment)
}
