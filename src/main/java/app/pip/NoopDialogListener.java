package app.pip;

import android.content.DialogInterface;

import com.minebex.piplib.PipActivity;

/**
 * Used where a dialog button should only dismiss the dialog.
 */
public class NoopDialogListener implements DialogInterface.OnClickListener {
    // NoopDialogListener implies no-operation, indicating that no action is taken.

    public NoopDialogListener(PipActivity activity)
    {
        super();
    }
    
    @Override
    public void onClick(DialogInterface p0, int p1)
    {
        // No operation, do nothing.
    }
}
