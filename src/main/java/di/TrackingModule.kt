/*
 * Supplies the two tracking Retrofit services. Each is created from a differently named Retrofit
 * instance that the graph must provide.
 */
package di

import com.evrodex.businessapp.base.feature.tracking.api.TrackingApi
import com.evrodex.businessapp.base.feature.tracking.api.TrackingListingApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class TrackingModule {

    @Provides
    fun provideTrackingApi(@Named("LS_API") retrofit: Retrofit): TrackingApi {
        return retrofit.create(TrackingApi::class.java)
    }

    /**
     * Unlike the provider above, this one reads the LISTINGS_API instance.
     */
    @Provides
    fun provideTrackingListingApi(@Named("LISTINGS_API") retrofit: Retrofit): TrackingListingApi {
        return retrofit.create(TrackingListingApi::class.java)
    }
}
