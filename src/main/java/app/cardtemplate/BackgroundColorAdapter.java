/*
 * Fills a list of background swatches from an array of ARGB colors. Each swatch stores its own
 * color as its view id, and the click handler reads that id back. A click on the picker entry
 * opens a color dialog. Any other swatch writes its color to the activity's backgroundColor and
 * the text preview, and the "#123123" entry becomes 0, meaning no background. Every click then
 * resets the opacity seek bar.
 */
package app.cardtemplate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import yuku.ambilwarna.AmbilWarnaDialog;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.dalmero.minebex.lib.CreateCollageActivity;

public class BackgroundColorAdapter extends BaseAdapter {
	public Context context;
	public int[] colors;
	public AdapterHost host;

	public BackgroundColorAdapter(Context context, int textViewResId,
			int[] objects, AdapterHost host) {
		this.context = context;
		this.host = host;
		colors = objects;
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed this way; each color travels in its swatch's view id instead.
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
		// A new row is inflated on every call and the recycled view is ignored, so each swatch
		// gets a fresh ImageView whose id can be overwritten.
		row = inflater.inflate(R.layout.k7531_23, parent, false);

		final ImageView colorView = (ImageView) row.findViewById(R.id.imgrowsticker);
		// The view id doubles as the color, so the click handler compares it against parsed color
		// constants.
		colorView.setId(colors[position]);
		// Positions 0 and 1 show icons instead of a fill, but their color values still reach the
		// click handler through the id.
		if (position == 0) {
			colorView.setImageResource(R.drawable.text_font_13);
		} else if (position == 1) {
			colorView.setImageResource(R.drawable.text_font_12);
		} else {
			colorView.setBackgroundColor(colors[position]);
		}

		colorView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				int id = colorView.getId();
				CreateCollageActivity activity = (CreateCollageActivity) host;
				// "#f2f1f0" opens the color picker, "#123123" clears the background
				if (Color.parseColor("#f2f1f0") == id) {
					new AmbilWarnaDialog(activity, Color.RED, true,
							new BackgroundColorPickListener(activity)).show();
				} else {
					if (Color.parseColor("#123123") == id) {
						id = 0;
					}
					activity.backgroundColor = id;
					activity.textPreview.setBackgroundColor(id);
				}
				// Runs on every click, including the picker case, because showing the dialog does
				// not block, so opacity is always set to full (255).
				activity.opacitySeekBar.setProgress(255);
			}
		});
		return row;
	}
}
