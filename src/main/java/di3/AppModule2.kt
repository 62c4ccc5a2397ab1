/*
 * Supplies app-wide singletons: the App, a Picasso built on it, and two SharedPreferences told
 * apart by @Named. Through its includes list, the component gets the network and ViewModel
 * bindings from this one module.
 */
package di3

import android.content.SharedPreferences
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module(
    includes = [
        PlaceholderModule::class,
        NetworkModule::class,
        ViewModelBindingsModule::class
    ]
)
class AppModule2 {
    @Provides
    @Singleton
    fun provideApp(): App {
        // This returns whatever App.instance holds when the graph first needs App; @Singleton
        // keeps that value for the component's life.
        return App.instance
    }

    @Provides
    @Singleton
    fun providePicasso(app: App): Picasso {
        return Picasso.Builder(app).build()
    }

    @Provides
    @Singleton
    @Named("com.evrodex.businsessapp.AppUser.v2")
    fun provideUserPreferences(app: App): SharedPreferences {
        // The @Named qualifier and the file name are the same string, so injection sites must use
        // that exact qualifier.
        return SettingsPreferences.openSharedPreferences(app.applicationContext, "com.evrodex.businsessapp.AppUser.v2")
    }

    @Provides
    @Singleton
    @Named("com.evrodex.businsessapp.fcm")
    fun provideFcmPreferences(app: App): SharedPreferences {
        return SettingsPreferences.openSharedPreferences(app.applicationContext, "com.evrodex.businsessapp.fcm")
    }
}
