/*
 * Holds the user's auth token, which Gson reads from the UserAuthToken key.
 */
package business.model

import com.google.gson.annotations.SerializedName

class AuthToken {
  @SerializedName("UserAuthToken")
  val userAuthToken: String? = null

}
