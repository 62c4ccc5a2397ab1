package com.evrodex.businessapp.home.fragment

import androidx.fragment.app.Fragment

/** The invite tab of refer and earn: each call makes a new invite form. */
class InviteModel {
    fun createFragment(): Fragment = ReferAndEarnFragment.newInstance()
}
