/*
 * Stateless view helpers cover drawable tinting and compound icons, vector images, unit
 * conversion, and theme colours and strings read through the application context. They also hide
 * the keyboard, show toasts and start one-shot view animations. Resource reads that fail return 0
 * or an empty string instead of throwing. The vector and tint helpers check the platform version
 * and use the compat libraries below Lollipop.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.extensions.getThemeColor
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.util.Random

object UiUtils {

    /**
     * Copies origin character by character and appends insert just before index position. A
     * position at or past the end therefore leaves the string unchanged, and a negative one never
     * matches.
     */
    private fun insertAt(origin: String, position: Int, insert: String): String {
        val builder = StringBuilder()
        for (i in 0 until origin.length) {
            if (i == position) {
                builder.append(insert)
            }
            builder.append(origin[i].toString())
        }
        return builder.toString()
    }

    /**
     * SRC_ATOP paints color over the drawable's own pixels; the same instance is changed and
     * returned, and null passes through.
     */
    fun applyColorFilter(drawable: Drawable?, color: Int): Drawable? {
        drawable?.let {
            it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        return drawable
    }

    /**
     * Example: "0712345678" becomes "07123 45678", while a number of five or fewer characters
     * comes back as it is.
     */
    fun formatMobileNo(mobileNo: String): String = insertAt(mobileNo, 5, " ")

    /**
     * Any exception while reading the theme colour gives 0, which as a colour int is fully
     * transparent.
     */
    fun getColorOrZero(color: Int): Int {
        return try {
            App.app.getThemeColor(color)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Scales by the display density and truncates toward zero: 10dp at density 2.625 gives 26.25,
     * so 26.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            App.app.resources.displayMetrics
        ).toInt()
    }

    /**
     * The colour is always fully opaque, and each channel is picked independently from 0 to 255.
     */
    fun randomColor(): Int {
        val random = Random()
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
    }

    fun getDividerItemDecoration(): DividerItemDecoration {
        val itemDecoration = DividerItemDecoration(App.app, DividerItemDecoration.VERTICAL)
        // If the divider drawable can't be loaded, the decoration keeps its default divider.
        val drawable = ResourcesCompat.getDrawable(App.app.resources, R.drawable.divider, null)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        return itemDecoration
    }
    /**
     * A missing resource id gives an empty string instead of an exception.
     */
    fun getStringOrEmpty(resId: Int): String {
        return try {
            App.app.resources.getString(resId)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun underlineText(content: String): SpannableString = SpannableString(content).apply {
        // Underlines the whole text, from index 0 to its length.
        setSpan(UnderlineSpan(), 0, length, 0)
    }

    fun hideKeyboard(context: Context?) {
        if (context == null) {
            return;
        }
        // context must be an Activity or the cast below throws; with no focused view the token is
        // null.
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val activity = context as Activity
        //Grab the window token from the currently focused view, if there is one.
        val windowToken: IBinder? = if (activity.currentFocus == null) null else activity.currentFocus!!.windowToken
        // HIDE_NOT_ALWAYS hides the keyboard unless it was explicitly forced open.
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun setButtonEnabled(button: Button?, isEnabled: Boolean) {
        button?.let {
            it.isEnabled = isEnabled
            // Disabled buttons are drawn at half opacity.
            it.alpha = if (isEnabled) {
                1.0f
            } else {
                .5f
            }
        }
    }

    fun startScaleUpAnimation(context: Context, scratchCard: RelativeLayout) {
        val scaleUpAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_up)
        scratchCard.startAnimation(scaleUpAnimation)
    }

    fun setVectorImage(view: ImageView?, resource: Int) {
        if (view == null) return
        // Below Lollipop, vector resources are inflated through VectorDrawableCompat with the
        // view's theme; newer platforms load them directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view.setImageDrawable(
                VectorDrawableCompat.create(view.resources, resource, view.context.theme))
        } else {
            view.setImageResource(resource)
        }
    }

    fun setLeftDrawable(view: TextView?, iconResourceDrawable: Int, iconResourceColor: Int) {
        if (view == null) return

        // If the drawable can't be loaded it is null, so tinting is skipped and the left slot is
        // cleared.
        val icon = ResourcesCompat.getDrawable(view.resources, iconResourceDrawable, null)
        setDrawableTint(icon, ResourcesCompat.getColor(view.resources, iconResourceColor, null))
        // Intrinsic bounds size the icon to its own dimensions; the other three slots are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    fun setVectorDrawableEnd(textView: TextView, icon: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                VectorDrawableCompat.create(textView.resources, icon, textView.context.theme),
                null
            )
        } else {
            // The icon goes in the right slot, and the zero ids clear the other three.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        }
    }

    fun setRightDrawable(view: TextView?, iconResourceDrawable: Int, iconResourceColor: Int) {
        if (view == null) return

        val icon = ResourcesCompat.getDrawable(view.resources, iconResourceDrawable, null)
        setDrawableTint(icon, ResourcesCompat.getColor(view.resources, iconResourceColor, null))
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    fun setDrawableTint(drawable: Drawable?, color: Int) {
        if (drawable == null) return

        // On older platforms mutate gives this drawable its own state, so the filter does not
        // reach other drawables loaded from the same resource; SRC_IN keeps only the shape, filled
        // with color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, color)
        } else {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    fun showToast(context:Context, message:String){
        showToastWithDuration(context,message, Toast.LENGTH_SHORT)
    }

    /**
     * duration is passed straight to Toast, so it takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    fun showToastWithDuration(context: Context, message: String, duration: Int) {
        Toast.makeText(context,message,duration).show()
    }

    fun startGiftBoxAnimation(context: Context, giftBoxOpen: ImageView) {
        val giftBoxOpenAnimation =
            AnimationUtils.loadAnimation(context, R.anim.rd_slide_diagonal_rlt)
        giftBoxOpen.startAnimation(giftBoxOpenAnimation)
    }

    fun startGiftBackgroundAnimation(context: Context, giftBoxBackground: View)  {
        val giftBoxBackgroundAnimation =
            AnimationUtils.loadAnimation(context, R.anim.rd_slide_from_right)
        giftBoxBackground.startAnimation(giftBoxBackgroundAnimation)
    }

}
