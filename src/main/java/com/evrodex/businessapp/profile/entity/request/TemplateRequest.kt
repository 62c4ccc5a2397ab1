package com.evrodex.businessapp.profile.entity.request

/** Which templates to list: a need (engcatid) of a sub-category (needs), a page (pageNo) of pagesize of them. */
data class TemplateRequest(
    val engcatid: Long,
    val productid: Long,
    val verticalid: Long,
    val pagesource: Int,
    val page: Int,
    val cityId: Long,
    val needs: Long,
    val pagesize: Int,
    val pageNo: Int,
    val taggedCities: String
)
