/*
 * A check box that takes its button tint from Material theme attributes. The constructor wraps the
 * context with a theme overlay, reads the styled attributes, applies any explicit button tint and
 * records the use-theme-colors flag. onAttachedToWindow then applies the theme-derived tint list
 * only if the flag is set and no tint is present yet. setUseMaterialThemeColors switches between
 * that lazily built, cached list and no tint at all.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.resources.Attrs;
import app.resources.ResourceIds;
import app.resources.Styles;

/**
 * 样式化复选框按钮，支持 Material 主题颜色。
 */
public class ThemedCheckBox extends AppCompatCheckBox {
    // 默认样式资源 ID
    private static final int defStyleRes = Styles.defaultCheckBox;
    // 定义颜色状态列表所用的各种状态组合
    private static final int[][] checkedStates = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, // 启用且选中
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, // 启用但未选中
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, // 禁用但选中
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked} // 禁用且未选中
    };
    // Material 主题颜色的颜色状态列表
    private ColorStateList materialTintList;
    // 是否使用 Material 主题颜色的标志
    private boolean useMaterialThemeColors;

    /**
     * Falls back to the checkBoxStyle theme attribute as the default style.
     */
    public ThemedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.checkBoxStyle);
    }

    public ThemedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context must be wrapped before super runs so that the view, and getContext() below,
        // use the overlaid theme.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);

        Context wrappedContext = getContext();
        // Attributes resolve against the wrapped context, with defStyleAttr and defStyleRes as the
        // style fallbacks.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(wrappedContext, attrs, ResourceIds.checkBox, defStyleAttr, defStyleRes);

        // An explicit button tint is set here, which makes the getButtonTintList check in
        // onAttachedToWindow skip the theme colors.
        if (a.hasValue(ResourceIds.checkBoxButtonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(
                            wrappedContext, a, ResourceIds.checkBoxButtonTint));
        }
        useMaterialThemeColors = a.getBoolean(ResourceIds.checkBoxUseMaterialThemeColors, false);
        // Recycled once both values have been read; the TypedArray must not be used after this.
        a.recycle();
    }

    /**
     * 获取 Material 主题颜色的颜色状态列表。
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so the colors reflect the theme at the first call and later theme
        // changes are not read again.
        if (materialTintList == null) {
            final int[][] states = checkedStates;
            final int[] colors = new int[states.length];
            final int colorPrimary = MaterialColors.getColor(this, Attrs.colorPrimary);
            final int colorControlActivated =
                    MaterialColors.getColor(this, Attrs.colorControlActivated);
            final int colorOnSurface = MaterialColors.getColor(this, Attrs.colorOnSurface);

            // Each entry layers a color over colorControlActivated at the given alpha, in the
            // order of checkedStates: enabled and checked gets colorPrimary at 1, enabled and
            // unchecked gets colorOnSurface at 0.54, and both disabled states get colorOnSurface
            // at 0.38. ColorStateList uses the first state set that matches.
            colors[0] = MaterialColors.layer(colorControlActivated, colorPrimary, 1f);
            colors[1] = MaterialColors.layer(colorControlActivated, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorControlActivated, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorControlActivated, colorOnSurface, 0.38f);

            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The XML flag is applied only once the view is attached and only when no tint is present,
        // so a tint from checkBoxButtonTint or from an earlier setButtonTintList call wins.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * 设置是否使用 Material 主题颜色。
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag on replaces any existing tint; turning it off clears the tint to null
        // even when it came from checkBoxButtonTint.
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

}
