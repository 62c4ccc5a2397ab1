package app.business.shared.core.ui.view.lead

/** The lead detail screen as its dialogs see it: they ask it to load the lead again after a change. */
interface LeadDetailView {
    fun reloadDetails()
}
