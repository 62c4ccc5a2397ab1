package auth.model

/** The name the login and preference code gives [User]. */
typealias User2 = User
