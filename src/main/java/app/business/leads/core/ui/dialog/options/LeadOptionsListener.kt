package app.business.leads.core.ui.dialog.options

/** The host of a lead's options menu. */
interface LeadOptionsListener
