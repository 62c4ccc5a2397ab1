package com.evrodex.businessapp.home.base

import android.app.Activity
import com.evrodex.businessapp.base.App
import di.DaggerHomeComponent
import di.HomeComponent

/** The home graph for a home screen that is no [BaseHomeActivityV2]. */
fun Activity.getHomeComponent(): HomeComponent = DaggerHomeComponent.builder()
    .activity(this)
    .appComponent(App.ComponentHolder.get())
    .build()
