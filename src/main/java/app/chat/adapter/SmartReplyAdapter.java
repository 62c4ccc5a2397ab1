/*
 * Shows a row of smart reply chips and reports the text of a tapped chip to a listener.
 * setSuggestions replaces the adapter's own list and refreshes the whole list. Each view holder
 * binds one suggestion's text and a click handler that forwards that text to the listener given to
 * the adapter.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.databinding.SmartReplyChipBinding;
import com.evrodex.chat.models.smartreply.SmartReplySuggestion;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SmartReplyAdapter extends RecyclerView.Adapter<SmartReplyAdapter.SmartReplyViewHolder> {

  /**
   * The adapter's own list; setSuggestions copies the caller's items into it and never stores the
   * caller's list.
   */
  private List<SmartReplySuggestion> suggestions = new ArrayList<>();
  private OnChipClickListener listener;

  public SmartReplyAdapter(OnChipClickListener listener){
    this.listener = listener;
  }

  /**
   * Empties the list without notifying the RecyclerView; setSuggestions calls notifyDataSetChanged
   * afterwards.
   */
  public void clearSuggestions() {
    suggestions.clear();
  }

  @Override
  public void onBindViewHolder(@NonNull SmartReplyViewHolder holder, int position) {
    holder.bind(suggestions.get(position));
  }

  @Override
  public int getItemCount() {
    return suggestions.size();
  }

  @NonNull
  @Override
  public SmartReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new SmartReplyViewHolder(SmartReplyChipBinding.inflateAttached(layoutInflater, parent, false));
  }

  public void setSuggestions(List<SmartReplySuggestion> suggestions){
    clearSuggestions();
    this.suggestions.addAll(suggestions);
    notifyDataSetChanged();
  }

  /**
   * Inner rather than static, so bound chips can reach the adapter's listener.
   */
  public class SmartReplyViewHolder extends RecyclerView.ViewHolder {
    private final TextView chipText;
    private final SmartReplyChipBinding binding;

    /**
     * @param binding the view object for holding the chip TextView
     */
    public SmartReplyViewHolder(SmartReplyChipBinding binding) {
      super(binding.getRoot());
      chipText = binding.chipText;
      this.binding = binding;
    }

    // Tap event handler for when a chip is tapped.
    private void onChipTapped(SmartReplySuggestion suggestion, View v) {
      listener.onChipClick(suggestion.getText());
    }

    // Sets the text of the chip using the suggested reply.
    void bind(SmartReplySuggestion suggestion) {
      Timber.i(suggestion.getText());
      chipText.setText(suggestion.getText());
      // The click listener is replaced on every bind, so a recycled chip reports its current
      // suggestion and not an earlier one.
      this.binding.getRoot().setOnClickListener(x -> onChipTapped(suggestion, x));
    }
  }

  public interface OnChipClickListener {
    void onChipClick(String text);
  }
}
