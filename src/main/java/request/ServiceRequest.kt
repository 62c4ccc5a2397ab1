package request

/** A service that the business offers and the catalog lacks, sent for review under its name. */
class ServiceRequest(val userId: Long, val serviceName: String)
