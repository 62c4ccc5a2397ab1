package ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.base.App

/** The visibility, drawable and tint helpers of this package, for callers that name them as one object. */
object ViewUtils {

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) = view.setGone()

    fun showIf(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

    fun setVisible(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

    /** A reused row back to its first state: shown, fully opaque. */
    fun reset(view: View?) {
        view ?: return
        view.alpha = 1f
        view.visibility = View.VISIBLE
    }

    fun tintDrawable(drawable: Drawable?, color: Int) = ui.tintDrawable(drawable, color)

    fun colorOf(colorRes: Int) = ContextCompat.getColor(App.context(), colorRes)

    fun getDrawable(context: Context, drawableRes: Int) = context.loadDrawable(drawableRes)
    fun getDrawableCompat(context: Context, drawableRes: Int) = context.loadDrawable(drawableRes)

    /** The drawable at the end of a title or label. */
    fun setDrawable(view: TextView?, drawable: Drawable?) {
        view?.setEndDrawable(drawable)
    }

    fun setStartDrawable(view: TextView?, drawable: Drawable?) {
        view?.setStartDrawable(drawable)
    }

    fun setBackgroundCompat(view: View?, drawable: Drawable?) {
        view?.background = drawable
    }

    fun setTint(view: ImageView?, color: Int) = tintImage(view, color)
}

/** The name some screens give [ViewUtils]. */
typealias ViewExtensions = ViewUtils
