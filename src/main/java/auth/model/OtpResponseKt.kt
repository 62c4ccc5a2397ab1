/*
 * Reads the first owned business from an OTP reply, giving null when the list is null or empty.
 */
package auth.model

fun OtpResponse.hasOwnedBusinesses(): Boolean? = getOwnedBusinesses()?.isNotEmpty()

fun OtpResponse.firstOwnedBusiness(): business.model.OwnedBusiness? = if (hasOwnedBusinesses() == true) getOwnedBusinesses()?.get(0) else null
