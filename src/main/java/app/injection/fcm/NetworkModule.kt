/*
 * Dagger module for the nudge feature. It supplies a NudgeApi created from the Retrofit instance
 * named LS_API and a NudgeDao taken from the app database, and it pulls in BindingModule's
 * ViewModel bindings.
 */
package app.injection.fcm

import app.notification.dao.NudgeDao
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import notification.NudgeApi
import retrofit2.Retrofit

@Module(
    includes = [
        BindingModule::class
    ]
)
internal class NetworkModule {

    @Provides
    fun provideFcmApi(@Named("LS_API") retrofit: Retrofit): NudgeApi = retrofit.create(NudgeApi::class.java)

    @Provides
    fun provideFcmDao(): NudgeDao = AppDatabase.getInstance().nudgeDao()
}
