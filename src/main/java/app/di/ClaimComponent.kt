/*
 * Declares a Dagger component for the claim, payment-pitch, terms and feedback screens. It takes
 * its shared bindings from AppComponent and its own from ClaimModule, which pulls in the ViewModel
 * bindings and FcmModule. A caller builds it through the builder, then calls the matching inject
 * overload from each screen to fill that screen's @Inject fields. Bindings marked FeatureScope
 * live once per built component instance. The unscoped providers in ClaimModule create a new
 * object on every request.
 */
package app.di

import com.evrodex.businessapp.base.feature.claim.ui.ClaimStatusFragment
import com.evrodex.businessapp.base.feature.claim.ui.DashboardActivity
import com.evrodex.businessapp.base.feature.claim.ui.JDBusinessDetailActivity
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimActivity
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimFragment
import com.evrodex.businessapp.base.feature.common.dialog.ConsentDialogFragment
import com.evrodex.businessapp.base.feature.common.subscriptiontermsandconditions.AcceptTermsAndConditions
import com.evrodex.businessapp.base.feature.feedback.AppFeedbackActivity
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivity
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchFragment
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAXTopUpFragment
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PitchContactSupportFragment
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.PrimePitchFragmentV2
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivity
import com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch.RenewalPrimePitchFragment
import com.evrodex.businessapp.base.feature.payment.pitch.tme_renewal.TmeRenewalV2Activity
import com.evrodex.businessapp.base.feature.ixrobex.SocialAuthBottomSheet
import com.evrodex.businessapp.base.feature.termsandcondition.TermsAndConditionActivity
import di3.AppComponent
import dagger.Component
import di3.FeatureScope

/**
 * A FeatureScope binding is shared only within one ClaimComponent instance. A second built
 * instance, or a WorkerComponent, gets its own copy.
 */
@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ClaimModule::class])
interface ClaimComponent {

    /**
     * dependencies() must be called before build(). Dagger's generated builder throws if the
     * AppComponent dependency is missing.
     */
    @Component.Builder
    interface ClaimComponentBuilder {
        fun dependencies(components: AppComponent): ClaimComponentBuilder
        fun build(): ClaimComponent
    }

    /**
     * Dagger picks the overload by the argument's static type. It injects the members declared on
     * that type and its supertypes, but not those added by a subclass. A screen missing from this
     * list cannot be injected by this component.
     */
    fun inject(claimFragment: MultiClaimFragment)
    fun inject(termsAndConditions: AcceptTermsAndConditions)
    fun inject(claimActivity: MultiClaimActivity)
    fun inject(activity: PPAPitchActivity)
    fun inject(fragment: PPAXTopUpFragment)
    fun inject(fragment: ConsentDialogFragment)
    fun inject(fragment: DecidePitchFragment)
    fun inject(fragment: PitchContactSupportFragment)
    fun inject(activity: PrimeTrialActivity)
    fun inject(bottomSheet: SocialAuthBottomSheet)
    fun inject(activity: TermsAndConditionActivity)
    fun inject(activity: AppFeedbackActivity)
    fun inject(activity: JDBusinessDetailActivity)
    fun inject(activity: PaymentOrderSummaryActivity)
    fun inject(activity: DashboardActivity)
    fun inject(statusFragment: ClaimStatusFragment)
    fun inject(fragment: PrimePitchFragmentV2)
    fun inject(fragment: RenewalPrimePitchFragment)
    fun inject(tmeRenewal: TmeRenewalV2Activity)
}
