package com.evrodex.chat.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.squareup.otto.Subscribe;
import com.evrodex.chat.AppStrings;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.databinding.FragmentHistoryBinding;
import com.evrodex.chat.events.AuthSuccessEvent;
import com.evrodex.chat.events.SearchQueryEvent;
import com.evrodex.chat.events.UnreadFilterEvent;
import com.evrodex.chat.models.history.History;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.PermissionUtils;
import com.evrodex.chat.utils.UnreadMessageManager;
import com.evrodex.chat.utils.UserUtils;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

import permissions.dispatcher.PermissionRequest;
import filter.UnreadFilter;

/**
 * Shows the chat history list, paged backwards by last message time and filtered by name search or
 * unread state. It also lets the user call a contact.
 */
public class ChatHistoryFragment extends BaseFragment implements ChildEventListener, ValueEventListener {

  private HistoryAdapter mAdapter;

  private FragmentHistoryBinding binding;

  private String searchQuery = "";

  private List<History> historyList = new ArrayList<>(0);
  boolean hasMoreRecords = false;
  boolean hasUnReadFilterEnabled = false;

  /**
   * An empty arguments bundle keeps getArguments() non-null.
   */
  public static ChatHistoryFragment newInstance() {
    ChatHistoryFragment fragment = new ChatHistoryFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentHistoryBinding.inflate(inflater, container, false);
    // The empty click listener makes the header clickable, so taps on it are consumed instead of
    // reaching views behind it.
    binding.headerView.setOnClickListener(v -> {});
    initListView();
    return binding.getRoot();
  }

  private void handleSnapshot(DataSnapshot historySnapshot, String prevKey) {
    handleSnapshot(historySnapshot);
    if (historySnapshot != null && mAdapter != null) {
      // Sorted after every child event because handleSnapshot appends changed items at the end.
      Collections.sort(historyList);
      mAdapter.notifyDataSetChanged();
    }
  }

  private void initHistoryUpdateListener() {
  }

  private void initListView() {
    mAdapter = new HistoryAdapter(this, historyList);
    binding.recyclerView.setAdapter(mAdapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    binding.recyclerView.setLayoutManager(linearLayoutManager);
  }

  private void loadHistory() {
    Timber.d("Loading history..");
    FirebaseClient.getInstance().getHistoryRepo().getHistory().addValueEventListener(this);
  }

  private void loadHistoryByName(String contactName) {
    FirebaseClient
        .getInstance()
        .getHistoryRepo()
        .getHistoryByName(contactName)
        .addValueEventListener(this);
  }

  private void loadHistoryByUnReadMsg() {
    FirebaseClient.getInstance().getHistoryRepo().getUnreadHistory().addValueEventListener(this);
  }

  private void removeHistoryUpdateListener() {
    if (UserUtils.getCurrentUser() != null) {
      FirebaseClient.getInstance().getHistoryRepo().getHistoryRef().removeEventListener((ChildEventListener) this);
    }
  }

  private void showHistoryView() {
    binding.emptyView.setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.VISIBLE);
  }

  private void showNoHistoryView() {
    mAdapter.notifyDataSetChanged();
    binding.progressBar.setVisibility(View.GONE);
    binding.emptyView.setVisibility(View.VISIBLE);
    binding.recyclerView.setVisibility(View.GONE);
    // Three or more characters is the search threshold used elsewhere, so the empty text names the
    // search term.
    if (searchQuery.length() > 2) {
      binding.emptyView.setText(
          String.format(getString(AppStrings.no_search_results), searchQuery)
      );
    } else if (hasUnReadFilterEnabled) {
        binding.emptyView.setText(getString(AppStrings.no_unread_history));
    } else {
      binding.emptyView.setText(getString(AppStrings.no_history));
    }
  }

  // Switches between the unread-only history and the full history
  @Subscribe
  public void applyUnreadFilter(UnreadFilterEvent unreadFilter) {
    // Cleared first so results of the new query do not mix with the old list.
    historyList.clear();
    if (unreadFilter.isUnreadFilterEnabled()) {
        hasUnReadFilterEnabled = true;
        binding.headerView.setText(getString(AppStrings.unread_messages));
        loadHistoryByUnReadMsg();
    } else {
        hasUnReadFilterEnabled = false;
        loadHistory();
        binding.headerView.setText(getString(AppStrings.all_messages));
        UnreadFilter.reset();
    }
  }

  public void callUser(String contactNumber) {
    ChatHistoryFragmentPermissionsDispatcher.makeCallWithPermissionCheck(this, contactNumber);
  }

  @Override
  public void onCancelled(DatabaseError firebaseError) {
    Timber.d("onCancelled");
    firebaseError.toException().printStackTrace();
  }

  @Override
  public void onChildAdded(DataSnapshot localDataSnapshot, String previousChildName) {
    handleSnapshot(localDataSnapshot, previousChildName);
  }

  @Override
  public void onChildChanged(DataSnapshot localDataSnapshot, String previousChildName) {
    handleSnapshot(localDataSnapshot, previousChildName);
  }

  @Override
  public void onChildMoved(DataSnapshot localDataSnapshot, String previousChildName) {
  }

  @Override
  public void onChildRemoved(DataSnapshot localDataSnapshot) {
  }

  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    // Listener callbacks can arrive after the fragment has left its activity. Bail out then, since
    // the views and getString need it.
    if (getActivity() == null || getActivity().isFinishing()) return;
    // An empty result on an empty list means there is no history at all. On a non-empty list it
    // only ends paging and keeps what is shown.
    if (dataSnapshot.getValue() == null && historyList != null && historyList.size() == 0) {
      showNoHistoryView();
      Timber.d("No history found..");
      hasMoreRecords = false;
      return;
    }

    if (dataSnapshot.getValue() == null) {
      Timber.d("No more records in history..");
      hasMoreRecords = false;
      mAdapter.notifyDataSetChanged();
      return;
    }

    showHistoryView();
    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
      handleSnapshot(snapshot);
    }

    // A full page of 10 records means more may follow
    if (dataSnapshot.getChildrenCount() == 10L) {
      hasMoreRecords = true;
    } else {
      Timber.d("Reached end of history..");
      hasMoreRecords = false;
    }

    // Queries of three characters or more filter the loaded list by name, ignoring case, and turn
    // paging off.
    if (searchQuery.length() > 2) {
      hasMoreRecords = false;
      List<History> searchedHistory = new ArrayList<>();
      for (History history : historyList) {
        if (history.getName().toLowerCase().contains(searchQuery.toLowerCase())) {
          searchedHistory.add(history);
        }
      }
      if (searchedHistory.size() == 0) {
        showNoHistoryView();
      } else {
        showHistoryView();
        mAdapter.updateList(searchedHistory);
      }
    } else {
      if (mAdapter != null) {
        Collections.sort(historyList);
        mAdapter.notifyDataSetChanged();
        binding.progressBar.setVisibility(View.GONE);
      }
      FirebaseClient
          .getInstance()
          .getHistoryRepo()
          .getHistory()
          .removeEventListener((ValueEventListener) this);
    }
  }

  public boolean hasMoreRecords() {
    return hasMoreRecords;
  }

  /**
   * Pages backwards from the last item's lastMsgAt. Expects at least one loaded item; an empty
   * list throws IndexOutOfBoundsException.
   */
  public void loadMore() {
    long timestamp =
        historyList.get(historyList.size() - 1)
            .getLastMsgAt();
    FirebaseClient
        .getInstance()
        .getHistoryRepo()
        .getHistoryBefore(timestamp)
        .addValueEventListener(this);
    Timber.d("Loading next page..");
  }

  void makeCall(String contactNumber) {
    // A null or empty number is logged and not dialled. Dialling failures are logged, not thrown.
    if (contactNumber != null && contactNumber.length() > 0) {
      try {
        UnreadMessageManager.dialPhone(requireContext(), contactNumber);
      } catch (Exception e) {
        Timber.d("Unable to make call to %s", contactNumber);
      }
    } else {
      Timber.d(new Exception("Unable to make call; Invalid phone number"));
    }
  }

  @Subscribe
  public void onAuthSuccess(AuthSuccessEvent authEvent) {
    loadHistory();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    ChatHistoryFragmentPermissionsDispatcher.onRequestPermissionsResult(this,
        requestCode, grantResults);
  }

  /**
   * Shows the same toast as onPermissionDenied. The dispatcher calls this when e() reports false
   * after a denial.
   */
  void onNeverAskAgain() {
    Toast.makeText(getContext(), "Please allow permission to make call",
        Toast.LENGTH_LONG).show();
  }

  void onPermissionDenied() {
    Toast.makeText(getContext(), "Please allow permission to make call",
        Toast.LENGTH_LONG).show();
  }

  void onShowRationale(PermissionRequest request) {
    PermissionUtils.showRationaleDialog(getContext(),
        AppStrings.call_permission_rationale,
        request);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Skipped while the unread filter is on, so the filtered list is not replaced with the full
    // one.
    if (AuthSession.isSessionActive() && !hasUnReadFilterEnabled) loadHistory();
  }

  @Override public void onStop() {
    super.onStop();
    removeHistoryUpdateListener();
  }

  @Subscribe
  public void receiveSearchQuery(SearchQueryEvent searchQueryEvent) {
    searchQuery = searchQueryEvent.getSearchQuery();
    if (searchQuery.length() > 2) {
      loadHistoryByName(searchQuery);
    } else {
      loadHistory();
    }
  }

  /**
   * An existing equal entry is removed before the new one is appended, so an update never
   * duplicates a row. Callers re-sort afterwards.
   */
  private void handleSnapshot(DataSnapshot historySnapshot) {
    History history = historySnapshot.getValue(History.class);
    if (history != null) {
      history.setUid(historySnapshot.getKey());

      if (historyList.contains(history)) {
        historyList.remove(history);
      }
      historyList.add(history);
    }
  }
}
