package business.model

import model.ClaimStatus

/**
 * Get [ClaimStatus]
 */
fun Claim.getVerificationStatus() = ClaimStatus.fromKey(status)

/**
 * Checks if business is verified
 */
fun Claim.isVerified() = getVerificationStatus() == ClaimStatus.VERIFIED || getVerificationStatus() == ClaimStatus.AUTO_VERIFIED
