package services

import com.evrodex.businessapp.profile.entity.serviceV2.MappedService

/** One service the business offers, as the services card lists it: the need with its sub-category. */
class NeedGroup(val movItem: NeedGroupDetails?) {
    constructor(service: MappedService) : this(service.category?.let {
        NeedGroupDetails(it.subCategoryId, it.needName, it.campaignId > 0)
    })
}

/** A need the business offers; allocated when a campaign carries it. */
class NeedGroupDetails(val subCategoryId: Long, val name: String?, val isAllocated: Boolean)
