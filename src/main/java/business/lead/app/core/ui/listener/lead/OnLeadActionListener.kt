package business.lead.app.core.ui.listener.lead

/** A screen that takes a lead's actions. */
interface OnLeadActionListener
