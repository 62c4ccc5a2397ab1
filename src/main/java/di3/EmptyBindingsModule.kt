package di3

import dagger.Module

/**
 * Empty module included by [ViewModelBindingsModule].
 */
@Module
interface EmptyBindingsModule
