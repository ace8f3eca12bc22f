package app.cardtemplate;

import android.view.View;

import app.sticker.data.StickerSets;

import com.dalmero.minebex.lib.CreateCollageActivity;

/**
 * Switches the activity's sticker list to StickerSets.groups[2] when the view is tapped.
 */
public class SelectFrame2Listener implements View.OnClickListener{
    public final CreateCollageActivity activity;
    public SelectFrame2Listener(CreateCollageActivity act) {
        activity = act;
    }

    public void onClick(View v) {
        // The list is replaced in place, so the adapter must be notified or the grid keeps showing
        // the old stickers.
        activity.stickerAdapter.stickers = StickerSets.groups[2];
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
