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
    val taggedCities: String,
    val categoryId: Long = 0
) {
    /** The details of a need's template in a city: the business's category, the city, the need and its sub-category. */
    constructor(categoryId: Long, cityId: Long, needId: Long, subCategoryId: Long) :
        this(needId, 0, 0, 0, 0, cityId, subCategoryId, 0, 0, "", categoryId)
}
