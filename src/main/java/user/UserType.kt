package user

/** The session's user type codes (UserSession.userType). */
enum class UserType(val code: Int) {
    None(0)
}
