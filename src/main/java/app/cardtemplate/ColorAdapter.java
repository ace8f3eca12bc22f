/*
 * Fills a list of text color swatches from an array of ARGB colors, storing each color as its
 * swatch's view id. A click either opens a color picker dialog or sets the text preview's text
 * color directly. The entry whose color equals "#123123" is the picker entry, and position 0 shows
 * an icon instead of a fill.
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

public class ColorAdapter extends BaseAdapter {
	public Context context;
	public int[] colors;
	public AdapterHost host;

	public ColorAdapter(Context context, int textViewResId, int[] objects,
			AdapterHost host) {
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
		// Nothing is returned per item; the color is carried in the view id.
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
		// A new row is inflated on every call, ignoring the recycled view, so setting the id here
		// never clashes with an earlier position.
		row = inflater.inflate(R.layout.k7531_23, parent, false);

		final ImageView colorView = (ImageView) row.findViewById(R.id.imgrowsticker);
		// Stores the color in the id so the click handler can read it back without the array.
		colorView.setId(colors[position]);
		
			// Only the first entry gets an icon, yet its color value still goes into the id and is
			// used on click.
			if(position==0){
				colorView.setImageResource(R.drawable.text_font_12);
			}else{
		  colorView.setBackgroundColor(colors[position]);
			}
		
		

		colorView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				int id = colorView.getId();
				CreateCollageActivity activity = (CreateCollageActivity) host;
				// this entry opens the color picker instead of applying a fixed color
				if (Color.parseColor("#123123") == id) {
					new AmbilWarnaDialog(activity, Color.RED, true,
							new TextColorPickListener(activity)).show();
				} else {
					// Any color other than the picker value is applied directly, including values
					// with low alpha.
					activity.textPreview.setTextColor(id);
				}
			}
		});
		return row;
	}
}
