package app.business.core.common.model.service

/** A service (sub-category) the business offers, with the needs it serves, as the service review lists it. */
data class ServiceItem(val info: ServiceInfo? = null, val needs: List<ServiceNeedInfo>? = null)

data class ServiceInfo(val id: Long = 0, val name: String? = null, val categoryId: Long? = null)

data class ServiceNeedInfo(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val note: String? = null
)
