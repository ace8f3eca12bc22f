/*
 * On click, points the activity's shared sticker adapter at sticker set 8 and refreshes the list.
 */
package app.cardtemplate;

import android.view.View;

import app.sticker.data.StickerData;

import com.dalmero.minebex.lib.CreateCollageActivity;

public class FrameTabListener implements View.OnClickListener{
  
  public final CreateCollageActivity activity;

  public FrameTabListener(CreateCollageActivity activity) {
  	this.activity = activity;
  }

  @Override
  public void onClick(View v) {
   StickerAdapter stickerAdapter=activity.stickerAdapter;
   // Swaps the adapter's array; getCount and getView read it on refresh.
   stickerAdapter.stickers = StickerData.stickerSets[8];
   stickerAdapter.notifyDataSetChanged();
  }
}
