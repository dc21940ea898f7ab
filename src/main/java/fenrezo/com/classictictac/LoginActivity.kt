/*
 * Validates an email and password locally and, if they pass, builds a sign-in request on
 * FirebaseAuth whose result goes to LoginCompleteListener. Before that, onCreate checks the stored
 * user and may route straight to Verification or Start3Activity. It then wires the register
 * button, the password field's editor action and the sign-in button to openRegister or
 * attemptLogin.
 */
package fenrezo.com.classictictac

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.game.LoginCompleteListener
import b.t.y
import c.b.b.a.p.p4
import c.b.b.a.p.r4
import com.google.firebase.auth.FirebaseAuth

class LoginActivity : AppCompatActivity() {
    lateinit var progressDialog:ProgressDialog
    private lateinit var emailField: AutoCompleteTextView
    private lateinit var passwordField: EditText
    private lateinit var registerButton: Button
    private lateinit var auth:FirebaseAuth
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val sharedPreferences = getSharedPreferences("data1", Context.MODE_PRIVATE)
        println("login----"+Integer.parseInt(sharedPreferences.getString("Email","1")))
        auth= FirebaseAuth.getInstance()
        // currently signed-in user, null when nobody is signed in
        val user=auth.e
        if (user!=null) {
            // With a user present, a false a() opens Verification and ends this screen; otherwise
            // Start3Activity starts while this activity stays alive and finishes setting up its
            // views.
            if (!user.a()) {
                startActivity(Intent(applicationContext,Verification::class.java))
                finish()
            } else {
                startActivity(Intent(applicationContext,Start3Activity::class.java))
            }

        }
        progressDialog= ProgressDialog(this@LoginActivity)
        registerButton=findViewById(R.id.Register) as Button
        registerButton.setOnClickListener { openRegister() }
        emailField=findViewById(R.id.email) as AutoCompleteTextView
        passwordField=findViewById(R.id.password) as EditText
        // Returning true consumes the login or IME_NULL action; any other action id returns false
        // so the keyboard handles it normally.
        passwordField.setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ ->
            if (id == R.id.login || id == EditorInfo.IME_NULL) {
                attemptLogin()
                return@OnEditorActionListener true
            }
            false
        })

        val mEmailSignInButton = findViewById(R.id.email_sign_in_button) as Button
        mEmailSignInButton.setOnClickListener { attemptLogin() }




    }

    /**
     * Checks the email before the password and stops at the first failure, so only one field error
     * appears per try. Trimming drops every character up to the space code, tabs and newlines
     * included. A password needs at least six characters: "abc12" (5) is rejected, "abc123"
     * passes.
     */
    private fun attemptLogin() {
        val email = emailField.getText().toString().trim { it <= ' ' }
        val password = passwordField.getText().toString().trim { it <= ' ' }



        if (TextUtils.isEmpty(email)) {
            emailField.setError(getString(R.string.error_field_required))
            return
        } else if (email.indexOf("@", 0) < 0) {
            emailField.setError(getString(R.string.error_invalid_email))
            return
        }
        if (TextUtils.isEmpty(password)) {
            passwordField.setError(getString(R.string.error_field_required))
            return
        } else if (!(TextUtils.isEmpty(password)) && password.length <= 5) {
            passwordField.setError(getString(R.string.error_invalid_password))
            return
        }

        // Shown only after every check passes, so rejected input never leaves the dialog open.
        progressDialog.setMessage("We r identifing")
        progressDialog.isIndeterminate = true
        progressDialog.show()
        // sign in with email and password
        y.i(email)
        y.i(password)
        val authApi = auth.d
        val app = auth.a
        val callback = auth.c_2()
        val request = r4(email, password)
        request.a(app)
        request.a(callback)
        // The request built above carries the credentials, the app and the callback; its outcome
        // is handed to a LoginCompleteListener built around this activity.
        authApi.a(1, p4(request))
            .a(this, LoginCompleteListener(this))


    }

    private fun openRegister()
    {
        // Finishing removes the login screen, so going back from Register does not return here.
        startActivity(Intent(applicationContext, Register::class.java))
        finish()
    }
}
