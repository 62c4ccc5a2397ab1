/*
 * Pairs each claim status with a display label and a numeric key, and turns a stored key back into
 * its status.
 */
package model

/**
 * Enum providing list of claim status.
 */
enum class ClaimStatus private constructor(private var value: String, private var key: Long) {
    UNKNOWN("Unknown", -1),
    NO_CLAIM_AVAILABLE("No Claim Available", 0),
    TO_BE_VERIFIED("To be verified", 1),
    REJECTED("Rejected", 3),
    /**
     * HOLD's key 2 is declared after REJECTED's key 3, so ordinal positions differ from keys;
     * fromKey matches keys only.
     */
    HOLD("Hold", 2),
    VERIFIED("Verified", 4),
    AUTO_VERIFIED("Auto verified", 7),
    ALREADY_CLAIMED("Already Claimed", 8);

    companion object {

        fun fromKey(key: Long) : ClaimStatus {
            return when(key) {
                0L -> ClaimStatus.NO_CLAIM_AVAILABLE
                1L -> ClaimStatus.TO_BE_VERIFIED
                2L -> ClaimStatus.HOLD
                3L -> ClaimStatus.REJECTED
                4L -> ClaimStatus.VERIFIED
                7L -> ClaimStatus.AUTO_VERIFIED
                8L -> ClaimStatus.ALREADY_CLAIMED
                else -> {
                    UNKNOWN
                }
            }
        }
    }
}
