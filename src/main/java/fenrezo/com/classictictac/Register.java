/*
 * Collects an email, password and name, checks the email and password, then starts account
 * creation through FirebaseAuth while a progress dialog is shown. onCreate first jumps to
 * Main2Activity and finishes this screen when auth.e is not null. Both the password field's editor
 * action and the sign-in button call the static attemptRegistration with this activity. That
 * method reads the fields onCreate sets up, so it must not run before them.
 */
package fenrezo.com.classictictac;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import b.t.y;

import c.b.b.a.p.e5;
import c.b.b.a.p.m4;
import c.b.b.a.p.p4;
import c.b.c.i.d_2;
import c.b.c.i.f_2;

import com.google.firebase.auth.FirebaseAuth;

import app.game.RegisterCompleteListener;

/**
 * A registration screen that offers sign-up via email/password.
 */
public class Register extends AppCompatActivity{



    /**
     * Created in onCreate and shown by attemptRegistration only once the input passes its checks.
     */
    public ProgressDialog progressDialog;

    public d_2 database = f_2.c().a();
    public d_2 usersRef = database.a("users");

    // UI references.
    public AutoCompleteTextView emailField;
    public EditText  passwordField;
    public EditText  nameField;
    public FirebaseAuth auth;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Set up the registration form.
        emailField = (AutoCompleteTextView) findViewById(R.id.email);
        nameField = (EditText) findViewById(R.id.name);
        progressDialog = new ProgressDialog(this);
        auth =FirebaseAuth.getInstance();
        // finish does not end onCreate. The lines below still run and attach their listeners
        // before the activity closes.
        if(auth.e != null){
            startActivity(new Intent(getApplicationContext(),Main2Activity.class));
            finish();
        }


        passwordField = (EditText) findViewById(R.id.password);
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // The action fires for the custom login action id, or with IME_NULL when Enter is
                // pressed on a hardware keyboard. Returning true marks the event as handled.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptRegistration(Register.this);

                    return true;
                }
                return false;
            }
        });

        Button mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptRegistration(Register.this);
            }
        });

    }



    /**
     * Reads the three fields from the given activity and checks them in order. The first failing
     * check sets an error on its field and the method returns without showing the dialog or
     * sending anything.
     */
    public static void attemptRegistration(Register register) {

        // Store values at the time of the registration attempt.
        String email = register.emailField.getText().toString();
        String password = register.passwordField.getText().toString();
        String name= register.nameField.getText().toString();

        // Check for a valid email address, then for a valid password.
        if (TextUtils.isEmpty(email)) {
            register.emailField.setError(register.getString(R.string.error_field_required));
        } else if (!email.contains("@")) {
            register.emailField.setError(register.getString(R.string.error_invalid_email));
        } else if (TextUtils.isEmpty(password)) {
            register.passwordField.setError(register.getString(R.string.error_field_required));
        } else if (password.length() <= 4) {
            register.passwordField.setError(register.getString(R.string.error_invalid_password));
        } else {
            // The dialog is indeterminate because no progress amount is known while the request
            // runs.
            register.progressDialog.setMessage("Registreing....... ");
            register.progressDialog.setIndeterminate(true);
            register.progressDialog.show();
            // Create the account with email and password.
            FirebaseAuth auth = register.auth;
            y.i(email);
            y.i(password);
            c.b.b.a.k.g.c_2 authApi = auth.d;
            c.b.c.b_2 app = auth.a;
            FirebaseAuth.c_2 callback = auth.new c_2();
            e5 request = new m4(email, password);
            request.a(app);
            request.a(callback);
            authApi.a(1, new p4(request)).a(register,
                    new RegisterCompleteListener(register));
        }

        }





}
