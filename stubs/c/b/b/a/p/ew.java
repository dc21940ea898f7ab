/*
 * Stand-in for the app-indexing API (shrunk name c.b.b.a.p.ew): a(client, action, 1) starts a
 * view, a(client, action, 2) ends it; both are recorded on the connected client.
 */
package c.b.b.a.p;

import c.b.b.a.g.a_2;
import c.b.b.a.k.g.d_2;

public class ew {

    public void a(d_2 client, a_2 action, int kind) {
        if (!client.connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        client.actions.add((kind == 1 ? "start " : "end ") + action.name);
    }
}
