/*
 * This Dagger singleton component is built only from AppModule2, since its builder takes no
 * inputs. It exposes the App, a shared Picasso and nine Retrofit instances, each chosen by its
 * @Named qualifier.
 */
package di3

import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.App
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Component(
    modules = [
        AppModule2::class
    ]
)
@Singleton
interface AppComponent {
    @Component.Builder
    interface AppComponentBuilder {
        fun build(): AppComponent
    }

    fun app(): App

    fun picasso(): Picasso

    @Named("USER_API")
    fun userRetrofit(): Retrofit

    @Named("LEADX_API")
    fun leadxRetrofit(): Retrofit

    @Named("ATLAS_API")
    fun atlasRetrofit(): Retrofit

    @Named("AZURE_API")
    fun azureRetrofit(): Retrofit

    @Named("SMART_TOOL_API")
    fun smartToolRetrofit(): Retrofit

    @Named("ATLAS_REQUEST_API")
    fun atlasRequestRetrofit(): Retrofit

    @Named("LS_API")
    fun lsRetrofit(): Retrofit

    @Named("LISTINGS_API")
    fun listingsRetrofit(): Retrofit

    @Named("RAZOR_PAY_IFSC_API")
    fun razorPayIfscRetrofit(): Retrofit
}
