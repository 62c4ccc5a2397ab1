package com.evrodex.businessapp.shared.ui.listener

/** The lead detail screen. */
interface LeadDetailContract {
    interface View
}

/** Opens the screens that a lead's detail leads to. */
interface LeadDetailRouter {
    interface Listener
}
