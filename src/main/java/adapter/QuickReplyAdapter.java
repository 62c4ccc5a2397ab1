package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.databinding.ItemQuickReplyBinding;
import com.evrodex.chat.models.quickreply.QuickReplyEntity;

import java.util.List;

/**
 * The stored quick replies, one row each: the answer's shortcut and its text. A tap on the row selects the
 * reply; a tap on its icon edits it.
 */
public class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.ReplyHolder> {
    private final QuickReplyListener listener;
    private final List<QuickReplyEntity> replies;
    private final Context context;

    public QuickReplyAdapter(QuickReplyListener listener, List<QuickReplyEntity> replies, Context context) {
        this.listener = listener;
        this.replies = replies;
        this.context = context;
    }

    @NonNull
    @Override
    public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyHolder(ItemQuickReplyBinding.inflateAndAttach(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyHolder holder, int position) {
        QuickReplyEntity reply = replies.get(position);
        holder.binding.firstText.setText(reply.getTitle());
        holder.binding.secondText.setText(reply.getDescription());
        holder.binding.getRoot().setOnClickListener(v -> listener.onReplySelected(reply));
        holder.binding.icon.setOnClickListener(v -> listener.onReplyEdit(reply));
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    static class ReplyHolder extends RecyclerView.ViewHolder {
        final ItemQuickReplyBinding binding;

        ReplyHolder(ItemQuickReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
