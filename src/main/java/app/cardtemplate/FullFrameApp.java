/*
 * Covers twenty-five cards, each with a single photo slot spanning the whole card. findPolygons
 * sends every one of the 25 ids to the same 600 by 600 square at framePolygons[0]. getAnchorPoints
 * gives each id its own entry in frameSizes, and every entry holds the centre point {300, 300}.
 * Any other id makes either lookup return null. framePolygons is static and filled once by the
 * static initializer, whereas frameSizes belongs to each instance.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class FullFrameApp extends Application {
    /**
     * Lists bcard1 to bcard25 in order, and the switch cases below name the same ids. Adding a
     * card means extending this array, both switch statements and frameSizes together.
     */
    public static final int[] cardIds = {
            R.drawable.bcard1, R.drawable.bcard2, R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5,
            R.drawable.bcard6, R.drawable.bcard7, R.drawable.bcard8, R.drawable.bcard9, R.drawable.bcard10,
            R.drawable.bcard11, R.drawable.bcard12, R.drawable.bcard13, R.drawable.bcard14, R.drawable.bcard15,
            R.drawable.bcard16, R.drawable.bcard17, R.drawable.bcard18, R.drawable.bcard19, R.drawable.bcard20,
            R.drawable.bcard21, R.drawable.bcard22, R.drawable.bcard23, R.drawable.bcard24, R.drawable.bcard25
    };

    /**
     * Declared final with no value, so the static block below must assign it exactly once. Reading
     * indexes 1 through 24 directly gives null; findPolygons never reaches them because it always
     * uses index 0.
     */
    public static final float[][][][] framePolygons;

    static {
        // One slot per card; only the first is filled in, the rest stay null
        float[][][][] polygons = new float[25][][][];
        // The square closes by repeating (0, 0), which gives five points for four corners.
        polygons[0] = new float[][][]{
            {
                {0, 0},
                {600, 0},
                {600, 600},
                {0, 600},
                {0, 0},
            },
        };
        // The field is set only after slot 0 has been filled.
        framePolygons = polygons;
    }

    /**
     * One entry per card, each holding one anchor {x, y} per slot; all 25 cards have a single
     * slot anchored at the middle of the 600x600 card.
     */
    public final float[][][] frameSizes = new float[][][]{
        {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, },
        {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, },

        {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, },
        {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, },

        {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, }, {{300, 300}, },

    };

    /**
     * Acts as a membership test over bcard1 to bcard25: each of them gets the square and any other
     * id gets null. Every case returns the same shared array object, so a change made through one
     * card's result shows up for all 25 cards.
     */
    public static float[][][] findPolygons(int imgId) {
        switch(imgId) {
            case R.drawable.bcard1:
                return framePolygons[0];

            case R.drawable.bcard2:
                return framePolygons[0];

            case R.drawable.bcard3:
                return framePolygons[0];

            case R.drawable.bcard4:
                return framePolygons[0];

            case R.drawable.bcard5:
                return framePolygons[0];

            case R.drawable.bcard6:
                return framePolygons[0];

            case R.drawable.bcard7:
                return framePolygons[0];

            case R.drawable.bcard8:
                return framePolygons[0];

            case R.drawable.bcard9:
                return framePolygons[0];

            case R.drawable.bcard10:
                return framePolygons[0];

            case R.drawable.bcard11:
                return framePolygons[0];

            case R.drawable.bcard12:
                return framePolygons[0];

            case R.drawable.bcard13:
                return framePolygons[0];

            case R.drawable.bcard14:
                return framePolygons[0];

            case R.drawable.bcard15:
                return framePolygons[0];

            case R.drawable.bcard16:
                return framePolygons[0];

            case R.drawable.bcard17:
                return framePolygons[0];

            case R.drawable.bcard18:
                return framePolygons[0];

            case R.drawable.bcard19:
                return framePolygons[0];

            case R.drawable.bcard20:
                return framePolygons[0];

            case R.drawable.bcard21:
                return framePolygons[0];

            case R.drawable.bcard22:
                return framePolygons[0];

            case R.drawable.bcard23:
                return framePolygons[0];

            case R.drawable.bcard24:
                return framePolygons[0];

            case R.drawable.bcard25:
                return framePolygons[0];

        }
        // Every id outside the 25 bcard drawables ends here.
        return null;
    }

    /**
     * Unlike findPolygons, each id gets its own array, at index i for bcard(i+1), so editing one
     * card's anchor leaves the others unchanged. With one slot per card the result has length 1;
     * for example, bcard7 gives {{300, 300}} from frameSizes[6].
     */
    public final float[][] getAnchorPoints(int imgId) {
        switch(imgId) {
            case R.drawable.bcard1:
                return frameSizes[0];

            case R.drawable.bcard2:
                return frameSizes[1];

            case R.drawable.bcard3:
                return frameSizes[2];

            case R.drawable.bcard4:
                return frameSizes[3];

            case R.drawable.bcard5:
                return frameSizes[4];

            case R.drawable.bcard6:
                return frameSizes[5];

            case R.drawable.bcard7:
                return frameSizes[6];

            case R.drawable.bcard8:
                return frameSizes[7];

            case R.drawable.bcard9:
                return frameSizes[8];

            case R.drawable.bcard10:
                return frameSizes[9];

            case R.drawable.bcard11:
                return frameSizes[10];

            case R.drawable.bcard12:
                return frameSizes[11];

            case R.drawable.bcard13:
                return frameSizes[12];

            case R.drawable.bcard14:
                return frameSizes[13];

            case R.drawable.bcard15:
                return frameSizes[14];

            case R.drawable.bcard16:
                return frameSizes[15];

            case R.drawable.bcard17:
                return frameSizes[16];

            case R.drawable.bcard18:
                return frameSizes[17];

            case R.drawable.bcard19:
                return frameSizes[18];

            case R.drawable.bcard20:
                return frameSizes[19];

            case R.drawable.bcard21:
                return frameSizes[20];

            case R.drawable.bcard22:
                return frameSizes[21];

            case R.drawable.bcard23:
                return frameSizes[22];

            case R.drawable.bcard24:
                return frameSizes[23];

            case R.drawable.bcard25:
                return frameSizes[24];

        }
        // Null for ids outside the 25 cards, matching findPolygons.
        return null;
    }


}
