/*
 * Stand-in for Firebase Authentication's sign-in request (shrunk name c.b.b.a.p.r4): signs in the
 * account of the e-mail when the password is its own.
 */
package c.b.b.a.p;

public class r4 extends e5 {

    private final String email;
    private final String password;

    public r4(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public g6 run(c.b.b.a.k.g.c_2 backEnd) throws Exception {
        g6 user = backEnd.accounts.get(email);
        if (user == null) {
            // This stub fails with a plain Exception, while Firebase throws
            // FirebaseAuthInvalidUserException for an unknown account and
            // FirebaseAuthInvalidCredentialsException for a wrong password.
            throw new Exception("There is no user record corresponding to this identifier.");
        }
        if (!user.password.equals(password)) {
            throw new Exception("The password is invalid.");
        }
        return user;
    }
}
