/*
 * Callback pair reporting a selection or a dismissal, each with an optional tag.
 */
package app.ui.callbacks

interface SelectionListener {
    fun onSelected(tag: String?)
    fun onDismiss(tag: String?)
}
