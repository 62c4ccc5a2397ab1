/*
 * Keeps the children of a Firebase Realtime Database query in a key-indexed map that backs a
 * RecyclerView, and posts bus events for scrolling, page size and text payloads. Child add and
 * change callbacks insert or replace items; removals and moves are only logged, so removed items
 * stay in the map. loadNextPage fetches messages before the first item's sentAt and merges them
 * through onPageLoaded, with loadingPage blocking overlapping requests. Positions come from
 * sorting the map values on every getItems call, so T must be Comparable at run time.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.Query;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.ChatRemoteConfig;
import com.evrodex.chat.events.NotifyListviewScrollEvent;
import com.evrodex.chat.events.PageSizeReachedEvent;
import com.evrodex.chat.events.TextPayloadEvent;
import com.evrodex.chat.models.message.Message;

import chat.data.ChatMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

public abstract class FirebaseMessageAdapter<ViewHolder extends RecyclerView.ViewHolder, T>
    extends RecyclerView.Adapter<ViewHolder> {

  private Query databaseRef;
  /**
   * Keyed by database key, so a child that arrives again replaces its entry instead of adding a
   * duplicate; display order comes from the sort in getItems, not from key order.
   */
  private Map<String, T> itemsByKey = null;
  private Class<T> itemClass;
  private boolean loadingPage = false;
  /**
   * Map size as of the last updateCount; the load-more header and the page-size check read this
   * value.
   */
  private int cachedCount;
  /**
   * Starts true. After each page it holds what the page's last child decided: a known key sets it
   * false, a new key sets it true. An empty page also sets it false.
   */
  private boolean morePages = true;
  private int previousItemCount;
  /**
   * Read once in the constructor from remote config; when true, every added or changed item posts
   * a TextPayloadEvent with its key.
   */
  private boolean eventsEnabled;
  private ChildEventListener childListener =
      new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
          Timber.d("onChildAdded");
          onItemChanged(dataSnapshot, previousChildKey);
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
          Timber.d("onChildChanged");
          onItemChanged(dataSnapshot, previousChildKey);
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
          Timber.d("onChildRemoved");
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
          Timber.d("onChildMoved");
        }

        @Override
        public void onCancelled(DatabaseError firebaseError) {
          Timber.d("onCancelled");
        }
      };

  public FirebaseMessageAdapter(Query databaseRef, Class<T> modelClass) {
    this(databaseRef, modelClass, null, null);
  }

  public FirebaseMessageAdapter(
      Query databaseRef,
      Class<T> modelClass,
      ArrayList<T> customItemList,
      ArrayList<String> customKeyList) {
    this.databaseRef = databaseRef;
    this.itemsByKey = new TreeMap<>();
    itemClass = modelClass;
    // The listener is registered here and removed only by release, so an adapter keeps receiving
    // updates until release is called.
    databaseRef.addChildEventListener(this.childListener);
    eventsEnabled = ChatRemoteConfig.isSmartReplyEnabled();
  }

  private void onPageLoaded(DataSnapshot snapshot) {
    if (snapshot.getValue() != null) {
      // The size is captured before merging, so the scroll event carries the counts from before
      // and after the page.
      previousItemCount = itemsByKey.size();
      for (DataSnapshot d : snapshot.getChildren()) {
        final T model = d.getValue(itemClass);
        final String key = d.getKey();

        // Insert into the map at the appropriate location, if it's not already
        // in the list
        if (itemsByKey.containsKey(key)) {
          // Example: for a page with children A, B and C where only C is already loaded, morePages
          // ends false; if A were the known one and C new, it would end true.
          morePages = false;
          continue;
        }

        if (model instanceof Message) ((Message) model).setKey(key);

        itemsByKey.put(key, model);
        morePages = true;
        Timber.i("list size: " + itemsByKey.size());
      }

      Timber.i("----- Pagination updated -----");
    } else {
      morePages = false;
    }

    updateCount();
    BusProvider.getBus().post(new NotifyListviewScrollEvent(previousItemCount, cachedCount, morePages));
    // The flag is cleared only after the count update and the bus post, so a new page request
    // cannot start while those run.
    loadingPage = false;
  }

  public void release() {
    this.databaseRef.removeEventListener(this.childListener);
    itemsByKey.clear();
  }

  public T getItem(int position) {
    return getItems().get(position);
  }

  @Override
  public int getItemCount() {
    return this.itemsByKey != null ? this.itemsByKey.size() : 0;
  }

  public int getCachedCount() {
    return this.cachedCount;
  }

  /**
   * Builds and sorts a fresh list on every call, so each position lookup pays for a full sort.
   */
  public ArrayList<T> getItems() {
    ArrayList items = new ArrayList<>(this.itemsByKey.values());
    Collections.sort(items);
    return items;
  }

  /**
   * Example: with 20 items and recentCount 5, this returns sorted items 15 to 19; with 3 items it
   * returns all 3.
   */
  public List<T> getRecentItems(int recentCount) {
    if (getItems().size() > recentCount)
      return getItems().subList(getItems().size() - recentCount, getItems().size());
    return getItems();
  }

  public boolean hasMorePages() {
    return this.morePages;
  }

  public void loadNextPage() {
    Timber.d("loadNextPage... @" + this.databaseRef.getRef().toString());
    // The older page is anchored on the sentAt of the first sorted item, cast to Message, so this
    // needs a non-empty list of Message items. Calls made while a page is loading are ignored, and
    // cancellation clears loadingPage so a later call can retry.
    if (!this.loadingPage && this.morePages) {
      this.loadingPage = true;
      Timber.i("---- Pagination started ----");
      long startAt = ((Message) getItems().get(0)).getSentAt();
      ChatMessages.loadMessagesBefore(this.databaseRef, startAt, new ValueEventListener() {
        @Override
        public void onCancelled(DatabaseError firebaseError) {
          loadingPage = false;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          onPageLoaded(dataSnapshot);
        }
      });

    }
  }

  /**
   * Redraws the whole list, not a single row, and then refreshes cachedCount.
   */
  public void updateCount() {
    super.notifyDataSetChanged();
    this.cachedCount = this.itemsByKey.size();
  }

  public void onItemChanged(DataSnapshot dataSnapshot, String previousChildKey) {
    String key = dataSnapshot.getKey();
    Timber.d(key);
    T item = dataSnapshot.getValue(itemClass);

    if (item instanceof Message) ((Message) item).setKey(key);

    itemsByKey.put(key, item);
    updateCount();

    // Example: when a 15th, 30th, and so on, item makes cachedCount a multiple of 15, a
    // PageSizeReachedEvent is posted. A change to an existing key keeps the count the same, so it
    // posts again if the count is already a multiple.
    if (cachedCount % 15 == 0 && itemsByKey.size() > 0) {
      BusProvider.getBus().post(new PageSizeReachedEvent());
    }

    if (eventsEnabled) BusProvider.getBus().post(new TextPayloadEvent(key));
  }
}
