/*
 * Builds a new login component on each call, wired to the shared App.appComponent.
 */
package di2

import com.evrodex.businessapp.base.App

class ComponentHolder {
    companion object {
        fun createComponent() : LoginComponent2 {
            return LoginComponent.builder()
                .setDependencies(App.appComponent)
                .build()
        }
    }
}
