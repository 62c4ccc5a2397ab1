package app.business.shared.core.ui.listener.action

/** A screen that takes a lead's actions. */
interface LeadActionListener
