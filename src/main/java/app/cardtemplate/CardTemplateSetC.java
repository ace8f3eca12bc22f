/*
 * Holds layout data for seven photo cards and returns it by drawable resource id. It uses the same
 * bcard1 to bcard7 constants as the other sets in this package, so the class asked decides which
 * layout an id means. Each id maps through a switch to an index into two parallel arrays, the
 * static polygon list and the per-instance point list, and the stored array is returned. For every
 * card, the point at position j lies inside polygon j.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Extends Application, though the shown code uses nothing of it.
 */
public class CardTemplateSetC extends Application {

    /**
     * Index i matches cardPolygons[i], cardAnchorPoints[i] and the case returning index i in both
     * switches.
     */
    public static final int[] cardDrawableIds = new int[]{
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7,
    };
    // Photo areas of each card as closed polygons on a 600 x 600 canvas, in card order.
    public static final float[][][][] cardPolygons = new float[][][][]{
            {
                    {
                            {0.000f, 0.000f},
                            {329.000f, 0.000f},
                            {329.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f},
                    },
                    {
                            {329.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {329.000f, 600.000f},
                            {329.000f, 0.000f},

                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 200.000f},
                            {0.000f, 200.000f},
                            {0.000f, 0.000f},
                    },
                    {
                            {0.000f, 200.000f},
                            {600.000f, 200.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 200.000f}
                    }

            },
            {
                    {
                            {0.000f, 0.000f},
                            {300.000f, 0.000f},
                            {300.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {300.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {300.000f, 600.000f},
                            {300.000f, 0.000f}
                    }

            },
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 300.000f},
                            {0.000f, 300.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {0.000f, 300.000f},
                            {600.000f, 300.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 300.000f}
                    }

            },
            {
                    {
                            {0.000f, 0.000f},
                            {200.000f, 0.000f},
                            {200.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {200.000f, 0.000f},
                            {400.000f, 0.000f},
                            {400.000f, 600.000f},
                            {200.000f, 600.000f},
                            {200.000f, 0.000f}
                    },
                    {
                            {400.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {400.000f, 600.000f},
                            {400.000f, 0.000f}
                    },


            },
            {
                    {
                            {0.000f, 0.000f},
                            {298.000f, 0.000f},
                            {265.000f, 225.000f},
                            {0.000f, 435.000f},
                            {0.000f, 0.000f},
                    },
                    {
                            {300.000f, 0.000f},
                            {347.000f, 207.000f},
                            {600.000f, 345.000f},
                            {600.000f, 0.000f},
                            {300.000f, 0.000f},

                    },
                    {
                            {110.000f, 485.000f},
                            {283.000f, 165.000f},
                            {600.000f, 363.000f},
                            {347.000f, 540.000f},
                            {110.000f, 485.000f},
                    },


            },
            {
                    {
                            {20.000f, 112.000f},
                            {240.000f, 112.000f},
                            {129.000f, 302.000f},
                            {20.000f, 112.000f}
                    },
                    {
                            {343.000f, 112.000f},
                            {581.000f, 112.000f},
                            {463.000f, 318.000f},
                            {343.000f, 112.000f}
                    },
                    {
                            {129.000f, 301.000f},
                            {251.000f, 511.000f},
                            {11.000f, 507.000f},
                            {129.000f, 301.000f}
                    },
                    {
                            {351.000f, 508.000f},
                            {463.000f, 316.000f},
                            {573.000f, 508.000f},
                            {351.000f, 508.000f}
                    },
                    {
                            {129.000f, 301.000f},
                            {240.000f, 112.000f},
                            {343.000f, 112.000f},
                            {461.000f, 317.000f},
                            {351.000f, 507.000f},
                            {248.000f, 507.000f},
                            {129.000f, 301.000f}
                    },
            },


    };
    // One point per photo area of each card, in card order.
    public final float[][][] cardAnchorPoints = new float[][][]{
            {
                    {170.000f, 260.000f},
                    {480.000f, 150.000f},
            },
            {
                    {300.000f, 60.000f},
                    {285.000f, 465.000f},
            },
            {
                    {145.000f, 155.000f},
                    {490.000f, 245.000f},
            },
            {
                    {435.000f, 125.000f},
                    {440.000f, 475.000f},

            },
            {
                    {100.000f, 270.000f},
                    {300.000f, 270.000f},
                    {500.000f, 270.000f},
            },
            {
                    {145.000f, 145.000f},
                    {470.000f, 115.000f},
                    {335.000f, 355.000f},
            },
            {
                    {130.000f, 170.000f},
                    {465.000f, 175.000f},
                    {130.000f, 450.000f},
                    {465.000f, 445.000f},
                    {295.000f, 250.000f},
            },
    };

    /**
     * Returns the given card's areas as closed polygons of {x, y} pairs, with the last pair
     * repeating the first. The array handed back is the shared static one, so edits made through
     * it affect every caller.
     */
    public static float[][][] getPolygonsForCard(int cardId) {
        // Matches the id against seven int constants; anything else reaches default.
        switch (cardId) {
            // bcard1 splits at x = 329 into a wider left area and a narrower right one.
            case R.drawable.bcard1:
                return cardPolygons[0];
            // bcard2 splits at y = 200, so the bottom area is twice as tall as the top: 400
            // against 200.
            case R.drawable.bcard2:
                return cardPolygons[1];
            // bcard3 and bcard4 are even halves, split at x = 300 and y = 300 respectively.
            case R.drawable.bcard3:
                return cardPolygons[2];
            case R.drawable.bcard4:
                return cardPolygons[3];
            // bcard5 gives three columns, each 200 wide.
            case R.drawable.bcard5:
                return cardPolygons[4];
            // bcard6 has two upper corner areas and a tilted quadrilateral below them with corners
            // at (110,485), (283,165), (600,363) and (347,540).
            case R.drawable.bcard6:
                return cardPolygons[5];
            // bcard7 has four triangles followed by a central hexagon listed in seven pairs, with
            // the triangles in the order top-left, top-right, bottom-left and bottom-right. None
            // of the five areas reaches the canvas corners, since x stays between 11 and 581 and y
            // between 112 and 511.
            case R.drawable.bcard7:
                return cardPolygons[6];

            // Unlisted ids return null; check before reading.
            default:
                return null;
        }
    }

    /**
     * Returns one {x, y} point per area of the given card, in polygon order, as this instance's
     * own array rather than a copy. For bcard7 the fifth point, (295,250), sits in the central
     * hexagon, between its top edge at y = 112 and its lower edge at y = 507.
     */
    public final float[][] getAnchorPoints(int cardId) {
        switch (cardId) {
            // bcard1 gives (170,260) left of x = 329 and (480,150) right of it.
            case R.drawable.bcard1:
                return cardAnchorPoints[0];
            case R.drawable.bcard2:
                return cardAnchorPoints[1];
            case R.drawable.bcard3:
                return cardAnchorPoints[2];
            case R.drawable.bcard4:
                return cardAnchorPoints[3];
            // bcard5 gives one point per column, at x = 100, 300 and 500, all on y = 270.
            case R.drawable.bcard5:
                return cardAnchorPoints[4];
            case R.drawable.bcard6:
                return cardAnchorPoints[5];
            // bcard7 lists the triangle points first and the hexagon's point last, in the same
            // order as its polygons.
            case R.drawable.bcard7:
                return cardAnchorPoints[6];

            // Other ids give null.
            default:
                return null;
        }
    }
}
