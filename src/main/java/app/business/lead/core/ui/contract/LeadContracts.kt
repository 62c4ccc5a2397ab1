package app.business.lead.core.ui.contract

/** The host of a lead's status views. */
interface LeadStatusContract {
    interface Listener
}

/** The host of a customer's availability views. */
interface LeadAvailabilityContract {
    interface Listener
}
