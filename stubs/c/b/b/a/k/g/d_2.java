/*
 * Stand-in for the Google API client (shrunk name c.b.b.a.k.g.d_2), built by a_2: c() connects,
 * d() disconnects. The app-indexing stand-in records on it the view actions it is given.
 */
package c.b.b.a.k.g;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    public boolean connected;
    /** "start <name>" or "end <name>" for each view action, in order. */
    public final List<String> actions = new ArrayList<>();

    public void c() {
        // This stub connects at once, while GoogleApiClient.connect() works asynchronously, so the
        // real client is not yet connected when it returns.
        connected = true;
    }

    public void d() {
        connected = false;
    }

    public static class a_2 {

        public a_2(Context context) {
        }

        /** Adds an API to the client. */
        public a_2 a(Object api) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
