// Stand-in for the Firebase Realtime Database's DatabaseReference (not served here): a path in the
// in-memory tree of FirebaseDatabase. Called members only.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the Firebase SDK's DatabaseReference, this stub splits child paths on slashes without
 * checking for invalid characters. setValue stores a plain object as it is rather than converting
 * its fields, and it returns no Task. Child events come in hash-set order, not child order, always
 * with a null previous child name.
 */
public class DatabaseReference {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    static class Registration {
        final List<String> path;
        final ChildEventListener listener;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(database, childPath);
    }

    /** Tells the listener of every child there now, then of each later change, on the main looper. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        synchronized (database) {
            Registration registration = new Registration(path, listener);
            database.registrations.add(registration);
            post(registration, new LinkedHashMap<>(), children(path));
        }
        return listener;
    }

    public Task<DataSnapshot> get() {
        synchronized (database) {
            return Tasks.forResult(new DataSnapshot(getKey(), copy(node(path))));
        }
    }

    /** Stores the value here; null removes the node. */
    public void setValue(Object value) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        values.put(path, value);
        write(values, null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        update.forEach((key, value) -> values.put(child(key).path, value));
        write(values, listener);
    }

    private void write(Map<List<String>, Object> values, CompletionListener completion) {
        synchronized (database) {
            List<Map<String, Object>> before = new ArrayList<>();
            for (Registration registration : database.registrations) {
                before.add(children(registration.path));
            }
            values.forEach((target, value) -> put(target, copy(value)));
            for (int i = 0; i < before.size(); i++) {
                Registration registration = database.registrations.get(i);
                post(registration, before.get(i), children(registration.path));
            }
        }
        if (completion != null) {
            // The completion always gets a null error, because a write here cannot fail, unlike
            // one sent to a server.
            main.post(() -> completion.onComplete(null, this));
        }
    }

    private void post(Registration registration, Map<String, Object> before, Map<String, Object> after) {
        Set<String> keys = new HashSet<>(before.keySet());
        keys.addAll(after.keySet());
        for (String key : keys) {
            DataSnapshot snapshot = new DataSnapshot(key, after.containsKey(key) ? after.get(key) : before.get(key));
            ChildEventListener listener = registration.listener;
            if (!before.containsKey(key)) {
                main.post(() -> listener.onChildAdded(snapshot, null));
            } else if (!after.containsKey(key)) {
                main.post(() -> listener.onChildRemoved(snapshot));
            } else if (!before.get(key).equals(after.get(key))) {
                main.post(() -> listener.onChildChanged(snapshot, null));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object node(List<String> at) {
        Object node = database.root;
        for (String key : at) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> children(List<String> at) {
        Object node = copy(node(at));
        return node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> at, Object value) {
        if (at.isEmpty()) {
            database.root.clear();
            if (value instanceof Map) {
                database.root.putAll((Map<String, Object>) value);
            }
            return;
        }
        Map<String, Object> parent = database.root;
        for (String key : at.subList(0, at.size() - 1)) {
            Object next = parent.get(key);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                parent.put(key, next);
            }
            parent = (Map<String, Object>) next;
        }
        if (value == null) {
            parent.remove(at.get(at.size() - 1));
        } else {
            parent.put(at.get(at.size() - 1), value);
        }
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
