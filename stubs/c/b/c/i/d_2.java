/*
 * Stand-in for a Firebase Realtime Database reference (shrunk name c.b.c.i.d_2): a(String) its
 * child (a key with '.', '#', '$', '[' or ']' is refused, as the database refuses it), a(Object)
 * sets its value, a(n) adds a value listener, b(n) removes it, toString() its URL.
 */
package c.b.c.i;

import c.b.b.a.p.la;
import c.b.b.a.p.oa;

public class d_2 {

    private final oa repo;
    private final la path;

    public d_2(oa repo, la path) {
        this.repo = repo;
        this.path = path;
    }

    public d_2 a(String child) {
        if (child.matches(".*[.#$\\[\\]].*")) {
            throw new c_2("Invalid Firebase Database path: " + child
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
        // A key with '/' stays one segment in this stub, while the database splits it into nested
        // children.
        return new d_2(repo, path.child(child));
    }

    public void a(Object value) {
        repo.set(path, value);
    }

    public void a(n listener) {
        repo.listen(path, listener);
    }

    public void b(n listener) {
        repo.unlisten(path, listener);
    }

    @Override
    public String toString() {
        return "https://" + repo.a.a + path;
    }
}
