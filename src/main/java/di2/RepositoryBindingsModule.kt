package di2

import androidx.lifecycle.ViewModel
import app.login.viewmodel.IvrLoginViewModel
import app.login.viewmodel.LoginViewModel
import dagger.Binds
import dagger.Module

/**
 * Included by NetworkApiModule, so these bindings reach LoginComponent2.
 */
@Module
interface RepositoryBindingsModule {

    @Binds
    fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    fun bindOtpViewModel(ivrLoginViewModel: IvrLoginViewModel): ViewModel
}
