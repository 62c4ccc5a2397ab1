package com.evrodex.chat.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.evrodex.chat.BusProvider;
import com.evrodex.chat.StringIds;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.databinding.ActivityHistoryBinding;
import com.evrodex.chat.events.SearchQueryEvent;
import com.evrodex.chat.events.UnreadFilterEvent;
import com.evrodex.chat.ui.fragments.ChatHistoryFragment;
import com.evrodex.chat.utils.UiUtils;

/**
 * Activity containing the chat history. Presents past chats. This currently just contains a {@link ChatHistoryFragment}
 */
public class ChatHistoryActivity extends BaseActivity {

    private ActivityHistoryBinding binding;
    private boolean hasUnreadFilterEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to every view inflated after it.
        setTheme(com.evrodex.chat.StyleIds.historyTheme);
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        showChatHistoryFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.evrodex.chat.RawIds.historyMenu, menu);

        createSearchMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        UiUtils.hideKeyboard(this);
        // Items are matched by their lowercased title, not by id, so the "More" item's title must
        // lowercase to "more" or the popup never opens.
        switch (item.getTitle().toString().toLowerCase()) {
            case "more":
                // The popup anchors to the view with the item's id, so the item has to be laid out
                // in the toolbar.
                showPopupMenu(findViewById(item.getItemId()));
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    private void createSearchMenu(final Menu menu) {
        final MenuItem searchMenuItem = menu.findItem(ViewIds.actionSearch);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        final EditText txtSearch = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        txtSearch.setTextColor(ContextCompat.getColor(this, com.evrodex.chat.ChatColors.searchTextColor));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                searchMenuItem.collapseActionView();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchChatHistory(newText, searchView);
                return true;
            }
        });

        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // "More" is hidden while search is expanded and restored on collapse; returning
                // true lets the expand or collapse go ahead.
                menu.findItem(ViewIds.actionMore).setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                menu.findItem(ViewIds.actionMore).setVisible(true);
                return true;
            }
        });
    }

    /**
     * Each text change posts its own event one second later, and earlier posts are not cancelled,
     * so typing "abc" sends three SearchQueryEvents: "a", "ab", then "abc".
     */
    private void searchChatHistory(final String newText, final SearchView searchView) {
        // Nothing is posted once the activity is finishing or the search view has no root view.
        if (isFinishing() || searchView.getRootView() == null) { return; }
        searchView.getRootView().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BusProvider.getBus().post(new SearchQueryEvent(newText));
            }
        },1000);
    }

    private void showChatHistoryFragment() {
        setFragment(ViewIds.fragmentContainer, ChatHistoryFragment.newInstance());
    }

    @SuppressLint("RestrictedApi")
    private void showPopupMenu(final View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(com.evrodex.chat.RawIds.historyPopupMenu, popup.getMenu());

        // The first popup item is always hidden, whatever the filter state.
        popup.getMenu().getItem(0).setVisible(false);
        // The title must match a case in the click listener below after lowercasing, or clicking
        // it changes nothing.
        if (!hasUnreadFilterEnabled) {
            popup.getMenu().getItem(1).setTitle(StringIds.unreadMessages);
        } else {
            popup.getMenu().getItem(1).setTitle(StringIds.clearFilter);
        }
        popup.setOnMenuItemClickListener(item -> {

            switch (item.getTitle().toString().toLowerCase()) {
                case "unread messages":
                case "clear filter":
                    // The flag flips on each click, so the next popup offers the opposite action.
                    hasUnreadFilterEnabled = !hasUnreadFilterEnabled;
                    BusProvider.getBus().post(new UnreadFilterEvent(hasUnreadFilterEnabled));
                    break;
            }
            return false;
        });

        // The popup is shown through MenuPopupHelper so icons are forced on and it opens at END
        // gravity.
        MenuPopupHelper menuHelper = new MenuPopupHelper(ChatHistoryActivity.this, (MenuBuilder) popup.getMenu(), view);
        menuHelper.setForceShowIcon(true);
        menuHelper.setGravity(Gravity.END);
        menuHelper.show();
    }

    @Override
    protected void toolbarOnClick() {
        // A toolbar tap replaces the container with a new history fragment.
        showChatHistoryFragment();
    }
}
