package fenrezo.com.classictictac;

import android.util.Log;

import c.b.c.b_2;
import c.b.c.j.h;
import c.b.c.j.q;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Instance-ID service callback that logs the current token.
 */
public class MyFirebaseInstant extends FirebaseInstanceIdService {

    @Override
    public void a() {
       FirebaseInstanceId id = FirebaseInstanceId.c();
        q token = id.a();
        if(token==null || token.a(h.f)){
            b_2 app = id.a;
            app.a();
            FirebaseInstanceIdService.a(app.a);
        }
        // Log takes no null message, so "none" is logged when no token was returned.
        Log.d("reg_token",token!=null?token.a:"none");

    }
}
