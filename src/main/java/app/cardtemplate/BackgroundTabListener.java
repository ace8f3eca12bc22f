package app.cardtemplate;

import android.view.View;

import app.sticker.data.StickerData;

import com.dalmero.minebex.lib.CreateCollageActivity;

public class BackgroundTabListener implements View.OnClickListener {

	public final CreateCollageActivity activity;

	public BackgroundTabListener(CreateCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StickerAdapter stickerAdapter = activity.stickerAdapter;
		// Uses set 10, the same set as the text tab.
		stickerAdapter.stickers = StickerData.stickerSets[10];
		stickerAdapter.notifyDataSetChanged();
	}
}
