package adapter;

import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.databinding.ItemChatHistoryBinding;
import com.evrodex.chat.databinding.ItemHistoryFooterBinding;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.history.History;
import com.evrodex.chat.ui.activities.ChatActivity;
import com.evrodex.chat.ui.fragments.ChatHistoryFragment;

import java.util.List;

import constants.AppConstants;

/**
 * The chat history rows: the partner's name, the last message, its time and the unread count. A tap opens the
 * chat, a long tap calls the partner's number; a last "load more" row follows while older chats remain.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ROW = 0, FOOTER = 1;
    private final ChatHistoryFragment fragment;
    private List<History> items;

    public HistoryAdapter(ChatHistoryFragment fragment, List<History> items) {
        this.fragment = fragment;
        this.items = items;
    }

    /** Shows these (search results) instead of the list given first. */
    public void updateList(List<History> histories) {
        items = histories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + (fragment.hasMoreRecords() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? ROW : FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FOOTER) {
            ItemHistoryFooterBinding footer = ItemHistoryFooterBinding.inflate(inflater, parent, false);
            footer.getRoot().setOnClickListener(v -> fragment.loadMore());
            return new RecyclerView.ViewHolder(footer.getRoot()) { };
        }
        return new Row(ItemChatHistoryBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Row) ((Row) holder).bind(items.get(position));
    }

    private class Row extends RecyclerView.ViewHolder {
        private final ItemChatHistoryBinding binding;

        Row(ItemChatHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(History history) {
            binding.titleView.setText(history.getName());
            binding.subtitleView.setText(history.getLastMsg());
            binding.dateView.setText(DateUtils.getRelativeTimeSpanString(history.getLastMsgAt()));
            binding.timeView.setText(DateUtils.formatDateTime(itemView.getContext(), history.getLastMsgAt(), DateUtils.FORMAT_SHOW_TIME));
            binding.priceView.setText(String.valueOf(history.getNewMsgCount()));
            binding.priceView.setVisibility(history.getNewMsgCount() > 0 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> {
                User partner = new User(Long.parseLong(history.getId()), history.getName(), history.getUserType());
                v.getContext().startActivity(new Intent(v.getContext(), ChatActivity.class)
                        .putExtra(AppConstants.extraCurrentUser, partner));
            });
            itemView.setOnLongClickListener(v -> {
                fragment.callUser(history.getContactNo());
                return true;
            });
        }
    }
}
