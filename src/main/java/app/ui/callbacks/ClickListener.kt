/*
 * Callback for a click that carries no arguments and returns nothing.
 */
package app.ui.callbacks

interface ClickListener {
    fun onClick()
}
