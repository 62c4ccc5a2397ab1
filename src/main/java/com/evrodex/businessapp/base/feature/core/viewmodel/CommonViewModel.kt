package com.evrodex.businessapp.base.feature.core.viewmodel

import androidx.lifecycle.ViewModel

/** The view model that the lead screens share with their dialogs. */
class CommonViewModel @javax.inject.Inject constructor() : ViewModel()
