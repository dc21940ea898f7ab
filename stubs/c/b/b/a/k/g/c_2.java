/*
 * Stand-in for the Firebase Authentication back end (shrunk name c.b.b.a.k.g.c_2): it holds the
 * accounts by e-mail, runs a request against them and keeps the verification mails it sent.
 * followLink(email) does what the link in such a mail does.
 */
package c.b.b.a.k.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c.b.b.a.p.e5;
import c.b.b.a.p.g6;
import c.b.b.a.p.p4;
import c.b.b.a.s.e_2;

public class c_2 {

    public final Map<String, g6> accounts = new HashMap<>();
    /** The addresses that a verification mail went to, in order. */
    public final List<String> mails = new ArrayList<>();

    /** Runs the request; on success its callback receives the user it signed in. */
    public e_2<Object> a(int kind, p4 call) {
        e5 request = call.a;
        try {
            g6 user = request.run(this);
            request.callback.a(user);
            return new e_2<>(null);
        } catch (Exception failure) {
            return new e_2<>(failure);
        }
    }

    /** Marks the account of this address verified. */
    public void followLink(String email) {
        accounts.get(email).verified = true;
    }
}
