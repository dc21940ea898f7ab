/*
 * Handles each incoming message passed to the override of a by playing a sound and posting a
 * notification. The sound player releases itself when playback ends, and tapping the notification
 * opens Start3Activity.
 */
package fenrezo.com.classictictac;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaPlayer;

import androidx.core.app.NotificationCompat;

import c.b.c.k.a_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMassagingServies extends FirebaseMessagingService {

    public MediaPlayer alertPlayer;
    @Override
    public void a (a_2 remoteMessage)
    {
       // A new player is created for each incoming message and replaces the reference held in the
       // field; it releases itself once the sound has played.
       alertPlayer = MediaPlayer.create(this,R.raw.carolofbells);
        alertPlayer.setOnCompletionListener(MediaPlayer::release);
        alertPlayer.start();
        Intent homeIntent=new Intent(this,Start3Activity.class);
        // With CLEAR_TOP, if Start3Activity is already in the task, the activities above it are
        // closed instead of a new copy being stacked on top.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent contentIntent = PendingIntent.getActivity(this,0,homeIntent,PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle(remoteMessage.l().a);
        builder.setContentText(remoteMessage.l().b);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.cast_ic_notification_small_icon);
        builder.setContentIntent(contentIntent);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The notification id is always 0, so each new message replaces the previous notification
        // instead of adding another.
        manager.notify(0,builder.build());
    }
}
