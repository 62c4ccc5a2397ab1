package app.token.work

import n8.c_2

class AuthToken {
    @c_2("BizAppToken")
    var token: String? = null
        private set
}
