/*
 * Works like FrameSetAApp but allows up to four slots per card. framePolygons holds the slot
 * outlines of seven cards in a 600 by 600 space, and frameSizes holds one {x, y} point per slot.
 * The two lookups turn a bcard drawable id into the entry at the matching index, or null for any
 * other id. Slot counts run 1, 1, 1, 2, 3, 3, 4 for bcard1 to bcard7 in both tables.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class FrameSetBApp extends Application {
    /**
     * Same order as framePolygons and frameSizes, so cardIds[i] pairs with entry i of each.
     */
    public static final int[] cardIds = {
            R.drawable.bcard1, R.drawable.bcard2, R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5,
            R.drawable.bcard6, R.drawable.bcard7
    };

    /**
     * Outlines may be slanted rather than rectangular. bcard4 splits along the line from (0, 343)
     * to (600, 205), and both outlines share those two points. bcard6 starts with a four-point
     * triangle (three corners plus the closing repeat) at the top-left, then a band, then a bottom
     * piece divided off by the line from (0, 570) to (600, 22). The number of points per outline
     * therefore varies.
     */
    public static final float[][][][] framePolygons = new float[][][][]{
        {	{
            {0, 0},
            {600, 0},
            {600, 600},
            {0, 600},
            {0, 0},
        }, },

        {	{
            {0, 0},
            {600, 0},
            {600, 600},
            {0, 600},
            {0, 0},
        }, },

        {	{
            {0, 0},
            {600, 0},
            {600, 600},
            {0, 600},
            {0, 0},
        }, },

        {	{
            {0, 0},
            {600, 0},
            {600, 205},
            {0, 343},
            {0, 0},

        },	{
            {0, 343},
            {600, 205},
            {600, 600},
            {0, 600},
            {0, 343},
        }, },

        {	{
            {0, 0},
            {190, 0},
            {190, 600},
            {0, 600},
            {0, 0},

        },	{
            {190, 0},
            {387, 0},
            {387, 600},
            {190, 600},
            {190, 0},
        }, {
            {387, 0},
            {600, 0},
            {600, 600},
            {387, 600},
            {387, 0},
        }, },

        {	{
            {0, 0},
            {270, 0},
            {0, 246},
            {0, 0},

        },	{
            {0, 246},
            {270, 0},
            {600, 0},
            {600, 22},
            {0, 570},
            {0, 246},
        }, {

            {0, 570},
            {600, 22},
            {600, 600},
            {0, 600},
            {0, 570},
        }, },

        {	{
            {0, 0},
            {354, 0},
            {0, 354},
            {0, 0},

        },	{
            {0, 354},
            {354, 0},
            {378, 0},
            {378, 600},
            {225, 600},
            {0, 380},
            {0, 354},
        },  {

            {377, 0},
            {600, 0},
            {600, 209},
            {377, 209},
            {377, 0},
        },  {

            {458, 209},
            {600, 209},
            {600, 600},
            {458, 600},
            {458, 209},
        }, },

    };

    /**
     * Each point lies inside its slot. For bcard6, {71, 71} gives 71/270 + 71/246 ≈ 0.55, which is
     * below 1, so it sits inside the triangle bounded by x/270 + y/246 = 1.
     */
    public final float[][][] frameSizes = new float[][][]{
        {{180, 300}, }, {{315, 275}, }, {{300, 330}, }, {{122, 130}, {500, 480}, }, {{95, 230}, {285, 365}, {495, 180}, },
        {{71, 71}, {305, 140}, {475, 370}, }, {{90, 100}, {255, 355}, {442, 142}, {530, 280}, },

    };

    /**
     * Returns the stored array, not a copy; any id besides bcard1 to bcard7 yields null.
     */
    public static float[][][] findPolygons(int imgId) {
        switch(imgId) {
            case R.drawable.bcard1:
                return framePolygons[0];

            case R.drawable.bcard2:
                return framePolygons[1];

            case R.drawable.bcard3:
                return framePolygons[2];

            case R.drawable.bcard4:
                return framePolygons[3];

            case R.drawable.bcard5:
                return framePolygons[4];

            case R.drawable.bcard6:
                return framePolygons[5];

            case R.drawable.bcard7:
                return framePolygons[6];

        }
        return null;
    }

    /**
     * Uses the same mapping as findPolygons, so for bcard7 the four points line up in order with
     * the four outlines.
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

        }
        return null;
    }


}
