package collage.mask.layout;

import java.util.ArrayList;

/** A set of collage layouts for one photo count; the builders fill it under one of two names. */
public abstract class CollageLayout {
    public ArrayList<CellLayout> cells;
    public ArrayList<CellLayout> layouts;

    /** The built layouts, whichever name the builder filled. */
    public ArrayList<CellLayout> getLayouts() {
        // If both are set, cells wins. If neither is set, this returns null.
        return cells != null ? cells : layouts;
    }
}
