package com.evrodex.businessapp.profile

/** View ids that the category lists look up. */
object ViewIds {
    val rvCatList = R.id.rvCatList
    val categoryName = R.id.categoryName
    val tvNoData = R.id.tvNoData
}
