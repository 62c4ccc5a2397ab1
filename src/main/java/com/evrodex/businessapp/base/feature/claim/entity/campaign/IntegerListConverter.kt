/*
 * Room converter pair that stores a nullable List<Int> as JSON text and rebuilds it on read. A
 * null list is written as the text null, which reads back as null.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntegerListConverter {

    @TypeConverter
    fun toJson(list: List<Int>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(json: String?): List<Int>? {
        if (json == null) return null
        // The anonymous TypeToken keeps the List<Int> element type past erasure.
        val type = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(json, type)
    }
}
