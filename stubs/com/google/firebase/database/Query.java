// Stand-in for Firebase Realtime Database (not served): an ordered, bounded and limited view of a location's
// children, with its listeners. Ordering follows the database: by key (integer keys first), by a child's value
// or by the value itself, where null < false < true < numbers < strings < objects and ties go by key.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private static final int BY_KEY = 0, BY_CHILD = 1, BY_VALUE = 2;

    final FirebaseDatabase database;
    final String path;
    private int orderBy = BY_KEY;
    private String orderChild;
    private boolean ordered, hasStart, hasEnd, limitToLast;
    private Object start, end;
    private int limit;
    private boolean synced;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = String.join("/", Repo.segments(path));
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.orderBy = orderBy;
        query.orderChild = orderChild;
        query.ordered = ordered;
        query.hasStart = hasStart;
        query.hasEnd = hasEnd;
        query.start = start;
        query.end = end;
        query.limit = limit;
        query.limitToLast = limitToLast;
        return query;
    }

    String getPath() {
        return path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        database.repo.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        database.repo.addListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        database.repo.addListener(this, listener, false);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.repo.removeListener(this, listener);
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        database.repo.removeListener(this, listener);
    }

    /** Kept only: every location of the in-memory tree is always in step. */
    public void keepSynced(boolean keepSynced) {
        synced = keepSynced;
    }

    public Query orderByKey() {
        return ordered(BY_KEY, null);
    }

    public Query orderByChild(@NonNull String path) {
        return ordered(BY_CHILD, path);
    }

    public Query orderByValue() {
        return ordered(BY_VALUE, null);
    }

    private Query ordered(int by, String child) {
        Query query = copy();
        query.ordered = true;
        query.orderBy = by;
        query.orderChild = child;
        return query;
    }

    public Query limitToFirst(int limit) {
        return limited(limit, false);
    }

    public Query limitToLast(int limit) {
        return limited(limit, true);
    }

    private Query limited(int limit, boolean last) {
        Query query = copy();
        query.limit = limit;
        query.limitToLast = last;
        return query;
    }

    public Query startAt(String value) {
        return bounded(value, true, false);
    }

    public Query startAt(double value) {
        return bounded(value, true, false);
    }

    public Query startAt(boolean value) {
        return bounded(value, true, false);
    }

    public Query endAt(String value) {
        return bounded(value, false, true);
    }

    public Query endAt(double value) {
        return bounded(value, false, true);
    }

    public Query endAt(boolean value) {
        return bounded(value, false, true);
    }

    public Query equalTo(String value) {
        return bounded(value, true, true);
    }

    public Query equalTo(double value) {
        return bounded(value, true, true);
    }

    public Query equalTo(boolean value) {
        return bounded(value, true, true);
    }

    private Query bounded(Object value, boolean setStart, boolean setEnd) {
        Query query = copy();
        if (setStart) {
            query.hasStart = true;
            query.start = value;
        }
        if (setEnd) {
            query.hasEnd = true;
            query.end = value;
        }
        return query;
    }

    /** What this query sees of the node at its location: the node itself, or its chosen children in order. */
    Object view(Object node) {
        if (!ordered && !hasStart && !hasEnd && limit == 0) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>(Repo.castMap(node).entrySet());
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> Repo.KEY_ORDER.compare(a.getKey(), b.getKey());
        children.sort(orderBy == BY_KEY ? byKey : ((Comparator<Map.Entry<String, Object>>)
                (a, b) -> compareValues(orderValue(a), orderValue(b))).thenComparing(byKey));
        List<Map.Entry<String, Object>> chosen = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            if (hasStart && compareToBound(child, start) < 0) continue;
            if (hasEnd && compareToBound(child, end) > 0) continue;
            chosen.add(child);
        }
        if (limit > 0 && chosen.size() > limit) {
            chosen = limitToLast ? chosen.subList(chosen.size() - limit, chosen.size()) : chosen.subList(0, limit);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : chosen) result.put(child.getKey(), child.getValue());
        return result.isEmpty() ? null : result;
    }

    private Object orderValue(Map.Entry<String, Object> child) {
        return orderBy == BY_CHILD ? Repo.childOf(child.getValue(), orderChild) : child.getValue();
    }

    private int compareToBound(Map.Entry<String, Object> child, Object bound) {
        if (orderBy == BY_KEY) return Repo.KEY_ORDER.compare(child.getKey(), String.valueOf(bound));
        return compareValues(orderValue(child), bound);
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int byRank = Integer.compare(rank(a), rank(b));
        if (byRank != 0) return byRank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }
}
