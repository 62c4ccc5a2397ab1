// Stand-in for Firebase Realtime Database (not served): an unchanging copy of a location's value, as a
// listener or read saw it. A query's snapshot lists its children in the query's order.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    /** A String, Long, Double, Boolean, Map or List (for children keyed 0, 1, 2 ...), or null. */
    @Nullable
    public Object getValue() {
        return Mapper.toJava(value);
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return Mapper.fromTree(value, valueType);
    }

    public DataSnapshot child(@NonNull String path) {
        return new DataSnapshot(ref.child(path), Repo.childOf(value, path));
    }

    public boolean hasChild(@NonNull String path) {
        return Repo.childOf(value, path) != null;
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> child : Repo.castMap(value).entrySet()) {
                children.add(new DataSnapshot(ref.child(child.getKey()), child.getValue()));
            }
        }
        return children;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
