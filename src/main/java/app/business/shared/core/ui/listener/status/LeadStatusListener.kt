package app.business.shared.core.ui.listener.status

/** Told when a lead's status changed elsewhere (a dialog, another screen). */
interface LeadStatusListener {
    fun onDataChanged()
}
