/*
 * Stand-in for a Firebase Realtime Database repo (shrunk name c.b.b.a.p.oa): the data tree of one
 * database (a is its host) and the value listeners on it. A listener first hears the current
 * value, then each change of its node's value, whether the write was at the node, above it or
 * below it; a write that changes nothing tells nobody. Listeners hear on the main thread, after
 * the write has returned, and a removed listener hears nothing more.
 */
package c.b.b.a.p;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import c.b.c.i.a_2;
import c.b.c.i.n;

public class oa {

    public final RepoInfo a;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<la> listenerPaths = new ArrayList<>();
    private final List<n> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public oa(RepoInfo info) {
        this.a = info;
    }

    /** Sets the value (the app writes strings) of a node below the root. */
    public synchronized void set(la path, Object value) {
        List<Object> before = new ArrayList<>();
        for (la listenerPath : listenerPaths) {
            before.add(get(listenerPath));
        }
        Map<String, Object> parent = root;
        int last = path.segments.size() - 1;
        for (String segment : path.segments.subList(0, last)) {
            Object child = parent.get(segment);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                parent.put(segment, child);
            }
            parent = cast(child);
        }
        // The write stays in memory in this stub, while the database also sends it to the server,
        // where other clients hear it.
        parent.put(path.segments.get(last), value);
        for (int i = 0; i < listenerPaths.size(); i++) {
            Object after = get(listenerPaths.get(i));
            if (!Objects.equals(before.get(i), after)) {
                deliver(listeners.get(i), after);
            }
        }
    }

    public synchronized void listen(la path, n listener) {
        listenerPaths.add(path);
        listeners.add(listener);
        deliver(listener, get(path));
    }

    public synchronized void unlisten(la path, n listener) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) == listener && listenerPaths.get(i).toString().equals(path.toString())) {
                listeners.remove(i);
                listenerPaths.remove(i);
                return;
            }
        }
    }

    /** A copy of the value at the path, null where there is none. */
    private Object get(la path) {
        Object node = root;
        for (String segment : path.segments) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            // In this stub a map comes back as a map whatever its keys, while the database gives a
            // List for a node whose keys are small integers.
            return map.isEmpty() ? null : copy(map);
        }
        return node;
    }

    private void deliver(n listener, Object value) {
        mainThread.post(() -> {
            synchronized (this) {
                if (!listeners.contains(listener)) {
                    return;
                }
            }
            listener.a(new a_2(value));
        });
    }

    private static Map<String, Object> copy(Map<?, ?> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            copy.put(String.valueOf(entry.getKey()), value instanceof Map ? copy((Map<?, ?>) value) : value);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }

    /** Where a database is: a is its host. */
    public static class RepoInfo {
        public final String a;

        public RepoInfo(String host) {
            this.a = host;
        }
    }
}
