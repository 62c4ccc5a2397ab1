package com.evrodex.businessapp.lead.ui.base

import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import injection.AppComponent
import injection.DaggerComponentFactory
import w0.a

abstract class BaseLeadFragment<B : a> : BaseFragment3<B>() {

    /**
     * Built on every read from the hosting activity. requireActivity throws if the fragment is not
     * attached.
     */
    val component: AppComponent
        get() {
            return DaggerComponentFactory.builder()
                .activity(requireActivity())
                .baseComponent(App.ComponentHolder.baseComponent())
                .build()
        }

}
