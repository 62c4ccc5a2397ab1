package com.evrodex.businessapp.base.feature.domain.model.packages

import com.google.gson.annotations.SerializedName

/** The add-on packages the business has. */
class PackageInfo(@SerializedName("Packages") private val addOns: List<Int>? = null) {
    fun getPackages() = addOns
}
