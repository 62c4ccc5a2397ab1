/*
 * Header row that, once at least 15 items are loaded and more pages remain, shows its button and
 * clicks it at once, so binding the header requests the next page through
 * MessageListAdapter.loadNextPage.
 */
package app.chat.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.databinding.ItemLoadMoreHeaderBinding;

class LoadMoreViewHolder extends RecyclerView.ViewHolder {
  Button loadMoreButton;

  public LoadMoreViewHolder(MessageListAdapter fbAdapter, ItemLoadMoreHeaderBinding binding) {
    super(binding.getRoot());
    loadMoreButton = binding.loadMoreButton;
    loadMoreButton.setOnClickListener(
        v -> {
          onLoadMoreClick(fbAdapter, v);
        });
  }

  private static void onLoadMoreClick(MessageListAdapter fbAdapter, View view) {
    fbAdapter.loadNextPage();
  }

  public void bind(int totalLoaded, boolean morePages) {
    // Repeated binds are harmless, because loadNextPage ignores calls while a page is loading.
    if (totalLoaded >= 15 && morePages) {
      loadMoreButton.setVisibility(View.VISIBLE);
      loadMoreButton.performClick();
    } else {
      loadMoreButton.setVisibility(View.GONE);
    }
  }
}
