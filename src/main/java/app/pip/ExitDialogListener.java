/*
 * Dialog click handler that finishes the given activity whichever button was pressed.
 */
package app.pip;

import android.content.DialogInterface;

import com.minebex.piplib.PipActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final PipActivity activity;
    
    public ExitDialogListener(PipActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.activity.finish();
    }
}
