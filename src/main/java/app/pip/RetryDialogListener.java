package app.pip;

import android.content.DialogInterface;

import com.minebex.piplib.PipActivity;

/**
 * Starts a new SaveImageTask with the activity's current columnCount on every click.
 */
public class RetryDialogListener implements DialogInterface.OnClickListener {
    public final PipActivity activity;
    
    public RetryDialogListener(PipActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        (this.activity.saveTask = this.activity.new SaveImageTask()).execute(this.activity.columnCount);
    }
}
