/*
 * Stand-in for a parsed Firebase Realtime Database URL (shrunk name c.b.b.a.p.xg): a where the
 * database is, b the path in it.
 */
package c.b.b.a.p;

public class xg {

    public final oa.RepoInfo a;
    public final la b;

    xg(oa.RepoInfo info, la path) {
        this.a = info;
        this.b = path;
    }
}
