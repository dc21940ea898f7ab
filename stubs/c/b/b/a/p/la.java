/*
 * Stand-in for a Firebase Realtime Database path (shrunk name c.b.b.a.p.la).
 */
package c.b.b.a.p;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class la {

    final List<String> segments;

    /** The root path. */
    public la() {
        this(Collections.emptyList());
    }

    la(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public la child(String name) {
        List<String> childSegments = new ArrayList<>(segments);
        childSegments.add(name);
        return new la(childSegments);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
