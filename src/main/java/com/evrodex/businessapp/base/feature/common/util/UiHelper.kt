package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import com.evrodex.businessapp.base.App
import java.lang.ref.WeakReference

/**
 * The small UI chores the screens share: messages, the keyboard, colours, strings and the icons
 * beside a text. Activities name it ActivityUtils.
 */
object UiHelper {

    private var current: WeakReference<Activity>? = null

    /** The activity last registered or resumed, while it lives. */
    val currentActivity: Activity? get() = current?.get()

    fun register(activity: Activity) {
        current = WeakReference(activity)
    }

    fun onResume(activity: Activity) = register(activity)

    // Messages

    fun showToast(context: Context?, message: CharSequence?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(context: Context?, message: CharSequence?) = showToast(context, message)

    fun showError(context: Context?, message: CharSequence?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showAlert(context: Context?, message: CharSequence?) {
        if (context == null || (context as? Activity)?.isFinishing == true) return
        AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    // The keyboard

    /** Hides the soft keyboard of the activity behind [context]; other contexts are ignored. */
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken ?: activity.window.decorView.windowToken, 0)
    }

    fun hideSoftKeyboard(context: Context?) = hideKeyboard(context)
    fun keyBoardHide(context: Context?) = hideKeyboard(context)

    /** A form's done button: the keyboard goes away before the form is read. */
    fun doneButtonAction(activity: Activity) = hideKeyboard(activity)

    // Resources

    fun getColor(colorRes: Int) = ContextCompat.getColor(App.context(), colorRes)
    fun colorOf(colorRes: Int) = getColor(colorRes)
    fun resolveColor(colorRes: Int) = getColor(colorRes)
    fun defaultColor() = Color.GRAY
    fun getString(stringRes: Int): String = App.context().getString(stringRes)
    fun dpToPx(dp: Float) = UiUtils.dpToPx(dp)
    fun formatHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    fun getDividerItemDecoration() = UiUtils.getDividerItemDecoration()
    fun dividerDecoration() = getDividerItemDecoration()

    // Images and the icons beside a text

    fun setImage(view: ImageView?, drawableRes: Int) {
        view?.setImageResource(drawableRes)
    }

    fun setImageResource(view: ImageView?, drawableRes: Int) = setImage(view, drawableRes)

    /** The icon at the start of [view], tinted with [colorRes] when one is given. */
    fun setStartDrawable(view: TextView?, drawableRes: Int, colorRes: Int = 0) {
        view ?: return
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(view.context, drawableRes, colorRes), null, null, null)
    }

    fun setDrawableEnd(view: TextView?, drawableRes: Int, colorRes: Int = 0) {
        view ?: return
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable(view.context, drawableRes, colorRes), null)
    }

    fun setIcon(view: TextView?, drawableRes: Int, colorRes: Int = 0) = setStartDrawable(view, drawableRes, colorRes)
    fun setDrawable(view: TextView?, drawableRes: Int, colorRes: Int) = setStartDrawable(view, drawableRes, colorRes)
    fun setTintedDrawable(view: TextView?, drawableRes: Int, colorRes: Int) = setStartDrawable(view, drawableRes, colorRes)
    fun setDrawableWithTint(view: TextView?, drawableRes: Int, colorRes: Int) = setStartDrawable(view, drawableRes, colorRes)
    fun setIconWithTint(view: TextView?, drawableRes: Int, colorRes: Int) = setStartDrawable(view, drawableRes, colorRes)
    fun setButtonIcon(view: TextView?, drawableRes: Int, colorRes: Int) = setStartDrawable(view, drawableRes, colorRes)

    private fun drawable(context: Context, drawableRes: Int, colorRes: Int) =
        AppCompatResources.getDrawable(context, drawableRes)?.mutate()?.also {
            if (colorRes != 0) DrawableCompat.setTint(it, ContextCompat.getColor(context, colorRes))
        }
}

/** The name activities give [UiHelper]. */
typealias ActivityUtils = UiHelper
