/*
 * Placeholder row for message types without their own layout; it only holds the inflated view and
 * binds no data.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.databinding.ItemUnknownMessageTypeBinding;

class UnknownMessageViewHolder extends RecyclerView.ViewHolder {
  public UnknownMessageViewHolder(ItemUnknownMessageTypeBinding binding) {
    super(binding.getRoot());
  }
}
