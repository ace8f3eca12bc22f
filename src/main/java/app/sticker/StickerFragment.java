/*
 * Flattens the sticker groups of app.sticker.data.StickerData into one id array and shows it in a
 * grid. A tap on a cell adds its id to the selection, or removes it if it is already there. Done
 * passes the chosen ids to the listener in the order they were picked, then clears the selection;
 * Cancel only tells the listener. The count line shows the placed count the host gives through
 * setItemCount beside the size of the selection.
 */
package app.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.sticker.data.StickerData;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.util.ArrayList;

/**
 * A grid of the sticker drawables: taps select or unselect, Done hands the selection to the
 * listener, Cancel gives up.
 */
public class StickerFragment extends Fragment {
    public LoadListener listener;
    public int itemCount;
    public int[] stickerIds;
    /**
     * Integers in the order they were chosen; each id appears at most once, because a second tap
     * removes it.
     */
    public ArrayList<Integer> selected = new ArrayList<>();
    public TextView countText;

    /**
     * The first loop sizes the array and the second fills it group by group, so 14 groups of 3
     * give 42 ids in table order.
     */
    public StickerFragment() {
        int count = 0;
        for (int[] set : StickerData.stickerSets) {
            count += set.length;
        }
        stickerIds = new int[count];
        int i = 0;
        for (int[] set : StickerData.stickerSets) {
            for (int id : set) {
                stickerIds[i++] = id;
            }
        }
    }

    /** The number of stickers already on the photo. */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        showCount();
    }

    public void showCount() {
        // setItemCount may run before onCreateView has found the text view, so the null check
        // skips the update until then.
        if (countText != null) {
            countText.setText(itemCount + " placed, " + selected.size() + " chosen");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sticker, container, false);
        countText = root.findViewById(R.id.sticker_count);
        GridView grid = root.findViewById(R.id.sticker_grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return stickerIds.length;
            }

            @Override
            public Object getItem(int position) {
                return stickerIds[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Reuses a recycled ImageView and inflates a new cell only when there is none.
                ImageView image = view instanceof ImageView ? (ImageView) view
                        : (ImageView) inflater.inflate(R.layout.sticker_grid_item, parent, false);
                image.setImageResource(stickerIds[position]);
                // The activated state shows whether the cell is chosen, so a recycled cell never
                // keeps its old look.
                image.setActivated(selected.contains(stickerIds[position]));
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Integer sticker = stickerIds[position];
            // sticker is an Integer, so remove(Object) removes that id rather than the item at an
            // index; remove returns false when the id was absent, and the id is then added.
            if (!selected.remove(sticker)) {
                selected.add(sticker);
            }
            view.setActivated(selected.contains(sticker));
            showCount();
        });
        root.findViewById(R.id.sticker_done).setOnClickListener(v -> {
            // Copies the selection in the order it was picked.
            int[] ids = new int[selected.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = selected.get(i);
            }
            // Clearing the selection and then redrawing the grid removes the highlight from every
            // cell before the listener takes over.
            selected.clear();
            grid.invalidateViews();
            // The listener is not null-checked, so it must be set before Done or Cancel is tapped.
            listener.onStickersLoaded(ids);
        });
        root.findViewById(R.id.sticker_cancel).setOnClickListener(v -> listener.onStickersCancelled());
        showCount();
        return root;
    }

    public interface LoadListener {
        void onStickersLoaded(int[] resIds);

        void onStickersCancelled();
    }
}
