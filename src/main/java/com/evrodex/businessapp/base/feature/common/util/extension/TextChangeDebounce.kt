package com.evrodex.businessapp.base.feature.common.util.extension

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls [onChanged] with the text once typing has paused for [delayMillis]; each change restarts the wait. */
fun EditText.onTextChangedDebounced(delayMillis: Long, onChanged: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            pending?.let { handler.removeCallbacks(it) }
            val text = s?.toString().orEmpty()
            pending = Runnable { onChanged(text) }.also { handler.postDelayed(it, delayMillis) }
        }
    })
}

/** Calls [onChanged] once typing pauses; with [distinctUntilChanged], only when the text differs from the last one passed. */
fun EditText.debounceTextChanges(delayMillis: Long = 300, distinctUntilChanged: Boolean = false, onChanged: (String) -> Unit) {
    var last: String? = null
    onTextChangedDebounced(delayMillis) { text ->
        if (!distinctUntilChanged || text != last) {
            last = text
            onChanged(text)
        }
    }
}
