package app.needs

/** The answer of the need-recommendation call; no caller reads a field of it. */
class SuggestedNeedResponse
