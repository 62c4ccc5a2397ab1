/*
 * Builds a new NudgeComponent on every call, with the app-wide AppComponent as its dependency.
 */
package app.injection.fcm

import com.evrodex.businessapp.base.App

class ComponentProvider {

    companion object {
        fun get(): NudgeComponent = DaggerNudgeComponent.builder().dependency(App.appComponent).build()
    }
}
