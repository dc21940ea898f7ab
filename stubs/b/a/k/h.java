/*
 * Stand-in for the Android support library's activity base (shrunk name b.a.k.h), the base of
 * every screen: a plain android.app.Activity, with d() giving its fragment manager.
 */
package b.a.k;

import android.app.Activity;
import android.app.FragmentManager;

public class h extends Activity {

    /** The fragment manager that dialogs are shown with. */
    public FragmentManager d() {
        return getFragmentManager();
    }
}
