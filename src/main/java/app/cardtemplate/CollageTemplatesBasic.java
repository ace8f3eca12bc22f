/*
 * Defines seven collage layouts for the drawable IDs bcard1 to bcard7. Each layout is a set of
 * closed polygons in a 0 to 600 coordinate space, with one point per polygon, and two switch
 * lookups resolve an ID to its row. getShapePaths is static and reads the static shapePaths table,
 * while getAnchorPoints needs an instance because anchorPoints is an instance field. drawableIds,
 * both tables and both switches must stay in the same order. IDs bcard8 and above, which other
 * template classes map, return null here.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class CollageTemplatesBasic extends Application {

    /**
     * Seven IDs, one per row of shapePaths and anchorPoints; position i here matches case i in
     * both switches below.
     */
    public final static int[] drawableIds = {
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7
    };

    /**
     * Indexed [layout][polygon][point][x or y], and each polygon is closed by repeating its first
     * point. Layouts 0 to 3 are the same full square and differ only in their anchor points.
     * Layout 4 splits at y = 300 into two equal halves. Layout 5 has four pieces: a corner
     * triangle (0,0),(375,0),(0,375), a diamond through (204,204),(380,393),(561,218),(387,36), a
     * quadrilateral below it, and a bottom-right triangle bounded by the line from (190,600) to
     * (600,250).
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
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 300f},
                            {0f, 300f},
                            {0f, 0f}
                    },
                    {
                            {0f, 300f},
                            {600f, 300f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 300f}
                    }
            },

            {
                    {
                            {375, 0f},
                            {0, 375},
                            {0f, 0f},
                            {375, 0f},
                    },
                    {
                            {204, 204},
                            {380, 393},
                            {561, 218},
                            {387, 36},
                            {204, 204},
                    },
                    {
                            {204, 204},
                            {378, 392},
                            {190, 568},
                            {0, 370},
                            {204, 204},
                    },
                    {
                            {190, 600},
                            {600, 250},
                            {600, 600},
                            {190, 600},
                    }
            },

            {
                    {
                            {0, 0},
                            {328, 0},
                            {328, 207},
                            {268, 208},
                            {268, 394},
                            {200, 395},
                            {201, 593},
                            {330, 593},
                            {330, 600},
                            {0, 600},
                            {0, 0},
                    },
                    {
                            {269, 208},
                            {268, 394},
                            {399, 394},
                            {399, 338},
                            {460, 337},
                            {460, 207},
                            {269, 208},
                    },
                    {
                            {200, 394},
                            {399, 395},
                            {399, 593},
                            {201, 592},
                            {200, 394},
                    },
                    {
                            {399, 338},
                            {399, 592},
                            {575, 590},
                            {573, 337},
                            {399, 338},
                    }
            }
    };

    /**
     * One point per polygon of the matching shapePaths row, in polygon order. In layout 5,
     * (110,110) has x + y = 220, under the 375 of the corner triangle's diagonal, so it falls in
     * polygon 0. The edge from (190,600) to (600,250) is at y ≈ 344 when x = 490, so (490,490)
     * lies beyond it, inside the last triangle.
     */
    public final float[][][] anchorPoints =
            {
                    {
                            {300, 400},
                    },

                    {
                            {390, 210},
                    },

                    {
                            {285, 285}
                    },

                    {
                            {300, 300},
                    },

                    {
                            {430, 130},
                            {150, 460}
                    },

                    {
                            {110, 110},
                            {385, 210},
                            {210, 385},
                            {490, 490},
                    },

                    {
                            {125, 340},
                            {360, 290},
                            {300, 500},
                            {500, 480},
                    }
            };

    /**
     * Returns the shared row itself, not a copy. For example, bcard6 maps to shapePaths[5], the
     * four-piece layout with the diamond.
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
            // IDs outside bcard1 to bcard7 return null.
            default:
                return null;
        }
    }

    /**
     * Instance counterpart of getShapePaths. For example, bcard5 gives {{430,130},{150,460}},
     * which puts one point in each half of the split at y = 300.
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
            default:
                return null;
        }
    }
}
