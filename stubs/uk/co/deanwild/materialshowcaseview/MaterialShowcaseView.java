// Stand-in for MaterialShowcaseView (com.github.deano2390:MaterialShowcaseView, on JitPack only, so served by no
// registry here): a coach mark drawn plainly over the activity, a mask of the given colour with the title, the
// content and the dismiss text, shown after the delay and gone at a tap. With singleUse(id), a coach mark that
// was dismissed once is not shown again (remembered in the app's shared preferences). The target is kept but
// not cut out of the mask.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFERENCES = "material_showcaseview_prefs";

    private View target;
    private String singleUseId;
    private int delay;
    private final TextView title, content, dismiss;

    public MaterialShowcaseView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#dd335075"));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        title = addText(texts, 22);
        content = addText(texts, 16);
        dismiss = addText(texts, 18);
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> hide());
    }

    private static TextView addText(LinearLayout parent, int sizeSp) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(sizeSp);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(32, 16, 32, 16);
        parent.addView(text);
        return text;
    }

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean hasFired() {
        return singleUseId != null && preferences().getBoolean(singleUseId, false);
    }

    public boolean show(Activity activity) {
        if (hasFired()) return false;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.postDelayed(() -> decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)), delay);
        return true;
    }

    public void hide() {
        if (singleUseId != null) preferences().edit().putBoolean(singleUseId, true).apply();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.setBackgroundColor(colour);
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            view.title.setText(text);
            return this;
        }

        public Builder setTitleText(int resId) {
            return setTitleText(activity.getString(resId));
        }

        public Builder setContentText(CharSequence text) {
            view.content.setText(text);
            return this;
        }

        public Builder setContentText(int resId) {
            return setContentText(activity.getString(resId));
        }

        public Builder setDismissText(CharSequence text) {
            view.dismiss.setText(text);
            return this;
        }

        public Builder setDismissText(int resId) {
            return setDismissText(activity.getString(resId));
        }

        public Builder setTitleTextColor(int colour) {
            view.title.setTextColor(colour);
            return this;
        }

        public Builder setContentTextColor(int colour) {
            view.content.setTextColor(colour);
            return this;
        }

        public Builder setDismissTextColor(int colour) {
            view.dismiss.setTextColor(colour);
            return this;
        }

        public Builder setDelay(int millis) {
            view.delay = millis;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            view.singleUseId = showcaseId;
            return this;
        }

        /** The mask's cut-out shape: the stand-in cuts none out. */
        public Builder withRectangleShape() {
            return this;
        }

        /** The stand-in's mask covers the decor view, navigation bar included. */
        public Builder renderOverNavigationBar() {
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }

        public MaterialShowcaseView show() {
            view.show(activity);
            return view;
        }
    }
}
