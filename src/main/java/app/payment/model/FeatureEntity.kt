package app.payment.model

/** The name the top-up option and the claim store give [FeatureListEntity]. */
typealias FeatureEntity = FeatureListEntity
