package com.evrodex.businessapp.base.feature.claim.ui.base

import android.os.Bundle
import android.view.View
import app.analytics.ScreenName
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

/** A screen of the claim and payment flows (its layout from getLayoutId()), with the layout's toolbar as action bar unless [shouldUseToolbar] says no. */
abstract class ToolbarActivity : BaseActivity() {

    abstract val screenType: ScreenName

    override fun getScreenName() = screenType

    open fun shouldUseToolbar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldUseToolbar()) setupToolbar()
    }

    /** The graph of the screens that the home screen opens. */
    fun getComponent() = getHomeComponent()

    open fun findViewCached(id: Int): View? = findViewById(id)
}
