package widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Reads a list's scroll state: the top offset of its first visible row. */
public final class ScrollHelper {
    private final RecyclerView list;

    private ScrollHelper(RecyclerView list) {
        this.list = list;
    }

    public static ScrollHelper of(RecyclerView list) {
        return new ScrollHelper(list);
    }

    /** The first visible row's top, less the list's top padding; 0 with no rows. */
    public int getOffset() {
        View first = list.getChildAt(0);
        return first == null ? 0 : first.getTop() - list.getPaddingTop();
    }
}
