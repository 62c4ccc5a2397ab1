package core.business.app.common.ui.adapter

/** The lead's option list. */
class OptionAdapter {
    interface Listener
}

/** The lead's detail rows. */
class DetailAdapter {
    interface Listener
}
