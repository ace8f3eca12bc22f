/*
 * Adapter that shows a list of drawable resource ids as images, inflating one row layout per
 * position and setting its ImageView to the id at that position.
 */
package app.cardtemplate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.util.ArrayList;

public class ThumbnailAdapter extends ArrayAdapter<Integer> {

    public ThumbnailAdapter(Context context, int resourceId, ArrayList<Integer> thumbnails)
    {
        // resourceId goes only to the superclass; the getView override below never reads it and
        // inflates its own layout.
        super(context, resourceId, thumbnails);
    }

    /**
     * Suppresses the view-recycling warning because convertView is overwritten: every call
     * inflates a new row even when a reusable one is passed in.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Integer thumbnailId = getItem(position);
        LayoutInflater inflater	= (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.k7531_38, parent, false);

        ImageView thumbnailView = convertView.findViewById(R.id.image_view);
        // setImageResource takes an int, so the Integer unboxes here, and a null item would throw
        // NullPointerException.
        thumbnailView.setImageResource(thumbnailId);

        // Return the completed view to render on screen
        return convertView;
    }
}
