package extensions

import android.graphics.drawable.Drawable
import android.widget.Button

/** A button's icon: the drawable at its start. */
var Button.icon: Drawable?
    get() = compoundDrawablesRelative[0]
    set(value) = setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null)
