/*
 * Dagger component for the login screens. It combines the network APIs and view-model bindings
 * from its modules with whatever AppComponent exposes, and it injects fields into the logout,
 * login, IVR and mobile-verification screens.
 */
package di2

import com.evrodex.businessapp.base.feature.login.ui.ivr.IvrVerificationFragment
import com.evrodex.businessapp.base.feature.login.ui.login.LoginFragment
import com.evrodex.businessapp.base.feature.login.ui.logout.LogoutActivity
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationActivity
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationFragment
import app.di.ClaimModule
import dagger.Component
import di3.FeatureScope
import di3.AppComponent

@FeatureScope
@Component(
    modules = [
        NetworkApiModule::class,
        ClaimModule::class
    ],
    dependencies = [AppComponent::class]
)
interface LoginComponent2 {

    fun injectLogout(activityLogout: LogoutActivity)

    fun injectLogin(fragment: LoginFragment)

    fun injectIvrVerification(fragment: IvrVerificationFragment)

    fun injectMobileVerification(fragment: MobileVerificationFragment)

    fun injectMobileVerificationActivity(activity: MobileVerificationActivity)

    /**
     * Dagger generates this builder. Its build() throws if setDependencies was never called.
     */
    @Component.Builder
    interface Builder {
        fun setDependencies(appComponent: AppComponent): Builder
        fun build(): LoginComponent2
    }
}
