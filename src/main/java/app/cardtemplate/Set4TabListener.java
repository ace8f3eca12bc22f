package app.cardtemplate;

import android.view.View;

import app.sticker.data.StickerData;

import com.dalmero.minebex.lib.CreateCollageActivity;

/**
 * Switches the activity's sticker list to StickerData.stickerSets[4] when the view is tapped.
 */
public class Set4TabListener implements View.OnClickListener{
    public final CreateCollageActivity activity;
    public Set4TabListener(CreateCollageActivity act) {
        activity = act;
    }

    /**
     * Tapping again reassigns the same set and refreshes the grid. The index is fixed at 4, so
     * stickerSets needs at least five entries.
     */
    public void onClick(View v) {
        // The list is replaced in place, so the adapter must be notified or the grid keeps showing
        // the old stickers.
        activity.stickerAdapter.stickers = StickerData.stickerSets[4];
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
