package app.cardtemplate;

import android.view.View;

import app.sticker.data.StickerData;

import com.dalmero.minebex.lib.CreateCollageActivity;

public class StickerTabListener implements View.OnClickListener{
  
  public final CreateCollageActivity activity;


  public StickerTabListener(CreateCollageActivity activity) {
  	this.activity = activity;
  }

  @Override
  public void onClick(View v) {
   StickerAdapter stickerAdapter=activity.stickerAdapter;
   // Switches the sticker grid to set 0 and redraws it.
   stickerAdapter.stickers = StickerData.stickerSets[0];
   stickerAdapter.notifyDataSetChanged();
  }
}
