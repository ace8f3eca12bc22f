/*
 * Dialog click handler that ignores every click; the activity passed in is not kept.
 */
package app.pip;

import android.content.DialogInterface;

import com.minebex.piplib.PipActivity;

public class NoopDialogListener implements DialogInterface.OnClickListener {
    public NoopDialogListener(PipActivity activity)
    {
        super();
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // No operation, do nothing.
    }
}
