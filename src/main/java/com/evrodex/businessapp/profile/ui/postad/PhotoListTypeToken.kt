package com.evrodex.businessapp.profile.ui.postad

import com.google.gson.reflect.TypeToken
import core.common.android.app.data.model.PhotoItem

/**
 * Keeps the generic list type for Gson, which type erasure would otherwise lose at runtime
 */
class PhotoListTypeToken : TypeToken<List<PhotoItem>>()
