package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span that, when clicked, reports its index and action id to a ClickActionListener.
 */
public final class ActionClickableSpan extends ClickableSpan {
    final private int actionId;
    final private ClickActionListener callback;
    final private int spanIndex;

    /**
     * Implements the ClickableSpan that provides a callback when clicked.
     *
     * @param actionId is put into the action arguments under ACCESSIBILITY_CLICKABLE_SPAN_ID.
     * @param callback is invoked when the related ActionClickableSpan is clicked.
     * @param index    is passed to the callback together with the arguments.
     */
    public ActionClickableSpan(int actionId, ClickActionListener callback, int index) {
        super();
        this.actionId = actionId;
        this.callback = callback;
        this.spanIndex = index;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        // The listener reads the action id back under this exact key, so both sides must use the
        // same string.
        bundle.putInt(
                "ACCESSIBILITY_CLICKABLE_SPAN_ID",
                actionId
        );
        callback.performAction(spanIndex,bundle);
    }
}
