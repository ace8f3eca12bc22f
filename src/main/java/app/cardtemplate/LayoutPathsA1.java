package app.cardtemplate;

/** Category 11 has no frames, so it has no slots either. */
public class LayoutPathsA1 {
    public static final int[] e = {};

    public static float[][][] getLayoutPaths(int frameId) {
        return null;
    }

    public final float[][] getAnchorPoints(int frameId) {
        return null;
    }
}
