/*
 * Handles the colour dialog for the text's background: OK stores the colour and paints the preview
 * at once, and cancel changes nothing.
 */
package app.cardtemplate;

import com.dalmero.minebex.lib.CreateCollageActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker's OK gives the text its background colour. */
public class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final CreateCollageActivity activity;

    public BackgroundColorPickListener(CreateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored on the activity as well as shown on the preview.
        activity.backgroundColor = color;
        activity.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
