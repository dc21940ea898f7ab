/*
 * Reacts to a finished login task given to a: when task.c() is true it closes the login screen,
 * stores "1" under "Email" in the private "data1" preferences and opens Start3Activity.
 */
package app.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import fenrezo.com.classictictac.LoginActivity;
import fenrezo.com.classictictac.Start3Activity;

public final class LoginCompleteListener implements c.b.b.a.s.a_2<Object> {
    public final LoginActivity activity;

    public LoginCompleteListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void a(c.b.b.a.s.e_2<Object> task) {
        if (task.c()) {
            this.activity.finish();
            SharedPreferences.Editor edit = this.activity.getSharedPreferences("data1", Context.MODE_PRIVATE).edit();
            // The same value RegisterCompleteListener writes under "Email".
            edit.putString("Email", "1");
            edit.apply();
            edit.commit();
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Start3Activity.class));
        }
        // Outside the check, so the progress dialog is dismissed whichever way the task ended.
        this.activity.progressDialog.dismiss();
    }
}
