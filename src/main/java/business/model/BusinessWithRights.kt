/*
 * Gson model that parses a business and its rights as sibling keys; getBusinessWithRights copies
 * the rights onto the business and returns it.
 */
package business.model

import com.google.gson.annotations.SerializedName

class BusinessWithRights {
  @SerializedName("business")
  var business: OwnedBusiness? = null

  @SerializedName("rights")
  var rights: List<Right>? = null


  fun getBusinessWithRights(): OwnedBusiness? {
    business?.rights = rights
    return business
  }
}
