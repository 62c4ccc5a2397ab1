package com.evrodex.businessapp.base.feature.common.extensions

import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.App

object PicassoProvider {
    /**
     * Each read builds a new Picasso instance; nothing is kept between reads.
     */
    val picasso: Picasso
        get() = Picasso.Builder(App.app).build()
}
