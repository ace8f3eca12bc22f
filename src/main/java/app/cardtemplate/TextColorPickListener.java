/*
 * Handles the colour dialog for the text: OK applies the colour straight to the preview without
 * storing it on the activity, and cancel leaves the text unchanged.
 */
package app.cardtemplate;

import com.dalmero.minebex.lib.CreateCollageActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker's OK gives the text its colour. */
public class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final CreateCollageActivity activity;

    public TextColorPickListener(CreateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textPreview.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
