/*
 * Top-level Android helpers for views, toasts, number formatting, intents and bundles. Link
 * opening and sharing both start from buildBrowsableIntent, which builds a VIEW intent for the
 * receiver Uri limited to the App.app package name. Sharing then passes that intent to
 * createShareIntentBuilder, which wraps it in a TaskStackBuilder with its parent activities. Rupee
 * and lakh/crore formatters use the Indian locale. The parsing helpers return a caller-given
 * default instead of throwing, and toBundle stores each pair with the Bundle put method that
 * matches the value's runtime type.
 */
package com.evrodex.businessapp.base.feature.common.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.util.Size
import android.util.SizeF
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.collection.ArrayMap
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls

import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import timber.log.Timber

/**
 * A null receiver makes both assignments no-ops. The color is a resource id resolved through
 * ContextCompat, and ADD mode adds the tint to the background's colors instead of replacing them.
 */
fun ImageView?.setBackgroundTint(context: Context, color: Int) {
    this?.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(context, color),
    )
    this?.backgroundTintMode = PorterDuff.Mode.ADD
}

/**
 * The progress bar is hidden on load success, on load error, or right away when the url is null or
 * empty. In that last case the ic_not_found drawable is shown instead; this function never makes
 * the bar visible.
 */
fun loadImageWithProgress(imageView: ImageView, url: String?, progressBar: ProgressBar?) {
    if (url.isNotNullOrEmpty()) {
        val requestCreator = PicassoProvider.picasso.load(url)
        requestCreator?.into(
            imageView,
            object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    progressBar?.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    progressBar?.visibility = View.GONE
                }
            },
        )
    } else {
        imageView.setImageResource(R.drawable.ic_not_found)
        progressBar?.visibility = View.GONE
    }
}

/**
 * The label is VISIBLE only while the edit text is empty. INVISIBLE keeps its layout space, unlike
 * GONE.
 */
fun TextView?.updateVisibilityIfEmpty(editText: EditText) {
    this?.visibility = if (editText.text.isEmpty()) View.VISIBLE else View.INVISIBLE
}

/**
 * The text shown is the receiver's toString(), so any object can be passed. The Toast is returned
 * so the caller can cancel it.
 */
fun Any.showLongToast(context: Context): Toast {
    val toast = Toast.makeText(context, toString(), Toast.LENGTH_LONG)
    toast.show()
    return toast
}

fun Any.showCenteredToast(context: Context): Toast {
    val toast = Toast.makeText(context, toString(), Toast.LENGTH_LONG)
    // Centers the toast on screen with zero x and y offsets.
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
    return toast
}

fun Any.showShortToast(context: Context): Toast {
    val toast = Toast.makeText(context, toString(), Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

/**
 * Passing -1 tells buildBrowsableIntent to leave the intent's flags unset. If no activity of this
 * app matches, the ActivityNotFoundException from startActivity reaches the caller.
 */
fun Uri?.openUri(context: Context) {
    val intent = buildBrowsableIntent(this, -1)
    context.startActivity(intent)
}

fun Uri?.openUri(context: Context, flags: Int) {
    val intent = buildBrowsableIntent(this, flags)
    context.startActivity(intent)
}

/**
 * Any exception while building or launching is logged at debug level and swallowed.
 */
fun Uri?.shareUri(context: Context, flags: Int) {
    try {
        val shareIntent = buildBrowsableIntent(this, flags)
        shareIntent.data = this
        // startActivities launches the parent stack added by createShareIntentBuilder, then the
        // intent itself, so Back walks up through those parent activities.
        createShareIntentBuilder(shareIntent, context)
            .startActivities()
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Keeps only ASCII letters and digits: "AB-12 c!" becomes "AB12c", and null becomes "".
 */
fun String?.stripNonAlphanumeric(): String {
    return this?.replace("[^A-Za-z0-9]".toRegex(), "") ?: ""
}

/**
 * With a null receiver, the text turns into the string "null", which is non-empty but not a
 * number, so the default is returned. Text like "4.2", or a value outside the Int range, also
 * falls back to the default, while "42" gives 42.
 */
fun EditText?.getIntFromEditText(defaultValue: Int): Int {
    val editTextValue = this?.text.toString()

    return if (editTextValue.isNotEmpty()) {
        this?.text.toString().toIntOrNull() ?: defaultValue
    } else {
        defaultValue
    }
}

/**
 * Uses the en-IN currency format with the fraction removed, so amounts are rounded to whole
 * rupees; DecimalFormat rounds half-even by default.
 */
fun Double?.formatAsRupees(): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN")) as DecimalFormat
    numberFormat.maximumFractionDigits = 0
    return numberFormat.format(this)
}

fun Double?.formatRupeesWithDecimals(): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN")) as DecimalFormat
    // This is a substring test on the Double's text. 250.0 ("250.0") drops the decimals and gives
    // ₹250, while 3.5 ("3.5") keeps the currency's two minimum digits and gives ₹3.50. 2.04 also
    // matches, but still prints both digits because the maximum is 2.
    if (this.toString().contains(".0")) {
        numberFormat.minimumFractionDigits = 0
    }
    numberFormat.maximumFractionDigits = 2
    return numberFormat.format(this)
}

/**
 * An Int has no fraction, so with a minimum of 0 digits the output has no decimal part.
 */
fun Int?.formatRupeesInteger(): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
    numberFormat.minimumFractionDigits = 0
    return numberFormat.format(this)
}

/**
 * Unlike the fixed-length helpers above, the duration is chosen by the caller and defaults to
 * LENGTH_SHORT.
 */
fun Any.showToast(
    context: Context,
    duration: Int = Toast.LENGTH_SHORT,
): Toast {
    val toast = Toast.makeText(context, toString(), duration)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        if (toast.view?.isShown == true) {
            toast.cancel()
        }
    }
    toast.show()
    return toast
}

/**
 * setPackage limits resolution to this app's own activities, and the BROWSABLE category limits it
 * to activities that accept browsable links. Any flags value other than -1 replaces all flags
 * rather than adding to them.
 */
internal fun buildBrowsableIntent(
    uri: Uri?,
    flags: Int,
): Intent {
    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = uri
    browserIntent.setPackage(App.app.packageName)
    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
    if (flags != -1) {
        browserIntent.flags = flags
    }
    return browserIntent
}

internal fun createShareIntentBuilder(
    shareIntent: Intent?,
    context: Context,
): TaskStackBuilder {
    val builder: TaskStackBuilder = TaskStackBuilder.create(context)

    // A null intent falls back to viewing BusinessUrls().homeScreenUri.
    val shareIntent =
        shareIntent
            ?: Intent(
                Intent.ACTION_VIEW,
                BusinessUrls().homeScreenUri,
            )

    // addParentStack needs a ComponentName, so an implicit intent is first resolved to the
    // activity that would handle it.
    if (shareIntent.component == null) {
        shareIntent.component = shareIntent.resolveActivity(App.app.packageManager)
    }
    try {
        // Any failure, for example a component with no parent metadata that can be looked up, is
        // logged. The intent is then still added on its own.
        builder.addParentStack(shareIntent.component)
    } catch (e: Exception) {
        Timber.d(e)
    }
    builder.addNextIntent(shareIntent)

    return builder
}

/**
 * An intent with no scheme, including a null one, is returned untouched. Otherwise the same intent
 * object is changed in place and returned. Only class names are compared, so two matches from
 * different packages with the same class name also count as the same.
 */
internal val Intent?.preferSingleResolvedActivity: Intent?
    get() {
        if (this?.scheme.isNullOrEmpty()) {
            return this
        }
        val packageManager = App.app.packageManager
        val resolveInfoList: List<ResolveInfo> =
            (
                packageManager.queryIntentActivities(
                    this,
                    PackageManager.MATCH_DEFAULT_ONLY,
                )
            )
        // When the first two matches are the same activity, pin the intent to it
        if (resolveInfoList.size >= 2 && resolveInfoList[0].activityInfo.name
            == (
                resolveInfoList[1].activityInfo.name
            )
        ) {
            this?.setClassName(
                resolveInfoList[0].activityInfo.packageName,
                resolveInfoList[0].activityInfo.name,
            )
        }
        return this
    }

internal fun logExtras(
    intent: Intent?,
    tag: String,
) {
    // Returns early when the intent or its extras are null. Otherwise it logs every key and value
    // at debug level under the given tag.
    val bundle = intent?.extras ?: return
    val keys: Set<String> = bundle.keySet()
    val iterator = keys.iterator()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val value = bundle[key]
        Timber.tag(tag)
            .d("Key: $key, Value: $value")
    }
}

/**
 * Copies the extras into an ArrayMap using each value's toString(). Null values stay null, and a
 * null intent or one without extras gives an empty map.
 */
fun Intent?.extrasToMap(): Map<String, String?> {
    val extraMap = ArrayMap<String, String?>()
    this?.extras?.apply {
        for (key in keySet()) {
            extraMap[key] = get(key)?.toString()
        }
    }
    return extraMap
}

/**
 * Both null and "" give "", and any other string is returned as it is.
 */
fun String?.nullToEmpty(): String {
    return if (this.isNullOrEmpty()) "" else this.toString()
}

/**
 * The digit count of the rounded value picks the unit. 250000 has 6 digits, so it becomes 2.5 Lakh
 * (s). 12345678 has 8 digits, so it becomes 1.23 Crore (s). 98765 has only 5 and is printed
 * grouped as 98,765; 10 or more digits also fall through to grouping, and null gives "".
 */
fun Float?.formatLakhCrore(): String {
    this?.let {
        val decimalFormat = DecimalFormat("#")
        return when (decimalFormat.format(this).length) {
            in 6..7 -> {
                "${DecimalFormat("#.##").format(this / 100000)} Lakh (s)"
            }

            in 8..9 -> {
                "${DecimalFormat("#.##").format(this / 10000000)} Crore (s)"
            }

            else -> {
                DecimalFormat("##,##,###").format(this)
            }
        }
    }
    return ""
}

// String manipulation and formatting
fun Long?.formatIndianLong(): String {
    return DecimalFormat("##,##,###").format(this)
}

/**
 * The receiver is not used. On API 24 and later, compact mode separates block elements with single
 * line breaks.
 */
fun Any.toSpannedHtml(source: String): Spanned {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(source)
    }
}

/**
 * Reads the whole raw resource as text and closes the stream through use, even when reading
 * throws.
 */
fun Resources.readRawResourceText(resourceId: Int): String =
    openRawResource(resourceId).bufferedReader().use { it.readText() }

/**
 * A null intent gives false.
 */
fun Intent?.hasGoogleMessageId(): Boolean = this?.hasExtra("google.message_id") ?: false

/**
 * Does nothing and returns null when the receiver is null; otherwise it returns the configured
 * view.
 */
@Suppress("MagicNumber")
fun RecyclerView?.setupRecyclerView(
    initialPrefetchCount: Int = 1,
    hasFixedSize: Boolean = true,
    mAdapter: RecyclerView.Adapter<*>,
) = this?.apply {
    val layoutManager = LinearLayoutManager(context)
    // This count applies when this list is nested inside another RecyclerView and the outer list
    // prefetches it.
    layoutManager.initialPrefetchItemCount = initialPrefetchCount
    setHasFixedSize(hasFixedSize)
    this.layoutManager = layoutManager
    this.adapter = mAdapter
}

/**
 * A blank string such as " " counts as a value here, unlike with hasValue.
 */
fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

/**
 * Null is treated as 0, so it is never positive.
 */
fun Float?.isPositive(): Boolean {
    return (this ?: 0f) > 0f
}

fun Int?.isPositive(): Boolean {
    return (this ?: 0) > 0
}

/**
 * Each callback defaults to a no-op, so callers pass only the events they need. The listener is
 * added alongside any existing ones rather than replacing them.
 */
fun TabLayout.setTabSelectionListeners(
    onTabSelected: (TabLayout.Tab?) -> Unit = {},
    onTabUnSelected: (TabLayout.Tab?) -> Unit = {},
    onTabReSelected: (TabLayout.Tab?) -> Unit = {},
) {
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onTabUnSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabReSelected(tab)
            }
        },
    )
}

fun Uri?.openPdf(context: Context) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(this@openPdf, "application/pdf")
            // NEW_TASK lets this start from a non-activity context such as the application.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.d(e)
        "No application available to view PDF".showShortToast(context)
    }
}

/** A Bundle that holds this one pair. */
fun Pair<String, Any?>.toBundle(): Bundle = toBundle(this)

/**
 * Stores each pair using the put method for the value's runtime type. Checks run in order, so a
 * String goes to putCharSequence because that branch comes before Serializable. A null value is
 * stored as a null String, and an unsupported type throws IllegalArgumentException.
 */
@Suppress("SpreadOperator")
fun toBundle(vararg pairs: Pair<String, Any?>) =
    Bundle(pairs.size).also { bundle ->
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // This uses the array's runtime class, not its contents, so an Array<Any>
                    // holding strings has Object as its component type and ends in the throwing
                    // branch.
                    val componentType = value::class.java.componentType
                    if (componentType != null) {
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            }

                            String::class.java.isAssignableFrom(componentType) -> {
                                bundle.putStringArray(key, value as Array<String>)
                            }

                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            }

                            // An array of a Serializable type is stored whole, as one Serializable
                            // value.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putSerializable(key, value as Serializable)
                            }

                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\"",
                                )
                            }
                        }
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                else -> {
                    when {
                        // Binder, Size and SizeF are accepted only on the API levels named here.
                        // On anything older they reach the throwing branch.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value is Binder -> {
                            bundle.putBinder(key, value)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is Size -> {
                            bundle.putSize(key, value)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is SizeF -> {
                            bundle.putSizeF(key, value)
                        }
                        else -> {
                            val valueType = value::class.java.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value type $valueType for key \"$key\"",
                            )
                        }
                    }
                }
            }
        }
    }

/**
 * Every view gets the same listener instance, so the handler must tell views apart by the View it
 * receives.
 */
fun View.OnClickListener.attachToViews(vararg view: View) {
    for (item in view) {
        item.setOnClickListener(this)
    }
}

fun String?.parseDoubleOrDefault(defaultValue: Double) = toDoubleOrDefault(defaultValue)

fun String?.orEmptyString(): String = this ?: ""

fun String?.toDoubleOrDefault(defaultValue: Double): Double {
    var result = defaultValue
    if (this != null) {
        try {
            result = this.toDouble()
        } catch (e: Exception) {
            // Invalid input keeps the default value.
        }
    }
    return result
}

/**
 * Float.toInt never throws: it truncates (3.9 gives 3), turns NaN into 0 and clamps values out of
 * range. So only null yields the default.
 */
fun Float?.toIntOrDefault(defaultValue: Int): Int {
    var result = defaultValue
    if (this != null) {
        try {
            result = this.toInt()
        } catch (e: Exception) {
            // Invalid input keeps the default value.
        }
    }
    return result
}

/**
 * "42" gives 42, while "4.2" or "3000000000" give the default.
 */
fun String?.toIntOrDefault(defaultValue: Int): Int {
    var result = defaultValue
    if (this != null) {
        try {
            result = this.toInt()
        } catch (e: Exception) {
            // Invalid input keeps the default value.
        }
    }
    return result
}

/**
 * Double.toLong truncates, maps NaN to 0 and clamps, so only null yields the default.
 */
fun Double?.toLongOrDefault(defaultValue: Long): Long {
    var result = defaultValue
    if (this != null) {
        try {
            result = this.toLong()
        } catch (e: Exception) {
            // Invalid input keeps the default value.
        }
    }
    return result
}

fun String?.toLongOrDefault(defaultValue: Long): Long {
    var result = defaultValue
    if (this != null) {
        try {
            result = this.toLong()
        } catch (e: Exception) {
            // Invalid input keeps the default value.
        }
    }
    return result
}

/**
 * Divides before multiplying: an amount of 2000 at 18 percent gives 2000 / 100 × 18 = 360.0.
 */
fun calculatePercentage(amount: Double, percent: Int): Double {
    return amount / 100 * percent
}

/** Whether the text is given: not null and not blank. */
fun String?.hasValue(): Boolean = !isNullOrBlank()

/** The business's public profile page: the web site's address followed by this profile path. */
fun String.asProfileLink(): String = app.config.AppConfig.webBaseUrl + this

/** The message shown when an upload or request fails. */
fun getErrorText(context: android.content.Context): String = context.getString(com.evrodex.businessapp.R.string.something_went_wrong)

/** Shows the text in an alert with an OK button. */
fun String.showAlert(activity: android.app.Activity) {
    // A null click listener makes OK simply close the dialog.
    android.app.AlertDialog.Builder(activity).setMessage(this).setPositiveButton(android.R.string.ok, null).show()
}
