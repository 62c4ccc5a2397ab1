package com.evrodex.businessapp.base.feature.catalog.remote.model

/** One row of a business's category list. */
data class CategoryData(val id: Long = 0, val name: String = "")
