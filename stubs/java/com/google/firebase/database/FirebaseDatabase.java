// Stands in for Firebase Realtime Database: one in-memory tree in this process, seeded from
// firebase-seed.json. Objects are stored as maps of their public fields; listeners get the current
// value when added and after every write at, above or below their path, on the main thread, until
// they are removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("unchecked")
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private Map<String, Object> root;
    private final List<Object[]> listeners = new ArrayList<>();
    private long pushCount;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            // A missing or unreadable seed file makes this throw, which the real database never
            // needs.
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-seed.json")) {
                instance.root = (Map<String, Object>) fromJson(
                        new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** Keys of equal length that sort in the order they were made. */
    synchronized String pushKey() {
        return String.format("-%019d", ++pushCount);
    }

    synchronized void set(List<String> path, Object value) {
        Object data = toData(value);
        Map<String, Object> node = root;
        // An empty path, as from the root reference, makes this subList throw, while the real
        // client lets the root be written.
        for (String key : path.subList(0, path.size() - 1)) {
            if (!(node.get(key) instanceof Map)) {
                node.put(key, new TreeMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(key);
        }
        if (data == null) {
            node.remove(path.get(path.size() - 1));
        } else {
            node.put(path.get(path.size() - 1), data);
        }
        for (Object[] entry : listeners) {
            List<String> listened = ((Query) entry[0]).path;
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                deliver((Query) entry[0], (ValueEventListener) entry[1]);
            }
        }
    }

    synchronized void listen(Query query, ValueEventListener listener) {
        listeners.add(new Object[]{query, listener});
        deliver(query, listener);
    }

    synchronized void unlisten(Query query, ValueEventListener listener) {
        listeners.removeIf(entry -> ((Query) entry[0]).path.equals(query.path) && entry[1] == listener);
    }

    /** Posts a copy of the query's current value to the listener on the main thread. */
    synchronized void deliver(Query query, final ValueEventListener listener) {
        Object node = root;
        for (String key : query.path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        node = copy(node);
        if (query.limitToLast > 0 && node instanceof Map) {
            Iterator<String> keys = ((Map<String, Object>) node).keySet().iterator();
            for (int extra = ((Map<?, ?>) node).size() - query.limitToLast; extra > 0; extra--) {
                keys.next();
                keys.remove();
            }
        }
        final DataSnapshot snapshot = new DataSnapshot(node);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    private static Object fromJson(Object json) throws Exception {
        if (!(json instanceof JSONObject)) {
            // A JSON array stays a JSONArray value with no children here, while the real database
            // keeps arrays as index-keyed children.
            return json;
        }
        Map<String, Object> map = new TreeMap<>();
        Iterator<String> keys = ((JSONObject) json).keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJson(((JSONObject) json).get(key)));
        }
        return map;
    }

    /** An object becomes a map of its public fields; null fields and empty maps are left out. */
    private static Object toData(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Decimals are cut to whole numbers here, while the real database keeps fractional
        // numbers.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> map = new TreeMap<>();
        try {
            // A Map or List has no public fields, so it turns into null and removes the node,
            // while the real database stores its entries.
            for (Field field : value.getClass().getFields()) {
                Object data = Modifier.isStatic(field.getModifiers()) ? null : toData(field.get(value));
                if (data != null) {
                    map.put(field.getName(), data);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return map.isEmpty() ? null : map;
    }

    /** Builds the class back through its no-argument constructor and public fields. */
    static Object toObject(Object data, Class<?> type) {
        if (data == null) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) data).intValue();
        }
        if (!(data instanceof Map)) {
            return data;
        }
        try {
            Object object = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object fieldData = ((Map<?, ?>) data).get(field.getName());
                if (!Modifier.isStatic(field.getModifiers()) && fieldData != null) {
                    field.set(object, toObject(fieldData, field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
