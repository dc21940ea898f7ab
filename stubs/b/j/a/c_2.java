/*
 * Stand-in for the Android support library's dialog fragment (shrunk name b.j.a.c_2), over
 * android.app.DialogFragment: g(Bundle) builds the dialog, e() is the host activity and
 * a(manager, tag) shows it.
 */
package b.j.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class c_2 extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return g(bundle);
    }

    /** Builds the dialog that this fragment shows. */
    public Dialog g(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    /** The activity that hosts this fragment. */
    public Activity e() {
        return getActivity();
    }

    /** Shows the dialog under the given tag. */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
