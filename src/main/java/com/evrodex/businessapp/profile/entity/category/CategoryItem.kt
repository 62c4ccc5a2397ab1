package com.evrodex.businessapp.profile.entity.category

import com.evrodex.businessapp.base.feature.catalog.remote.model.CategoryData

/** A category found by the service search; categoryPath starts with its own name. */
data class CategoryItem(
    val campSid: Int = 0,
    val id: Long = 0,
    val categoryPath: List<String>? = null
)

data class CategoryListResponse(val categories: List<CategoryItem>? = null)

/** A category the business offers as a whole, when it has no needs to pick. */
class CategoryServiceRequest {
    var categoryName: String? = null
    var categoryId: Long = 0

    /** The attribute screen's name: the sub-category submitted when it has no attributes. */
    var subCatId: Long
        get() = categoryId
        set(value) { categoryId = value }
}

class BusinessCategories(val categories: List<CategoryData>? = null)

/** The categories listed for a business, under data. */
class BusinessCategoriesResponse(val data: BusinessCategories? = null)

/** A category of the service catalog, by which the services of its sub-categories are browsed. */
class ServiceCategory(val id: Long = 0, val name: String? = null)

/** A sub-category of a category; campType is the kind of campaign that sells its services. */
class SubCategory(val id: Long = 0, val name: String? = null, val campType: Int = 0)

class SubCategoriesResponse(val subCategories: List<SubCategory?>? = null)
