/*
 * Handles a finished registration task given to a: when task.c() is true it writes "1" under
 * "Email" in the "data1" preferences, shows a toast, seeds the user's record under usersRef with
 * "crowns" "0" and "score" "100", then opens Verification and closes the Register screen. The
 * progress dialog is dismissed in every case.
 */
package app.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import c.b.b.a.p.g6;

import com.google.firebase.auth.FirebaseAuth;

import fenrezo.com.classictictac.Register;
import fenrezo.com.classictictac.Verification;

public class RegisterCompleteListener implements c.b.b.a.s.a_2<Object> {

    public final Register register;

    public RegisterCompleteListener(Register register) {
        this.register = register;
    }

    @Override
    public void a(c.b.b.a.s.e_2<Object> task) {
        if (task.c()) {
            SharedPreferences.Editor edit = this.register.getSharedPreferences("data1", Context.MODE_PRIVATE).edit();
            edit.putString("Email", "1");
            edit.apply();
            edit.commit();
            Toast.makeText(this.register.getApplicationContext(), "Register successfully", Toast.LENGTH_LONG).show();
            c.b.c.g.j user = FirebaseAuth.getInstance().e;
            // The child key comes from the b_4.a value of the auth user cast to g6; "score" and
            // "crowns" are both children of that node.
            c.b.c.i.d_2 userRef = this.register.usersRef.a(((g6) user).b_4.a);
            c.b.c.i.d_2 scoreRef = userRef.a("score");
            // The Object casts pick the value overload instead of the child lookup
            userRef.a("crowns").a((Object) "0");
            // Both values are written as strings, not numbers.
            scoreRef.a((Object) "100");
            this.register.startActivity(new Intent(this.register.getApplicationContext(), Verification.class));
            this.register.finish();
        }
        this.register.progressDialog.dismiss();
    }
}
