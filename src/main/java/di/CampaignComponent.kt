package di

import com.evrodex.businessapp.campaign.feature.amounttransfer.CampaignTransferActivity
import android.app.Activity
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailActivity
import com.evrodex.businessapp.campaign.feature.detail.amendment.AmendmentFragment
import com.evrodex.businessapp.campaign.feature.detail.deduction.DeductionHistoryFragment
import com.evrodex.businessapp.campaign.feature.detail.ordersettlement.AdvancePaymentsFragment
import com.evrodex.businessapp.campaign.feature.detail.ordersettlement.OrderSettlementFragment
import com.evrodex.businessapp.campaign.feature.detail.ordersettlement.FullPaymentsFragment
import com.evrodex.businessapp.campaign.feature.detail.payment.PaymentHistoryFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.CampaignSummaryFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.CancelSubscriptionFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.CancelTriggerFragment
import com.evrodex.businessapp.campaign.feature.detail.pause.CampaignPauseActivity
import com.evrodex.businessapp.campaign.feature.detail.service.AddNewLocationActivity
import com.evrodex.businessapp.campaign.feature.detail.service.CampaignServiceFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.InsightsFragment
import com.evrodex.businessapp.campaign.feature.detail.threshold.CampaignThresholdDialogFragment
import com.evrodex.businessapp.campaign.feature.list.CampaignListActivity
import com.evrodex.businessapp.campaign.feature.detail.summary.lead.CampaignLeadDistributionActivity
import com.evrodex.businessapp.campaign.feature.detail.summary.lead.CampaignLeadDistributionFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.lead.FlexLeadOverviewFragment
import com.evrodex.businessapp.campaign.feature.detailV2.InsightActivity
import com.evrodex.businessapp.campaign.feature.detailV2.CampaignDetailActivityV2
import com.evrodex.businessapp.campaign.feature.detailV2.ServiceFragment
import com.evrodex.businessapp.campaign.feature.detailV2.LeadSummaryFragment
import com.evrodex.businessapp.campaign.feature.detailV2.RoiFragment
import com.evrodex.businessapp.campaign.feature.detailV2.EvrodexBalanceFragment
import dagger.BindsInstance
import dagger.Component
import di3.AppComponent
import javax.inject.Scope

/** The scope of [CampaignComponent]: Dagger lets a component over the @Singleton root only with a scope of its own. */
@Scope
annotation class CampaignScope

/** The campaign screens' graph: their view model factory over the campaign endpoints. */
@CampaignScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CampaignModule::class]
)
interface CampaignComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): CampaignComponent
    }

    fun inject(activity: CampaignDetailActivity)
    fun inject(fragment: AmendmentFragment)
    fun inject(fragment: PaymentHistoryFragment)
    fun inject(fragment: AdvancePaymentsFragment)
    fun inject(fragment: FullPaymentsFragment)
    fun inject(fragment: InsightsFragment)
    fun inject(fragment: DeductionHistoryFragment)
    fun inject(fragment: CampaignSummaryFragment)
    fun inject(fragment: CancelSubscriptionFragment)
    fun inject(fragment: CancelTriggerFragment)
    fun inject(fragment: FlexLeadOverviewFragment)
    fun inject(activity: CampaignLeadDistributionActivity)
    fun injectLeadFragment(fragment: CampaignLeadDistributionFragment)
    fun inject(fragment: CampaignThresholdDialogFragment)
    fun inject(activity: CampaignPauseActivity)
    fun inject(fragment: CampaignServiceFragment)
    fun inject(activity: AddNewLocationActivity)
    fun inject(fragment: OrderSettlementFragment)
    fun inject(activity: CampaignListActivity)
    fun inject(activity: CampaignTransferActivity)
    fun inject(activity: InsightActivity)
    fun inject(fragment: LeadSummaryFragment)
    fun inject(fragment: RoiFragment)
    fun inject(fragment: EvrodexBalanceFragment)
    fun inject(activity: CampaignDetailActivityV2)
    fun inject(fragment: ServiceFragment)
}

/** The campaign graph for a campaign screen, over the app's component. */
fun Activity.campaignComponent(): CampaignComponent =
    DaggerCampaignComponent.builder()
        .activity(this)
        .appComponent(App.appComponent)
        .build()
