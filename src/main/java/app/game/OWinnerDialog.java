/*
 * Builds an alert dialog around the dilogo layout, with an ok and a Cancel button. onCreateDialog
 * gets the inflater from the host activity, inflates the layout, keeps both in public fields and
 * returns the built dialog, so getActivity() must not be null when it runs.
 */
package app.game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import fenrezo.com.classictictac.R;

public class OWinnerDialog extends DialogFragment {
    /**
     * Both fields are assigned only in onCreateDialog, so they stay null until the fragment has
     * built its dialog.
     */
    public LayoutInflater inflater;
    public View view;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        this.inflater = layoutInflater;
        // With a null parent, root layout params are dropped; the dialog supplies the container.
        this.view = layoutInflater.inflate(R.layout.dilogo, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // AlertDialog dismisses itself after either button is pressed, so these empty listeners
        // leave closing the dialog as each button's only effect.
        builder.setView(this.view).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        return builder.create();
    }
}
