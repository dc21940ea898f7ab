/*
 * Stand-in for Firebase Authentication's create-account request (shrunk name c.b.b.a.p.m4): makes
 * an account for an e-mail that has none and signs it in.
 */
package c.b.b.a.p;

import java.util.UUID;

public class m4 extends e5 {

    private final String email;
    private final String password;

    public m4(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public g6 run(c.b.b.a.k.g.c_2 backEnd) throws Exception {
        // This stub refuses only an address that is taken, while Firebase also refuses a malformed
        // address or a password shorter than six characters.
        if (backEnd.accounts.containsKey(email)) {
            throw new Exception("The email address is already in use by another account.");
        }
        g6 user = new g6(backEnd, UUID.randomUUID().toString().replace("-", ""), email, password);
        backEnd.accounts.put(email, user);
        return user;
    }
}
