package com.evrodex.businessapp.base.feature.common.extensions

import android.view.View

/** Makes this listener hear the clicks of each of [views]. */
fun View.OnClickListener.setClickListeners(views: Array<out View>) = views.forEach { it.setOnClickListener(this) }
