/*
 * Stand-in for Firebase Cloud Messaging's service, a push service that is not rebuilt here: the
 * host calls a(message) when a message arrives.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.b.c.k.a_2;

public class FirebaseMessagingService extends Service {

    public void a(a_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
