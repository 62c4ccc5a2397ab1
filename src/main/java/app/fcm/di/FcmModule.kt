/*
 * Supplies NudgeApi, built from the Retrofit named LS_API, and the NudgeDao of the AppDatabase
 * singleton. Neither provider is scoped, so Dagger calls it again for every injection.
 */
package app.fcm.di

import app.notification.dao.NudgeDao
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import notification.NudgeApi
import retrofit2.Retrofit

@Module
class FcmModule {

    @Provides
    fun provideFcmApi(@Named("LS_API") retrofit: Retrofit): NudgeApi {
        return retrofit.create(NudgeApi::class.java)
    }

    @Provides
    fun provideFcmDao(): NudgeDao {
        return AppDatabase.getInstance().nudgeDao()
    }
}
