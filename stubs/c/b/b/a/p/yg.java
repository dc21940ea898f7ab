/*
 * Stand-in for the Firebase Realtime Database URL parser (shrunk name c.b.b.a.p.yg).
 */
package c.b.b.a.p;

import android.net.Uri;

public class yg {

    public static xg a(String url) {
        // This stub does not check the URL, unlike the database's parser, which throws for an
        // invalid one.
        Uri uri = Uri.parse(url);
        return new xg(new oa.RepoInfo(uri.getHost()), new la(uri.getPathSegments()));
    }
}
