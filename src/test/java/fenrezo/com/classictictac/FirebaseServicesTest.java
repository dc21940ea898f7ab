/*
 * Checks the app's two Firebase services on their own. The messaging service must turn a received
 * push into a notification, and the instance-id service must request and keep a token. Each
 * service is built with Robolectric's service controller and its callback is called directly; then
 * the notification manager or the queue of started services is inspected.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import c.b.c.k.a_2;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPendingIntent;

public class FirebaseServicesTest extends AppTestBase {

    @Test
    public void aPushMessageIsShownAsTheOneNotificationThatOpensTheHomeScreen() {
        MyFirebaseMassagingServies service = Robolectric.buildService(MyFirebaseMassagingServies.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // Two messages arrive and only one notification remains, so the second must replace the
        // first rather than add beside it.
        service.a(new a_2("Old news", "ignored"));
        service.a(new a_2("New level", "Level 3 is out"));

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New level", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Level 3 is out", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.cast_ic_notification_small_icon, notification.icon);
        // Auto-cancel and one-shot are masked out of their flag sets, so other flags may also be
        // present; the saved intent's flags, by contrast, must equal CLEAR_TOP exactly.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        ShadowPendingIntent content = shadowOf(notification.contentIntent);
        assertEquals(PendingIntent.FLAG_ONE_SHOT, content.getFlags() & PendingIntent.FLAG_ONE_SHOT);
        Intent opens = content.getSavedIntent();
        assertEquals(Start3Activity.class.getName(), opens.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opens.getFlags());
    }

    @Test
    public void aMissingTokenIsRefreshedAndAFreshOneIsKept() {
        MyFirebaseInstant service = Robolectric.buildService(MyFirebaseInstant.class).create().get();
        ShadowApplication application = shadowOf(service.getApplication());

        // With no token stored yet, the first call is expected to start the INSTANCE_ID_EVENT
        // service and leave a non-null token.
        service.a();
        assertEquals("com.google.firebase.INSTANCE_ID_EVENT", application.getNextStartedService().getAction());
        assertNotNull(FirebaseInstanceId.c().a());

        // The second call finds a token already present and starts no service.
        service.a();
        assertNull(application.getNextStartedService());
    }
}
