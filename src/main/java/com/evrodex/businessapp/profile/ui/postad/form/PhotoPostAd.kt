package com.evrodex.businessapp.profile.ui.postad.form

import javax.inject.Inject

/** The post-ad form's photo fields (the screen builds them itself; injected, nothing called yet). */
class PhotoPostAd @Inject constructor()

/** Where the post-ad form's data comes from (the screen goes through its view model; injected, nothing called yet). */
class PostAdRepository @Inject constructor()
