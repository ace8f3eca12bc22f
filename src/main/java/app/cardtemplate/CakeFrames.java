package app.cardtemplate;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Category 2, "Cake on Photo": the frames bircake1..30, in the order of their thumbnails, each
 * with one slot that fills the 600x600 card and is anchored at its middle.
 */
public class CakeFrames {
    public static final int[] frameIds = {
            R.drawable.bircake1, R.drawable.bircake2, R.drawable.bircake3, R.drawable.bircake4, R.drawable.bircake5, R.drawable.bircake6,
            R.drawable.bircake7, R.drawable.bircake8, R.drawable.bircake9, R.drawable.bircake10, R.drawable.bircake11, R.drawable.bircake12,
            R.drawable.bircake13, R.drawable.bircake14, R.drawable.bircake15, R.drawable.bircake16, R.drawable.bircake17, R.drawable.bircake18,
            R.drawable.bircake19, R.drawable.bircake20, R.drawable.bircake21, R.drawable.bircake22, R.drawable.bircake23, R.drawable.bircake24,
            R.drawable.bircake25, R.drawable.bircake26, R.drawable.bircake27, R.drawable.bircake28, R.drawable.bircake29, R.drawable.bircake30
    };

    /**
     * There is one slot: a square over the whole card, with its first corner repeated to close it.
     * This one array is shared by all 30 frames.
     */
    public static final float[][][] fullCard = {{{0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}}};

    /**
     * Linear search over the 30 ids.
     */
    public static boolean holds(int frameId) {
        for (int id : frameIds) {
            if (id == frameId) {
                return true;
            }
        }
        return false;
    }

    /** The slot polygons of a frame, or null for an id that is not one of these frames. */
    public static float[][][] getLayoutPaths(int frameId) {
        // Every cake frame returns the same fullCard array.
        return holds(frameId) ? fullCard : null;
    }

    /**
     * Unlike getLayoutPaths, this needs an instance. It returns a new array on each call; (300,
     * 300) is the middle of the 600x600 card.
     */
    public final float[][] getAnchorPoints(int frameId) {
        return holds(frameId) ? new float[][]{{300, 300}} : null;
    }
}
