package app.business.leads.core.ui.dialog.state

/** The host of the lead state dialog. */
interface SpLeadStateListener
