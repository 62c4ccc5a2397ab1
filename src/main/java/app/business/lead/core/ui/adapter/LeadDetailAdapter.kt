package app.business.lead.core.ui.adapter

/** The rows of a lead's detail. */
class LeadDetailAdapter {
    interface Listener
}

/** The contacts of a lead. */
class ContactAdapter {
    interface ContactView
}
