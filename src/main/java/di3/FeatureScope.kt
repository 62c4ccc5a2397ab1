package di3

import javax.inject.Scope

/** The scope of the feature components over the @Singleton [AppComponent]: Dagger lets them depend on it only with one. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
