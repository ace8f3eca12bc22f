/*
 * Holds a fixed set of collage layouts for the drawable IDs bcard1 to bcard10. Each layout is a
 * list of closed polygons whose coordinates lie between 0 and 600, paired with one {x, y} point
 * per polygon. A caller passes a drawable ID to getShapePaths or getAnchorPoints. Each switch
 * turns that ID into a row index from 0 to 9 and returns that row, so drawableIds, both tables and
 * both switches must keep one order. The sibling template classes in this package map the same
 * bcard IDs to different layouts, so the result depends on which class is asked. The tables are
 * only read here.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Declares no Application callbacks; its body consists of the layout tables and the two lookups
 * that index them.
 */
public class CollageTemplatesAlt extends Application {

    /**
     * Gives the ID order for the layout rows: drawableIds[i] names row i of shapePaths and
     * anchorPoints. The switch cases below hard-code the same order, so reordering this list means
     * reordering both switches as well.
     */
    public final static int[] drawableIds = {
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7,
            R.drawable.bcard8,
            R.drawable.bcard9,
            R.drawable.bcard10
    };

    /**
     * Indexed as [layout][polygon][point][x or y], and every polygon repeats its first point as
     * its last to close the outline. Layouts 0 and 1 are the same full square. In layout 3,
     * polygon 0 runs from (508,360) through (413,337) and on to (0,300), and polygon 1 lists those
     * same points before closing along the bottom, so the two pieces meet on that curve with no
     * gap. Layout 4 cuts columns at x = 202 and 395, giving widths 202, 193 and 205. Layout 6
     * fills only y 0 to 400. Rows 10 to 14 are null, so code that walks this array directly must
     * check each row.
     */
    public final static float[][][][] shapePaths = {
            {
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    }
            },

            {
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    }
            },

            {
                    {
                            {0, 100},
                            {600, 100},
                            {600, 415},
                            {280, 405},
                            {280, 308},
                            {0, 308},
                            {0, 100},
                    },
                    {
                            {0, 308},
                            {280, 308},
                            {280, 600},
                            {0, 600},
                            {0, 308},
                    }
            },

            {
                    {
                            {100, 0f},
                            {500, 0f},
                            {508, 360},
                            {413, 337},
                            {400, 319},
                            {378, 300},
                            {358, 289},
                            {333, 281},
                            {308, 278},
                            {280, 280},
                            {256, 288},
                            {236, 299},
                            {212, 320},
                            {199, 337},
                            {184, 364},
                            {0, 300},
                            {100, 0},
                    },
                    {
                            {508, 360},
                            {413, 337},
                            {400, 319},
                            {378, 300},
                            {358, 289},
                            {333, 281},
                            {308, 278},
                            {280, 280},
                            {256, 288},
                            {236, 299},
                            {212, 320},
                            {199, 337},
                            {184, 364},
                            {0, 300},
                            {0, 600},
                            {600, 600},
                            {508, 360},
                    },
            },

            {
                    {
                            {0, 0},
                            {202, 0},
                            {202, 600},
                            {0, 600},
                            {0, 0},
                    },
                    {
                            {202, 0},
                            {395, 0},
                            {395, 600},
                            {202, 600},
                            {202, 0},
                    },
                    {
                            {395, 0},
                            {600, 0},
                            {600, 600},
                            {395, 600},
                            {395, 0},
                    }
            },

            {
                    {
                            {0, 0},
                            {293, 0},
                            {293, 247},
                            {0, 247},
                            {0, 0},
                    },
                    {
                            {0, 247},
                            {293, 247},
                            {293, 600},
                            {0, 600},
                            {0, 247},
                    },
                    {
                            {293, 0},
                            {600, 0},
                            {600, 600},
                            {293, 600},
                            {293, 0},
                    }
            },

            {
                    {
                            {0, 0},
                            {600, 0},
                            {600, 135},
                            {0, 135},
                            {0, 0},
                    },
                    {
                            {0, 135},
                            {600, 135},
                            {600, 265},
                            {0, 265},
                            {0, 135},
                    },
                    {
                            {0, 265},
                            {600, 265},
                            {600, 400},
                            {0, 400},
                            {0, 265},
                    }
            },


            {
                    {
                            {285, 0},
                            {600, 0},
                            {600, 243},
                            {285, 243},
                            {285, 0},
                    },
                    {
                            {285, 243},
                            {600, 243},
                            {600, 600},
                            {285, 600},
                            {285, 243},
                    },
                    {
                            {0, 460},
                            {286, 460},
                            {286, 600},
                            {0, 600},
                            {0, 460},
                    }
            },

            {
                    {
                            {0, 270},
                            {95, 202},
                            {227, 376},
                            {0, 548},
                            {0, 270},
                    },
                    {
                            {101, 206},
                            {305, 50},
                            {461, 254},
                            {257, 412},
                            {101, 206},
                    },
                    {
                            {250, 0},
                            {600, 0},
                            {600, 600},
                            {250, 600},
                            {255, 413},
                            {462, 255},
                            {305, 50},
                            {255, 88},
                            {250, 0},
                    },
            },

            {
                    {
                            {0, 160},
                            {113, 152},
                            {215, 350},
                            {0, 570},
                            {0, 160},
                    },
                    {
                            {111, 147},
                            {216, 353},
                            {418, 325},
                            {458, 70},
                            {266, 0},
                            {111, 147},
                    },
                    {
                            {468, 0},
                            {416, 338},
                            {600, 421},
                            {600, 0},
                            {468, 0},
                    },
            },

            // unused slots, left empty
            null,
            null,
            null,
            null,
            null,
    };

    /**
     * Unlike the static tables, this is an instance field, so reading it needs an object. Row i
     * holds one point per polygon of shapePaths[i], in the same order. For bcard3 (row 2),
     * (400,245) lies in polygon 0, which spans y 100 to about 410 at that x, and (170,420) lies in
     * polygon 1, the rectangle x 0–280, y 308–600. For bcard4 the shared curve passes near y 278
     * at x 300, so (300,160) sits above it and (300,410) below it.
     */
    public final float[][][] anchorPoints =
            {
                    {
                            {300f, 285f}
                    },

                    {
                            {455f, 300f}
                    },

                    {
                            {400f, 245f},
                            {170f, 420f}
                    },

                    {
                            {300f, 160f},
                            {300f, 410f}
                    },

                    {
                            {100f, 200f},
                            {300f, 200f},
                            {500f, 200f}
                    },

                    {
                            {145f, 135f},
                            {140f, 340f},
                            {455f, 240f},
                    },

                    {
                            {434f, 77f},
                            {405f, 195f},
                            {328f, 334f},
                    },

                    {
                            {452f, 117f},
                            {455f, 434f},
                            {155f, 531f},
                    },

                    {
                            {85f, 334f},
                            {284f, 227f},
                            {450f, 400f},
                    },

                    {
                            {75f, 300f},
                            {290f, 180f},
                            {533f, 233f},
                    }
            };

    /**
     * Static lookup from a drawable ID to its polygon list. It returns the table's own row rather
     * than a copy, so changing a returned point changes it for every later caller. For example,
     * R.drawable.bcard5 matches the fifth case and returns shapePaths[4], the three vertical
     * strips.
     */
    public static float[][][] getShapePaths(int id) {
        switch (id) {
            case R.drawable.bcard1:
                return shapePaths[0];
            case R.drawable.bcard2:
                return shapePaths[1];
            case R.drawable.bcard3:
                return shapePaths[2];
            case R.drawable.bcard4:
                return shapePaths[3];
            case R.drawable.bcard5:
                return shapePaths[4];
            case R.drawable.bcard6:
                return shapePaths[5];
            case R.drawable.bcard7:
                return shapePaths[6];
            case R.drawable.bcard8:
                return shapePaths[7];
            case R.drawable.bcard9:
                return shapePaths[8];
            case R.drawable.bcard10:
                return shapePaths[9];
            // Any ID other than the ten listed, including a drawable used only by another template
            // class, yields null, so callers must check the result before iterating it.
            default:
                return null;
        }
    }

    /**
     * Uses the same ID-to-row mapping as getShapePaths but reads this object's anchorPoints. For
     * example, bcard1 returns {{300,285}}, a single point for the single full-square polygon.
     */
    public final float[][] getAnchorPoints(int id) {
        switch (id) {
            case R.drawable.bcard1:
                return anchorPoints[0];
            case R.drawable.bcard2:
                return anchorPoints[1];
            case R.drawable.bcard3:
                return anchorPoints[2];
            case R.drawable.bcard4:
                return anchorPoints[3];
            case R.drawable.bcard5:
                return anchorPoints[4];
            case R.drawable.bcard6:
                return anchorPoints[5];
            case R.drawable.bcard7:
                return anchorPoints[6];
            case R.drawable.bcard8:
                return anchorPoints[7];
            case R.drawable.bcard9:
                return anchorPoints[8];
            case R.drawable.bcard10:
                return anchorPoints[9];
            default:
                // Unknown IDs give null here too, so the shape lookup and the point lookup fail
                // together for the same ID.
                return null;
        }
    }
}
