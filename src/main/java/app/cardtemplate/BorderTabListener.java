package app.cardtemplate;

import android.view.View;

import app.sticker.data.StickerData;

import com.dalmero.minebex.lib.CreateCollageActivity;

public class BorderTabListener implements View.OnClickListener{
  
  public final CreateCollageActivity activity;

  public BorderTabListener(CreateCollageActivity activity) {
  	this.activity = activity;
  }

  @Override
  public void onClick(View v) {
   StickerAdapter stickerAdapter=activity.stickerAdapter;
   // Switches the sticker grid to set 9 and redraws it. stickerSets must have at least 10 entries.
   stickerAdapter.stickers = StickerData.stickerSets[9];
   stickerAdapter.notifyDataSetChanged();
  }
}
