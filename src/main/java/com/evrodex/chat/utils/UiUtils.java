package com.evrodex.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evrodex.businessapp.base.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The chat screens' small view chores: toasts, the keyboard, tints and sizes. */
public final class UiUtils {
    private static final Pattern DIGITS = Pattern.compile("\\d+");

    private UiUtils() {
    }

    private static Context context() {
        return App.getInstance();
    }

    public static void showToast(String message) {
        if (message == null || message.isEmpty()) return;
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
    }

    /** Hides the soft keyboard of the activity behind the context; other contexts are ignored. */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                : activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context().getResources().getDisplayMetrics()));
    }

    public static int getStatusBarHeight() {
        int id = context().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context().getResources().getDimensionPixelSize(id) : 0;
    }

    /** The icon at the end of the text, tinted with the colour resource. */
    public static void setRightDrawableTinted(TextView view, int drawableRes, int colorRes) {
        Drawable drawable = AppCompatResources.getDrawable(view.getContext(), drawableRes);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(view.getContext(), colorRes));
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void clearCompoundDrawables(TextView view) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Progress and thumb in one colour. */
    public static void setSeekBarColor(SeekBar seekBar, int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        seekBar.setProgressTintList(tint);
        seekBar.setThumbTintList(tint);
    }

    /** The time stamp a saved file's name carries (its first run of digits); 0 when it has none. */
    public static long extractTimestamp(String fileName) {
        Matcher matcher = DIGITS.matcher(fileName == null ? "" : fileName);
        if (!matcher.find()) return 0L;
        try {
            return Long.parseLong(matcher.group());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }
}
