package app.shared.feature.core.ui.listener

/** Events of the lead list that its host activity answers. */
interface LeadListEvents {
    interface Listener {
        /** Reloads the list, e.g. after a lead changed elsewhere. */
        fun refreshList()
    }
}
