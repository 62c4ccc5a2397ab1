package app.help.videos

/** The FAQ screen's video ids, as the help menus name them. */
typealias FaqId = TutorialVideo
