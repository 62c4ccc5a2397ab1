package di3

import dagger.Module

/**
 * Empty module included by [AppModule2].
 */
@Module
class PlaceholderModule
