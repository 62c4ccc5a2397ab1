package com.evrodex.businessapp.base.feature.common.extensions

import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.App

object PicassoProvider {
    /**
     * The Picasso instance is built on first read and shared by later reads.
     */
    val picasso: Picasso by lazy {
        Picasso.Builder(App.app).build()
    }
}
