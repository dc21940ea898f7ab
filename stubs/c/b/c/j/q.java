/*
 * Stand-in for a Firebase Instance ID token (shrunk name c.b.c.j.q): a is the token; a(appVersion)
 * is true when it was made for another app version and must be refreshed.
 */
package c.b.c.j;

public class q {

    public final String a;
    private final String appVersion;

    public q(String token, String appVersion) {
        this.a = token;
        this.appVersion = appVersion;
    }

    public boolean a(String appVersion) {
        return !appVersion.equals(this.appVersion);
    }
}
