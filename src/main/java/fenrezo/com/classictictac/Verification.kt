/*
 * Keeps a signed-in user whose a() is false on a screen that can resend the verification mail,
 * sign out, or move on to Main2Activity. The "Email" entry in the private "data1" preferences
 * works as a one-time flag. When it reads 1 on entry, onCreate sends the mail and, on success,
 * writes "0" so later entries skip the send. Signing out also writes "0" before returning to
 * LoginActivity.
 */
package fenrezo.com.classictictac

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.game.VerificationEmailListener
import c.b.b.a.s.g
import c.b.c.g.j
import com.google.firebase.auth.FirebaseAuth

class Verification : AppCompatActivity() {
     private lateinit var auth:FirebaseAuth
    private lateinit var signOutButton:Button
    private lateinit var refreshButton:Button

    /**
     * Read once in onCreate. The button handlers and the check below dereference it with !!, so
     * this screen expects a signed-in user.
     */
    private var user:j? = null
    private lateinit var resendButton:Button
    /**
     * Parsed from the stored "Email" string; only the value 1 triggers the automatic send below.
     */
    protected var emailStatus = 0

    companion object {
        @JvmField val TAG = MainActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        auth= FirebaseAuth.getInstance()
        user=auth.e
        signOutButton=findViewById(R.id.button3) as Button
        resendButton=findViewById(R.id.resend) as Button
        refreshButton=findViewById(R.id.refresh) as Button
        refreshButton.setOnClickListener{
            startActivity(Intent(applicationContext,Main2Activity::class.java))
            finish()
        }
        resendButton.setOnClickListener{
            user!!.c().a(g.a, VerificationEmailListener.instance)
        }
        signOutButton.setOnClickListener{
            FirebaseAuth.getInstance().a()
            startActivity(Intent(applicationContext,LoginActivity::class.java))
            // Resetting "Email" to "0" keeps a later visit from sending another verification mail
            // on its own.
            val sharedPref = getSharedPreferences("data1",Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString("Email", "0")
            editor.apply()
            editor.commit()
            finish()
        }
        val sharedPreferences = getSharedPreferences("data1", Context.MODE_PRIVATE)
        emailStatus = Integer.parseInt(sharedPreferences.getString("Email","NA"))
        println("EMail----"+Integer.parseInt(sharedPreferences.getString("Email","NA")))

        if (!user!!.a()) {
            // a stored status of 1 means the verification mail still has to be sent
            if (emailStatus == 1) {
                user!!.c()
                    .a(g.a) { task ->
                        if (task.c()) {
                           val sharedPref = getSharedPreferences("data1",Context.MODE_PRIVATE)

                            val editor = sharedPref.edit()

                            editor.putString("Email", "0")

                            editor.apply()
                            editor.commit()
                            Log.d(TAG, "Email sent."+emailStatus)
                        }
                    }
            }



        }else {
            // When a() is true, no mail is sent and the screen hands off to Main2Activity at once.
            startActivity(Intent(applicationContext,Main2Activity::class.java))
            finish()
        }








    }
}
