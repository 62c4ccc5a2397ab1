/*
 * One Code and Message pair from an error list. toString labels it ErrorMessages, and equals and
 * hashCode stay data-class generated.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import com.google.gson.annotations.SerializedName

data class ErrorMessage (

    @field:SerializedName("Code")
    val code: Int? = null,

    @field:SerializedName("Message")
    val message: String? = null
) {
    override fun toString(): String {
        return "ErrorMessages(Code=$code, Message=$message)"
    }
}
