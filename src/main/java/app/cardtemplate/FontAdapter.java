/*
 * Shows a list of font samples, one per asset path in the array, each drawn in its own typeface.
 * The asset path is kept in the row's tag, and a click loads that font again and applies it to the
 * activity's text preview.
 */
package app.cardtemplate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.dalmero.minebex.lib.CreateCollageActivity;

public class FontAdapter extends BaseAdapter {
	public Context context;
	public String[] fonts;
	public AdapterHost host;

	public FontAdapter(Context context, int textViewResId, String[] objects,
			AdapterHost host) {
		this.context = context;
		this.host = host;
		fonts = objects;
	}

	@Override
	public int getCount() {
		return fonts.length;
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
		// Inflated fresh on every call, so each row loads its typeface anew with no reuse between
		// calls.
		row = inflater.inflate(R.layout.k7531_20, parent, false);
		final TextView textView = (TextView) row.findViewById(R.id.textViewFontItem);
		// The tag keeps the asset path so the click handler does not depend on position or the
		// array.
		textView.setTag(fonts[position]);
		// Builds a typeface from assets for each row, which is done again whenever the list
		// redraws.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fonts[position]));
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
        CreateCollageActivity activity = (CreateCollageActivity) host;
        // A second Typeface is created from the stored path instead of reusing the one set on the
        // row.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), textView.getTag().toString());
        activity.textPreview.setTypeface(typeface);
			}
		});
		return row;
	}

}
