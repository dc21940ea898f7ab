package fenrezo.com.classictictac;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaPlayer;

import b.g.d.e_2;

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
        e_2 noti = new e_2(this);
        noti.b(remaseg.l().a);
        noti.a(remaseg.l().b);
        noti.a(true);
        noti.N.icon = R.drawable.cast_ic_notification_small_icon;
        noti.f = resintent;

        NotificationManager mai = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        mai.notify(0,noti.a());
    }
}
