package subcat

/** The answer of the sub-category recommendation call; no caller reads a field of it. */
class SubcatRecommendationResponse
