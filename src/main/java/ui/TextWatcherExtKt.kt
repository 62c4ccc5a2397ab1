package ui

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * Add callback for changed text on the {@link EditText}.
 *
 * @param afterTextChanged Receives snapshot of the updated text.
 *
 * @receiver Target instance.
 * @see #afterTextChanged
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (text: String) -> Unit) {
    // Fires after every change, including programmatic setText; other watchers on the view are
    // kept.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Add a listener that calls your code back once the user hasn't typed for X amount of time.
 * Blank text is ignored; empty text is only passed on without delay when allowed.
 * @param debounceMillis millis to wait before sending the callback.
 * @param emptyAllowed whether empty text is passed to the callback.
 * @param cb code here is executed X millis after a user types in an [EditText] view.
 *
 * @receiver [EditText] target instance
 */
fun EditText.addDebouncedTextListener(
        debounceMillis: Long = 0L,
        emptyAllowed: Boolean = false,
        cb: (text: String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {

        // class variables
        private var debounceTimer = Timer() // consider a handler instead of a timer

        override fun afterTextChanged(editable: Editable?) {
            try {
                // Empty text reaches cb only when there is no delay and emptyAllowed is true. With
                // a delay it is dropped, and any pending task still runs.
                if (editable.toString().isEmpty()) {
                    if (debounceMillis <= 0 && emptyAllowed) {
                        cb(editable.toString())
                    }
                }
                else if (editable.toString().isBlank()) {

                } else if (debounceMillis <= 0) {
                    cb(editable.toString())
                } else {
                    // A cancelled Timer cannot schedule again, so each change discards the old one
                    // and creates a new Timer.
                    debounceTimer.cancel()
                    debounceTimer = Timer()
                    debounceTimer.schedule(object : TimerTask() {
                        override fun run() {
                            // When the timer fires, the text is read and cb runs on the main
                            // thread.
                            this@addDebouncedTextListener.post { cb(editable.toString()) }
                        }
                    }, debounceMillis)
                }
            } catch (exception: IndexOutOfBoundsException) {
                Timber.d(exception)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Add callback for the done/search editor action or the Enter key on the {@link EditText}.
 *
 * @param done callback invoked on that action.
 *
 * @receiver Target instance.
 */
fun EditText.setOnDoneListener(done: () -> Unit) {
    this.setOnEditorActionListener { v, actionId, event ->
        onEditorDone(done, v, actionId, event)
    }
}

/** Returns false so the editor action is not consumed. */
private fun onEditorDone(
        done: () -> Unit,
        v: View,
        actionId: Int,
        event: KeyEvent?
): Boolean {
    // Hardware Enter fires only on key down, so one press calls done once.
    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null &&
                    event.action == KeyEvent.ACTION_DOWN &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER)) {
        done()
    }
    return false
}
