/*
 * Gson model of a customer with a name, a mobile number and the list of businesses they own.
 */
package business.model

import com.google.gson.annotations.SerializedName

/**
 * Only userId is in the constructor, so equals, hashCode and copy ignore the three body
 * properties.
 */
data class Customer2(val userId: Long = 0) {
  @SerializedName("UserName")
  val userName: String = ""

  @SerializedName("UserMobileNumber")
  val userMobileNumber: String = ""

  @SerializedName("OwnedBusinesses")
  val ownedBusinesses: List<OwnedBusiness>? = null

  /**
   * Prints only userId.
   */
  override fun toString(): String {
    return "Customer(UserId=$userId)"
  }
}
