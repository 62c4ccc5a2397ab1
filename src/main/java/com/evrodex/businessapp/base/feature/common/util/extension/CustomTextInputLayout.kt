/*
 * A TextInputLayout that, once its EditText child is added, gives the layout a regular Poppins
 * typeface and the field a semibold one, and can show a leading icon that follows focus. Whether
 * the icon is used, and which drawable it is, come from the customIconEnabled and customIcon XML
 * attributes read in init. The icon is drawn only from the focus listener, so none shows before
 * the field first gains or loses focus.
 */
package com.evrodex.businessapp.base.feature.common.util.extension

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.textfield.TextInputLayout
import com.evrodex.businessapp.R

class CustomTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): TextInputLayout(context, attrs, defStyleAttr) {
    /**
     * Drawable resource for the icon; -1 means none was given.
     */
    private var iconResId: Int
    private var iconEnabled: Boolean

    private fun applyFonts() {
        // addView runs for every child, so this returns early until an EditText has been attached.
        if (editText == null) return

        val face =
                ResourcesCompat.getFont(context, R.font.poppins_regular)
        val faceBold =
                ResourcesCompat.getFont(
                        context,
                        R.font.poppins_semibold
                )
        typeface = face
        editText?.typeface = faceBold
        // Drops the font's extra top and bottom padding inside the field.
        editText?.includeFontPadding = false
        if (iconResId != -1 && iconEnabled) setIconActivated(editText!!)
    }

    // Shows the icon while focused or when the field has text.
    private fun setIconActivated(et: EditText) {
        // Replaces any focus listener already set on the field.
        et.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            val text = et.text.toString()
            if (!hasFocus) {
                if (text.isNotEmpty()) {
                    applyIcon(iconResId, et)
                } else {
                    clearIcon(et)
                }
            } else {
                applyIcon(iconResId, et)
            }
        }
    }

    private fun applyIcon(iconResId: Int, et: EditText) {
        // Below Lollipop vector resources are inflated through VectorDrawableCompat, while later
        // versions load them through ResourcesCompat. Either way the icon sits in the left
        // position at its intrinsic size.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val drawable =
                    VectorDrawableCompat.create(et.resources, iconResId, et.context.theme)
            et.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            val drawable =
                    ResourcesCompat.getDrawable(
                            et.resources,
                            iconResId,
                            et.context.theme
                    )
            et.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    private fun clearIcon(et: EditText) {
        // Zero resource ids remove the drawables from all four sides.
        et.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        applyFonts()
    }

    init {
        iconResId = -1
        iconEnabled = false
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomTextInputLayout, 0, 0
        )
        try {
            iconEnabled = a.getBoolean(R.styleable.CustomTextInputLayout_customIconEnabled, false)
            iconResId = a.getResourceId(R.styleable.CustomTextInputLayout_customIcon, -1)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }

        invalidate()
    }
}
