/*
 * Stand-in for the Android support library's notification builder (shrunk name b.g.d.e_2): it
 * builds a real android.app.Notification from the title, text, auto-cancel flag, content intent
 * (field f) and small icon (N.icon) that it was given.
 */
package b.g.d;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class e_2 {

    /** The notification under construction; the caller sets its icon. */
    public final Notification N = new Notification();
    /** The intent sent when the notification is touched. */
    public PendingIntent f;

    private final Context context;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;

    public e_2(Context context) {
        this.context = context;
    }

    /** Sets the title. */
    public void b(CharSequence title) {
        this.title = title;
    }

    /** Sets the text. */
    public void a(CharSequence text) {
        this.text = text;
    }

    /** Whether touching the notification dismisses it. */
    public void a(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        return new Notification.Builder(context)
                .setSmallIcon(N.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setAutoCancel(autoCancel)
                .build();
    }
}
