/*
 * Stand-in for Google Mobile Ads' rewarded-ad listener (shrunk name c.b.b.a.e.o.a_2): M() the ad
 * loaded, J() it opened, T() it was closed, a(pk) the person earned the reward, b(int) it failed to
 * load, t() it started, u() the person left the app.
 */
package c.b.b.a.e.o;

import c.b.b.a.p.pk;

public interface a_2 {
    void M();

    void J();

    void T();

    void a(pk reward);

    void b(int errorCode);

    void t();

    void u();
}
