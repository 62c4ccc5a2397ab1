package com.evrodex.businessapp.profile.utils

/** Checks of the bank details a business types for payments. */
object ProfileValidator {
    fun isValidAccountNumber(accountNumber: String) = accountNumber.trim().matches(Regex("[0-9]{9,18}"))

    fun isValidIfsc(ifsc: String) = ifsc.trim().uppercase().matches(Regex("[A-Z]{4}0[A-Z0-9]{6}"))

    /** True when the name is not a plain name of letters, spaces and dots. */
    fun isInvalidHolderName(name: String) = !name.trim().matches(Regex("[A-Za-z][A-Za-z .]*"))
}
