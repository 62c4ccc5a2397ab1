/*
 * Sets up the whole application process. attachBaseContext runs before onCreate: it installs
 * SplitCompat and builds the root Dagger component, so the component exists before any onCreate
 * code asks for it. onCreate then stores this instance in the companion, plants the logging tree,
 * may start Stetho, sets up Firebase and remote config, checks the app version, configures the
 * image picker and applies the saved night mode, in that order. The static accessors in the
 * companion and in ComponentHolder only work after both steps. setAnalyticsUserProperty is a
 * separate call that pushes user ids to Crashlytics and the analytics trackers.
 */
package com.evrodex.businessapp.base

import app.analytics.firebase.FirebaseTracker
import app.analytics.firebase.GoogleAnalyticsTracker
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.facebook.stetho.Stetho
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.base.feature.common.util.CrashlyticsTree
import com.evrodex.businessapp.base.feature.common.util.RemoteConfigHelper
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import di3.AppComponent
import di3.DaggerAppComponent
import app.common.ImageLoader
import imagepicker.ImagePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.data.AppPreferences
import timber.log.Timber

open class App : SplitCompatApplication(), Configuration.Provider {

    /**
     * WorkManager reads this when it initializes with this Application as the
     * Configuration.Provider. The minimum logging level lets it log down to verbose.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        val config =
            Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.VERBOSE)
                .build()
        Timber.d("initialize WorkManager")
        return config
    }

    /**
     * Only setAnalyticsUserProperty writes this flag, and it only ever resets it to false.
     */
    var userPropertiesSet = false
    var sessionActive = false

    /** The application context, as the databases and workers ask for it. */
    fun appContext(): Context = applicationContext

    companion object {
        /**
         * Both are lateinit. appComponent is set in attachBaseContext and app in onCreate, and
         * reading either earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
        lateinit var app: App

        /** The names most callers give [app]. */
        @get:JvmName("instance")
        val instance: App
            get() = app

        /**
         * The static form gives Java callers App.getInstance().
         */
        @JvmStatic
        fun getInstance(): App = app

        /**
         * Throws if it is called before onCreate has assigned app.
         */
        fun context(): Context = app.applicationContext

        /** The root component, as the feature graphs' builders ask for it. */
        @JvmStatic
        fun baseComponent(): AppComponent = appComponent
    }

    /** What the feature graphs and workers ask for: the root component and the application context. */
    object ComponentHolder {
        /**
         * Delegates to the companion's field, so both accessors return the same component
         * instance.
         */
        val appComponent: AppComponent
            get() = App.appComponent

        fun get(): AppComponent = appComponent

        fun getAppContext(): Context = app.applicationContext
    }

    private fun initLibraries() {
        // All four calls share one try block. A failure in any of them skips the rest, and the
        // exception is only logged at debug level.
        try {
            FirebaseApp.initializeApp(this)
            ChatHelper.initFirebaseApp()
            RemoteConfigHelper.fetchRemoteConfig()
            RemoteConfigHelper.activateRemoteConfig()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun configureLibrary() {
        // Image Picker
        ImagePicker.imageLoader = ImageLoader()

        // The loader is assigned first, then the chained builder calls set a limit of 10 images
        // with crop and multi mode enabled.
        ImagePicker
            .setLimit(10)
            .setCrop(true)
            .saveOptions()
            .restoreSaved()
            .setMultiMode(true)
    }

    private fun initDebugTools() {
        // Stetho's dumpapp and WebKit inspector are started only when isTestBusiness is true.
        if (RemoteConfigHelper.isTestBusiness()) {
            Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                    .build()
            )
        }
    }

    /**
     * Open and protected, so a subclass can plant a different tree. The debug tree is used for
     * test businesses and CrashlyticsTree otherwise.
     */
    protected open fun initTimber() {
        Timber.plant(if (RemoteConfigHelper.isTestBusiness()) Timber.DebugTree() else CrashlyticsTree())
    }

    private fun setCrashlyticsKeys() {
        // Each key reads AppPreferences directly. An exception stops the keys that follow it and
        // is only logged.
        try {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.setUserId(AppPreferences.getAppUserId().toString())
            firebaseCrashlytics.setCustomKey("USER_ID", AppPreferences.getAppUserId())
            firebaseCrashlytics.setCustomKey("CUSTOMER_ID", AppPreferences.getCustomerId())
            firebaseCrashlytics.setCustomKey("BUSINESS_MODE", AppPreferences.getBusinessMode())
            firebaseCrashlytics.setCustomKey("BUSINESS_ID", AppPreferences.getBusinessId())
            firebaseCrashlytics.setCustomKey("BUSINESS_NAME", AppPreferences.getBusinessName())
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun applyNightMode(themeSelection: Int) {
        // Maps 0 to follow-system, 1 to light and 2 to dark. Any other value leaves the default
        // night mode unchanged.
        when (themeSelection) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed after super.attachBaseContext, so the base context is already attached.
        SplitCompat.install(this)

        appComponent = DaggerAppComponent.builder().build()
    }

    override fun onCreate() {
        super.onCreate()
        // app is assigned first, because the steps after it may call the companion accessors.
        app = this
        initTimber()
        initDebugTools()
        initLibraries()
        AppUtils.checkAppVersionUpdate()
        configureLibrary()
        Timber.d("onCreate End")
        applyNightMode(SettingsPreferences.getThemeSelection())
    }

    fun setAnalyticsUserProperty() {
        // Runs in GlobalScope on the IO dispatcher. It returns at once and is not tied to any
        // lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            setCrashlyticsKeys()
            GoogleAnalyticsTracker.setUserIds()
            GoogleAnalyticsTracker.sendScreenView("Home")
            FirebaseTracker.syncUserProperties()
            // When the stored business id is 0 the flag is reset, so the properties count as not
            // set.
            if (AppPreferences.getBusinessId() == 0L) userPropertiesSet = false
        }
    }
}
