/*
 * Shows sticker thumbnails from an array of drawable resource ids. The tab listeners replace this
 * array and then notify the list, so its contents change per tab. A click decodes the resource
 * into a bitmap and adds it to the collage view as an ImageSticker. It then refreshes the
 * stickers, closes the sticker dialog if it is open, and redraws.
 */
package app.cardtemplate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.bumptech.glide.Glide;
import com.dalmero.minebex.lib.CreateCollageActivity;

public class StickerAdapter extends BaseAdapter {
	public Context context;
	/**
	 * Replaced from outside by the tab listeners; notifyDataSetChanged must follow each swap.
	 */
	public int[] stickers;
	public AdapterHost host;

	public StickerAdapter(Context context, int textViewResId, int[] objects,
			AdapterHost host) {
		this.context = context;
		this.host = host;
		stickers = objects;
	}

	@Override
	public int getCount() {
		return stickers.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View row, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		row = inflater.inflate(R.layout.k7531_23, parent, false);

		final ImageView stickerView = (ImageView) row
				.findViewById(R.id.imgrowsticker);
		// The resource id is stored as the view id so the click handler can decode the same
		// drawable.
		stickerView.setId(stickers[position]);

		// Glide loads the thumbnail asynchronously; the full bitmap is decoded only on click.
		Glide.with(context).load(stickers[position]).into(stickerView);
		stickerView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				int id = stickerView.getId();
				CreateCollageActivity activity = (CreateCollageActivity) host;
				// Decodes the resource at full size for the canvas, separately from the thumbnail
				// Glide shows.
				ImageSticker sticker = new ImageSticker(
						BitmapFactory.decodeResource(activity.getResources(), id),
						activity.getResources());
				activity.collageView.stickers.add(sticker);
				// Set after adding, which works because the list holds this same object.
				sticker.isBackground = false;
				sticker.isSticker = true;
				activity.collageView.getImage().getWidth();
				activity.collageView.getImage().getHeight();
				// Lets the collage view lay out the new sticker before the redraw below.
				activity.collageView.updateStickers(activity, true);
				// close the sticker picker once a sticker was added
				if (activity.stickerDialog.isShowing()) {
					activity.stickerDialog.dismiss();
				}
				// Forces the collage view to draw again so the added sticker appears.
				activity.collageView.invalidate();
			}
		});
		return row;
	}

}
