package ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

/**
 * Attach item-selection callback to the Android {@link android.widget.Spinner}.
 *
 * @param onItemSelected Item-selection receiver.
 * @see #setOnItemSelectedListener
 */
fun Spinner.setOnItemSelectedCallback(onItemSelected: (item: Any?) -> Unit) {
    // Assigning replaces any listener set earlier on this spinner.
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
        ) {
            // A null parent passes null to the callback.
            onItemSelected.invoke(parent?.getItemAtPosition(position))
        }

        // Losing the selection is not reported to onItemSelected.
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
