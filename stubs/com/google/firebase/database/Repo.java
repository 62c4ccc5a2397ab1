// Stand-in for Firebase Realtime Database (not served): the in-memory tree of one database and its listeners.
// A node is null (absent), a String, Long, Double, Boolean or a TreeMap of children (in the database's key
// order). Writes copy the maps on their path, so a listener's last view is never changed under it. Listeners
// are called on the main thread after the write, as the real client calls them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Repo {
    /** Keys that are 32-bit integers come first, in numeric order, then the others in string order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final List<Object[]> onDisconnect = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 10 || (key.length() > 1 && key.charAt(0) == '0')) return null;
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String[] segments(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) if (!part.isEmpty()) parts.add(part);
        return parts.toArray(new String[0]);
    }

    static Object childOf(Object node, String path) {
        for (String segment : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    synchronized Object get(String path) {
        return childOf(root, path);
    }

    void set(String path, Object value) {
        Map<String, Object> one = new LinkedHashMap<>();
        one.put(path, value);
        write(one);
    }

    /** Writes each value (in the form Mapper.toTree gives) at its path, then tells every listener what changed. */
    void write(Map<String, Object> valuesByPath) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Object> entry : valuesByPath.entrySet()) {
                root = with(root, segments(entry.getKey()), 0, Mapper.toTree(entry.getValue()));
            }
            for (Registration registration : registrations) registration.collect(events);
        }
        for (Runnable event : events) main.post(event);
    }

    private static Object with(Object node, String[] path, int index, Object value) {
        if (index == path.length) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll(castMap(node));
        Object child = with(copy.get(path[index]), path, index + 1, value);
        if (child == null) copy.remove(path[index]);
        else copy.put(path[index], child);
        return copy.isEmpty() ? null : copy;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    /** Tells the listener the present state at once; a single-event listener is not kept for later changes. */
    void addListener(Query query, Object listener, boolean once) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Registration registration = new Registration(query, listener);
            registration.collect(events);
            if (!once) registrations.add(registration);
        }
        for (Runnable event : events) main.post(event);
    }

    synchronized void removeListener(Query query, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.getPath().equals(query.getPath())) it.remove();
        }
    }

    synchronized void queueOnDisconnect(String path, Map<String, Object> write) {
        onDisconnect.add(new Object[] {path, write});
    }

    synchronized void cancelOnDisconnect(String path) {
        for (Iterator<Object[]> it = onDisconnect.iterator(); it.hasNext(); ) {
            String queued = (String) it.next()[0];
            if (queued.equals(path) || queued.startsWith(path.isEmpty() ? "" : path + "/")) it.remove();
        }
    }

    @SuppressWarnings("unchecked")
    void runOnDisconnect() {
        List<Object[]> queued;
        synchronized (this) {
            queued = new ArrayList<>(onDisconnect);
            onDisconnect.clear();
        }
        for (Object[] write : queued) write((Map<String, Object>) write[1]);
    }

    /** One listener on one query, with what it was last told. */
    private final class Registration {
        final Query query;
        final Object listener;
        boolean delivered;
        Object lastValue;
        Map<String, Object> lastChildren = new LinkedHashMap<>();

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }

        void collect(List<Runnable> events) {
            Object value = query.view(childOf(root, query.getPath()));
            DatabaseReference ref = query.getRef();
            if (listener instanceof ValueEventListener) {
                if (delivered && Objects.equals(value, lastValue)) return;
                ValueEventListener valueListener = (ValueEventListener) listener;
                DataSnapshot snapshot = new DataSnapshot(ref, value);
                events.add(() -> valueListener.onDataChange(snapshot));
            } else {
                ChildEventListener childListener = (ChildEventListener) listener;
                Map<String, Object> children = value instanceof Map ? castMap(value) : new LinkedHashMap<>();
                for (Map.Entry<String, Object> old : lastChildren.entrySet()) {
                    if (!children.containsKey(old.getKey())) {
                        DataSnapshot snapshot = new DataSnapshot(ref.child(old.getKey()), old.getValue());
                        events.add(() -> childListener.onChildRemoved(snapshot));
                    }
                }
                String previous = null;
                for (Map.Entry<String, Object> child : children.entrySet()) {
                    String previousKey = previous;
                    DataSnapshot snapshot = new DataSnapshot(ref.child(child.getKey()), child.getValue());
                    if (!lastChildren.containsKey(child.getKey())) {
                        events.add(() -> childListener.onChildAdded(snapshot, previousKey));
                    } else if (!Objects.equals(lastChildren.get(child.getKey()), child.getValue())) {
                        events.add(() -> childListener.onChildChanged(snapshot, previousKey));
                    }
                    previous = child.getKey();
                }
                lastChildren = new LinkedHashMap<>(children);
            }
            lastValue = value;
            delivered = true;
        }
    }
}
