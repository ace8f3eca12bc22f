package collage.mask.layout;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One collage layout: a polygon per photo cell, in pixels of the collage, and the mask drawable
 * of each masked cell by its index. overlapIndex is the cell that lies over the others, -1 for none.
 */
public class CellLayout {
    public final ArrayList<PointF[]> shapes;
    /**
     * Keyed by an index into shapes.
     */
    public final HashMap<Integer, Integer> masks = new HashMap<>();
    public int overlapIndex = -1;

    public CellLayout(ArrayList<PointF[]> shapes) {
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this layout.
        this.shapes = shapes;
    }

    public void setOverlapIndex(int index) {
        overlapIndex = index;
    }
}
