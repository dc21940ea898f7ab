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
    public void a (a_2 remaseg)
    {
       // A new player is created for each incoming message and replaces the reference held in the
       // field; it releases itself once the sound has played.
       alertPlayer = MediaPlayer.create(this,R.raw.carolofbells);
        alertPlayer.setOnCompletionListener(MediaPlayer::release);
        alertPlayer.start();
        Intent intoH=new Intent(this,Start3Activity.class);
        // CLEAR_TOP reuses an existing Start3Activity in the task and removes the activities above
        // it.
        intoH.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent resintent = PendingIntent.getActivity(this,0,intoH,PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder noti = new NotificationCompat.Builder(this);
        noti.setContentTitle(remaseg.l().a);
        noti.setContentText(remaseg.l().b);
        noti.setAutoCancel(true);
        noti.setSmallIcon(R.drawable.cast_ic_notification_small_icon);
        noti.setContentIntent(resintent);

        NotificationManager mai = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        mai.notify(0,noti.build());
    }
}
