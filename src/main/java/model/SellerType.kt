package model

/**
 * This enum provides seller type
 */
enum class SellerType(val id: Int) {
    /**
     * Ids do not follow the ordinal: NOT_ELIGIBLE is declared last but has id 0.
     */
    LAWYER(1), QUOTE_MODEL(2), NOT_ELIGIBLE(0);

    companion object
}
