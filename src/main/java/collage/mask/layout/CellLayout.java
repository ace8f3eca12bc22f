package collage.mask.layout;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One collage layout: a polygon per photo cell, in pixels of the collage, and the mask drawable
 * of each masked cell by its index. The entries are passed as polygons or masks, one map under two
 * names. overlapIndex is the cell that lies over the others, -1 for none.
 */
public class CellLayout {
    public final ArrayList<PointF[]> shapes;
    public final HashMap<Integer, Integer> polygons = new HashMap<>();
    public final HashMap<Integer, Integer> masks = polygons;
    public int overlapIndex = -1;

    public CellLayout(ArrayList<PointF[]> shapes) {
        this.shapes = shapes;
    }

    public void setSpacing(int index) {
        overlapIndex = index;
    }

    public void divide(int index) {
        setSpacing(index);
    }
}
