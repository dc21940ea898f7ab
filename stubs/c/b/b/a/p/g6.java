/*
 * Stand-in for the Firebase user of an e-mail account (shrunk name c.b.b.a.p.g6): b_4 holds its
 * uid (a) and e-mail (f). A verification mail is kept by the back end that holds the account.
 */
package c.b.b.a.p;

import c.b.b.a.s.e_2;
import c.b.c.g.j;

public class g6 extends j {

    public final UserInfo b_4;
    public boolean verified;
    final String password;
    private final c.b.b.a.k.g.c_2 backEnd;

    g6(c.b.b.a.k.g.c_2 backEnd, String uid, String email, String password) {
        this.backEnd = backEnd;
        this.b_4 = new UserInfo(uid, email);
        this.password = password;
    }

    @Override
    public boolean a() {
        return verified;
    }

    @Override
    public e_2<Void> c() {
        backEnd.mails.add(b_4.f);
        return new e_2<>(null);
    }

    public static class UserInfo {
        public final String a;
        public final String f;

        UserInfo(String uid, String email) {
            this.a = uid;
            this.f = email;
        }
    }
}
