package app.common.layout.shared;

import android.graphics.PointF;

import collage.mask.layout.CellLayout;

import java.util.ArrayList;
import java.util.Map;

/** The steps the layout builders repeat: close a layout, add a built one, give a cell its mask. */
public class LayoutHelper {

    /** Adds the polygons as a new layout and returns an empty list for the next one. */
    public static ArrayList<PointF[]> addPolygonsAndReset(ArrayList<PointF[]> polygons, ArrayList<CellLayout> layouts) {
        return addCellAndReset(layouts, new CellLayout(polygons));
    }

    /** Adds a built layout and returns an empty list for the next one. */
    public static ArrayList<PointF[]> addCellAndReset(ArrayList<CellLayout> layouts, CellLayout layout) {
        layouts.add(layout);
        // A fresh list each time, so the next layout's polygons start from empty.
        return new ArrayList<>();
    }

    public static void setMask(int index, int maskDrawable, Map<Integer, Integer> masks) {
        // A later call for the same index replaces that index's earlier mask.
        masks.put(index, maskDrawable);
    }

    /** Gives the cell its mask and makes the cell at overlapIndex the one over the others. */
    public static void setMaskAndOverlap(int index, int maskDrawable, Map<Integer, Integer> masks, CellLayout layout, int overlapIndex) {
        // The mask goes into the shared map, while the overlap index is kept on this layout.
        setMask(index, maskDrawable, masks);
        layout.setOverlapIndex(overlapIndex);
    }
}
