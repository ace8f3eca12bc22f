/*
 * Maps seven card drawables to their photo slots. framePolygons gives each card one outline per
 * slot in a 600 by 600 coordinate space, and frameSizes gives one {x, y} point per slot, with
 * index i in both tables belonging to cardIds[i]. findPolygons is static, while getAnchorPoints
 * reads an instance field and so needs an instance. Both return null for any id outside the seven.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class FrameSetAApp extends Application {
    /**
     * Listed in the same order as the two tables below, so cardIds[i] pairs with framePolygons[i]
     * and frameSizes[i].
     */
    public static final int[] cardIds = {
            R.drawable.bcard1, R.drawable.bcard2, R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5,
            R.drawable.bcard6, R.drawable.bcard7
    };

    /**
     * Indexed as card, slot, point, coordinate; each outline repeats its first point at the end to
     * close it. For bcard3 the first slot covers y 0 to 280 and the second y 280 to 600, so the
     * two share the edge at y=280. bcard6's first outline has a notch from x 399 to 548 below y
     * 299, and the second slot fills that notch.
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
            {600, 280},
            {0, 280},
            {0, 0},

        },	{
            {0, 280},
            {600, 280},
            {600, 600},
            {0, 600},
            {0, 280},
        }, },

        {	{
            {0, 0},
            {260, 0},
            {260, 600},
            {0, 600},
            {0, 0},

        },	{
            {260, 0},
            {600, 0},
            {600, 600},
            {260, 600},
            {260, 0},
        }, },

        {	{
            {0, 0},
            {300, 0},
            {300, 600},
            {0, 600},
            {0, 0},

        },	{
            {300, 0},
            {600, 0},
            {600, 600},
            {300, 600},
            {300, 0},
        }, },

        {	{
            {0, 0},
            {600, 0},
            {600, 350},
            {548, 350},
            {548, 299},
            {399, 299},
            {399, 350},
            {0, 350},
            {0, 0},

        },	{
            {399, 299},
            {548, 299},
            {548, 600},
            {399, 600},
            {399, 299},
        }, },

        {	{
            {0, 0},
            {299, 0},
            {299, 600},
            {0, 600},
            {0, 0},

        },	{
            {299, 0},
            {600, 0},
            {600, 600},
            {299, 600},
            {299, 0},
        }, },

    };

    /**
     * One point per slot, in the same order as the card's outlines, and each point lies inside its
     * outline. For bcard4, {128, 300} falls in the left slot (x below 260) and {420, 275} falls in
     * the right one.
     */
    public final float[][][] frameSizes = new float[][][]{
        {{295, 370}, }, {{300, 350}, }, {{220, 130}, {225, 450}, }, {{128, 300}, {420, 275}, },
        {{150, 245}, {450, 280}, }, {{295, 165}, {475, 445}, }, {{120, 425}, {485, 425}, },

    };

    /**
     * Returns the stored array itself rather than a copy, so a caller that edits it changes the
     * table for every later lookup.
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
        // Reached for any id not among bcard1 to bcard7, so callers must handle null.
        return null;
    }

    /**
     * Uses the same id-to-index mapping as findPolygons, so the point at slot k belongs to polygon
     * k of the same card.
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
