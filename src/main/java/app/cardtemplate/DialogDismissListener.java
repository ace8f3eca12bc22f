/*
 * Click handler that dismisses the Dialog given to its constructor each time onClick fires; the
 * activity argument is not kept.
 */
package app.cardtemplate;

import android.app.Dialog;
import android.view.View;

import com.dalmero.minebex.lib.CreateCollageActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(CreateCollageActivity imagePickerActivity, Dialog collageStyleDialog) {
        dialog = collageStyleDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
