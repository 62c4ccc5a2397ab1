package widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrodex.chat.models.quickreply.QuickReplyEntity;

import java.util.List;

/** The message box's drop-down of quick replies: each row shows a reply's title. */
public class QuickReplyAdapter extends ArrayAdapter<QuickReplyEntity> {
    private final int textViewId;

    public QuickReplyAdapter(Context context, int layoutId, int textViewId, List<QuickReplyEntity> replies) {
        super(context, layoutId, textViewId, replies);
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        QuickReplyEntity reply = getItem(position);
        ((TextView) row.findViewById(textViewId)).setText(reply == null ? "" : reply.getTitle());
        return row;
    }
}
