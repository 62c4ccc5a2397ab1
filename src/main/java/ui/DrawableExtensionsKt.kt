package ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evrodex.businessapp.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

/** Load drawable by resource id and the given context. */
fun Context.loadDrawable(resId: Int): Drawable? =
        AppCompatResources.getDrawable(this, resId)

/** Retrieve bottom drawable from the {@link EditText}.
 *
  * @return Current bottom {@link Drawable}, if any.
   *
   * @receiver Target {@link EditText}.
     */
fun EditText.getBottomDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[3]

/** Retrieve bottom drawable from the {@link TextView}.
 *
  * @return Current bottom {@link Drawable}, if any.
   *
   * @receiver Target {@link TextView}.
     */
fun TextView.getBottomDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[3]

/** Retrieve end drawable from the {@link EditText}.
 *
  * @return Current end {@link Drawable}, if any.
   *
   * @receiver Target {@link EditText}.
    * @see #setEndDrawable
     */
fun EditText.getEndDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[2]

/** Retrieve end drawable from the {@link TextView}.
 *
  * @return Current end {@link Drawable}, if any.
   *
   * @receiver Target {@link TextView}.
    * @see #setEndDrawable
     */
fun TextView.getEndDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[2]

/** Retrieve start drawable from the {@link EditText}.
 *
  * @return Current start {@link Drawable}, if any.
   *
   * @receiver Target {@link EditText}.
    * @see #setStartDrawable
     */
fun EditText.getStartDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[0]

/** Retrieve start drawable from the {@link TextView}.
 *
  * @return Current start {@link Drawable}, if any.
   *
   * @receiver Target {@link TextView}.
    * @see #setStartDrawable
     */
fun TextView.getStartDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[0]

/** Retrieve top drawable from the {@link EditText}.
 *
  * @return Current top {@link Drawable}, if any.
   *
   * @receiver Target {@link EditText}.
     */
fun EditText.getTopDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[1]

/** Retrieve top drawable from the {@link TextView}.
 *
  * @return Current top {@link Drawable}, if any.
   *
   * @receiver Target {@link TextView}.
     */
fun TextView.getTopDrawable(): Drawable? =
        getCompoundDrawablesArray(this)[1]

/** Extract drawables  {@link TextView#getCompoundDrawablesRelative()}.
 *
  * @return Start, top, end and bottom {@link Drawable} resources.
   */
@Suppress("DEPRECATION")
private fun getCompoundDrawablesArray(view: TextView): Array<Drawable> {
    // On API 17 and later the slots are start, top, end, bottom. Below that, relative getters are
    // unavailable and the slots are left, top, right, bottom, so start means left even in
    // right-to-left layouts. Empty slots hold null despite the non-null array type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        view.compoundDrawablesRelative
    } else {
        view.compoundDrawables
    }
}

/** Apply an arbitrary {@link Drawable} to the right (<code>end</code>) edge of the {@link TextView}.
 *
  * @param drawable Optional {@link Drawable} resource.
   * @receiver Target {@link TextView}.
    */
fun EditText.setEndDrawable(drawable: Drawable?) {
    // The other three slots are read back and reapplied, so only the end slot changes. Passing
    // null clears just that slot.
    applyCompoundDrawables(this, getStartDrawable(), getTopDrawable(), drawable, getBottomDrawable())
}

/** Apply an arbitrary {@link Drawable} to the right (<code>end</code>) edge of the {@link TextView}.
 *
  * @param drawable Optional {@link Drawable} resource.
   * @receiver Target {@link TextView}.
    */
fun TextView.setEndDrawable(drawable: Drawable?) {
    applyCompoundDrawables(this, getStartDrawable(), getTopDrawable(), drawable, getBottomDrawable())
}

/** Apply an arbitrary {@link Drawable} to the left (<code>start</code>) edge of the {@link TextView}.
 *
  * @param drawable Optional {@link Drawable} resource.
   * @receiver Target {@link TextView}.
    */
fun Button.setStartDrawable(drawable: Drawable?) {
    // Button is a TextView, so the same read-and-reapply keeps its top, end and bottom drawables.
    applyCompoundDrawables(this, drawable, getTopDrawable(), getEndDrawable(), getBottomDrawable())
}

/** Apply an arbitrary {@link Drawable} to the left (<code>start</code>) edge of the {@link TextView}.
 *
  * @param drawable Optional {@link Drawable} resource.
   * @receiver Target {@link TextView}.
    */
fun EditText.setStartDrawable(drawable: Drawable?) {
    applyCompoundDrawables(this, drawable, getTopDrawable(), getEndDrawable(), getBottomDrawable())
}

/** Apply an arbitrary {@link Drawable} to the left (<code>start</code>) edge of the {@link TextView}.
 *
  * @param drawable Optional {@link Drawable} resource.
   * @receiver Target {@link TextView}.
    */
fun TextView.setStartDrawable(drawable: Drawable?) {
    applyCompoundDrawables(this, drawable, getTopDrawable(), getEndDrawable(), getBottomDrawable())
}

/** Apply compound drawables to the {@link TextView}.
 *
  * Uses relative (start/end) positions where the platform supports them.
    *
     */
@Suppress("DEPRECATION")
private fun applyCompoundDrawables(view: TextView, start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
    // Writes through the same relative or absolute API that getCompoundDrawablesArray reads, so
    // values read back return to the same slots. Bounds come from each drawable's intrinsic size.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
    }
}

/** Apply enabled or disabled appearance to the view.
  * @param enabled When true the view is made clickable and opaque, else it gets
  * the disabled background and is made translucent and non-clickable.
  * @param allow Not used.
*/
fun View.setEnabledAppearance(enabled: Boolean, allow: Boolean = false) {
    val outValue = TypedValue()
    // Enabling changes only clickability and alpha; a background set by an earlier disabled call
    // is left in place.
    if (enabled) {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        isClickable = true
        alpha = 1.0f
    } else {
        this.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.bg_app, null))
        setBackgroundResource(R.drawable.btn_primary_corner_rounded)
        // Disabled views are dimmed to 40% opacity; a later setOnClickListener makes the view
        // clickable again.
        alpha = 0.4f
        isClickable = false
    }
}

/**
 * Apply tint to drawable
 * @param drawable represents source drawable
 * @param color represents tint color
 * @param mode represents tint mode
 */
fun tintDrawable(drawable: Drawable?, color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    // mutate() keeps the filter off other drawables sharing the same loaded state; a null drawable
    // is a no-op.
    drawable?.mutate()?.let { mutated ->
        mutated.colorFilter = PorterDuffColorFilter(color, mode)
    }
}

/**
 * Apply tint overlay to icon/image view
 * @param view represents imageview to be tinted
 * @param color represents tint color
 * @param mode represents tint mode
 */
fun tintImage(view: ImageView?, color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    // A null view is ignored; the filter replaces any earlier one on the view.
    view?.setColorFilter(color, mode)
}
