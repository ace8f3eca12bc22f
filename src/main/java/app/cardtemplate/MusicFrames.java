package app.cardtemplate;

/** Category 11, "Music", has no frames, so it has no slots either. */
public class MusicFrames {
    /**
     * The list is empty, so every lookup below returns null, whatever the id.
     */
    public static final int[] frameIds = {};

    public static float[][][] getLayoutPaths(int frameId) {
        return null;
    }

    public final float[][] getAnchorPoints(int frameId) {
        return null;
    }
}
