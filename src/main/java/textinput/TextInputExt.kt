package textinput

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Calls [onChange] with the text after each change. */
fun EditText.onTextChanged(onChange: (String) -> Unit) {
    doAfterTextChanged { onChange(it?.toString().orEmpty()) }
}
