/*
 * Stand-in for Firebase Instance ID's service: a() is called when the token was refreshed;
 * a(context) refreshes the token and starts the app's instance-ID service to tell it.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void a() {
    }

    public static void a(Context context) {
        FirebaseInstanceId.c().b();
        context.startService(new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(context.getPackageName()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
