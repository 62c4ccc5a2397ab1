package app.business.shared.core.ui.view.contact

/** A screen that shows a lead's contact. */
interface BuyContactView
