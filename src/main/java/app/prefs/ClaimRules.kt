package app.prefs

import app.data.AppPreferences
import business.model.Claim
import business.model.OwnedBusiness
import business.model.getVerificationStatus
import business.model.isVerified
import model.ClaimStatus

/**
 * Which of the user's claims the claim screen may act on. A verified claim is a business the user
 * owns and can go on with; an entry with no claim yet is one the user may still claim.
 */
object ClaimRules {

    /** Entries that nobody has claimed yet. */
    fun filterUnclaimed(claims: List<Claim>): List<Claim> =
        claims.filter { it.getVerificationStatus() == ClaimStatus.NO_CLAIM_AVAILABLE }

    /** Exactly one of the entries is a verified business of the user. */
    fun canClaimSingle(claims: List<Claim>): Boolean = claims.count { it.isVerified() } == 1

    /** Several entries, all verified businesses of the user, that can be taken on together. */
    fun canClaimMultiple(claims: List<Claim>): Boolean = claims.size > 1 && claims.all { it.isVerified() }

    /** The business to go on with: the first verified entry. */
    fun buildSingleBusiness(claims: List<Claim>): OwnedBusiness = toBusiness(claims.first { it.isVerified() })

    /** A verified entry other than the stored business that can be linked to the account. */
    fun canLinkSelected(claims: List<Claim>): Boolean = claims.any { isLinkable(it) }

    fun buildLinkedBusiness(claims: List<Claim>): OwnedBusiness = toBusiness(claims.first { isLinkable(it) })

    /** Entries of an unknown status are left out of the cards. */
    fun needsFilter(claims: List<Claim>): Boolean =
        claims.any { it.getVerificationStatus() == ClaimStatus.UNKNOWN }

    fun filterForList(claims: List<Claim>): List<Claim> =
        claims.filter { it.getVerificationStatus() != ClaimStatus.UNKNOWN }

    /** Forgets the name of the claim that was waiting to be made. */
    fun clearPending() {
        AppPreferences.setClaimName("")
    }

    private fun isLinkable(claim: Claim) = claim.isVerified() && claim.businessId != AppPreferences.businessId

    private fun toBusiness(claim: Claim) =
        OwnedBusiness(businessId = claim.businessId, businessName = claim.businessName, spRole = claim.spRole)
}
