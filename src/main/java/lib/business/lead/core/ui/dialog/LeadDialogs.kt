package lib.business.lead.core.ui.dialog

/** A dialog that asks to confirm a lead action; its host takes the answer. */
class ActionConfirmDialog {
    interface Listener
}

/** A dialog that tells something about a lead; its host hears when it closes. */
class InfoDialog {
    interface Listener
}
