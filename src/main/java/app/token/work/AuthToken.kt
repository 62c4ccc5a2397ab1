/*
 * Gson model that reads the BizAppToken JSON field into token, which only Gson or this class can
 * set.
 */
package app.token.work

import com.google.gson.annotations.SerializedName

class AuthToken {
    @SerializedName("BizAppToken")
    var token: String? = null
        private set
}
