package com.evrodex.businessapp.profile.viewmodel

import ads.AdItem
import ads.AdParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import core.biz.app.profile.data.ProfileRepository
import resource.Resource
import javax.inject.Inject

/** The business's ads: each new [adParams] fetches the matching ads into [adState]. */
class AdManagementViewModel @Inject constructor(private val repository: ProfileRepository) : ViewModel() {
    val adParams = MutableLiveData<AdParams>()
    val adState: LiveData<Resource<List<AdItem>>> = adParams.switchMap { repository.fetchAds(it) }
}
