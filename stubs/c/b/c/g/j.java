/*
 * Stand-in for the Firebase user (shrunk name c.b.c.g.j): a() whether its e-mail is verified,
 * c() sends it a verification mail.
 */
package c.b.c.g;

import c.b.b.a.s.e_2;

public abstract class j {

    public abstract boolean a();

    public abstract e_2<Void> c();
}
