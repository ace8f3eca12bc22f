package app.cardtemplate;

import android.view.View;

import app.sticker.data.StickerData;

import com.dalmero.minebex.lib.CreateCollageActivity;

/**
 * Switches the activity's sticker list to StickerData.stickerSets[5] when the view is tapped.
 */
public class Set5TabListener implements View.OnClickListener{
    public final CreateCollageActivity activity;
    public Set5TabListener(CreateCollageActivity act) {
        activity = act;
    }

    /**
     * Tapping again reassigns the same set and refreshes the grid. The index is fixed at 5, so
     * stickerSets needs at least six entries.
     */
    public void onClick(View v) {
        // The list is replaced in place, so the adapter must be notified or the grid keeps showing
        // the old stickers.
        activity.stickerAdapter.stickers = StickerData.stickerSets[5];
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
