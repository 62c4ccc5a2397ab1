package editing

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** In-place editing of a profile card's field: the text gives way to its input with save and cancel. */
object TextEditHelper {
    fun showEditMode(context: Context, label: View, cancel: View, save: View, input: EditText) {
        label.visibility = View.GONE
        cancel.visibility = View.VISIBLE
        save.visibility = View.VISIBLE
        input.visibility = View.VISIBLE
        input.requestFocus()
        input.setSelection(input.text?.length ?: 0)
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
