/*
 * Adds the login and IVR view models to Dagger's ViewModel map, keyed by their classes, so either
 * one can be looked up by its class.
 */
package di2

import androidx.lifecycle.ViewModel
import app.login.viewmodel.IvrLoginViewModel
import app.login.viewmodel.LoginViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import di3.ViewModelKey

@Module
interface RepositoryBindingsModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IvrLoginViewModel::class)
    fun bindOtpViewModel(ivrLoginViewModel: IvrLoginViewModel): ViewModel
}
