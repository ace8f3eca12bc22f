/*
 * Holds layout data for seven photo cards, many with slanted or curved borders, and returns it by
 * drawable resource id. The ids are bcard1 to bcard7, the same constants the other card sets in
 * this package use, so an id yields this layout only when this class is asked. getPolygonsForCard
 * (static) and getAnchorPoints (instance) each turn the id into an index into parallel arrays and
 * return the stored array. For every card, the point at position j lies inside polygon j. Callers
 * need an instance only for the anchor points.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Extends Application, yet the shown code relies on nothing from it beyond holding the card data.
 */
public class CardTemplateSetB extends Application {

    /**
     * Seven ids; index i lines up with cardPolygons[i], cardAnchorPoints[i] and the case that
     * returns index i below.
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
                            {298.000f, 0.000f},
                            {298.000f, 290.000f},
                            {0.000f, 460.000f},
                            {0.000f, 0.000f},
                    },
                    {
                            {298.000f, 0.000f},
                            {298.000f, 290.000f},
                            {600.000f, 460.000f},
                            {600.000f, 0.000f},
                            {298.000f, 0.000f},

                    },
                    {
                            {298.000f, 290.000f},
                            {600.000f, 460.000f},
                            {295.000f, 600.000f},
                            {0.000f, 460.000f},
                            {298.000f, 290.000f}

                    }
            },

            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 55.000f},
                            {0.000f, 200.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {0.000f, 200.000f},
                            {600.000f, 55.000f},
                            {600.000f, 278.000f},
                            {0.000f, 423.000f},
                            {0.000f, 200.000f}
                    },
                    {
                            {0.000f, 423.000f},
                            {307.000f, 349.000f},
                            {307.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 423.000f}
                    },
                    {
                            {307.000f, 349.000f},
                            {600.000f, 278.000f},
                            {600.000f, 600.000f},
                            {307.000f, 600.000f},
                            {307.000f, 349.000f}
                    },

            },
            {
                    {
                            {223.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 273.000f},
                            {223.000f, 0.000f}
                    },
                    {
                            {223.000f, 0.000f},
                            {600.000f, 273.000f},
                            {600.000f, 347.000f},
                            {538.000f, 391.000f},
                            {482.000f, 417.000f},
                            {410.000f, 436.000f},
                            {329.000f, 439.000f},
                            {255.000f, 425.000f},
                            {178.000f, 393.000f},
                            {111.000f, 344.000f},
                            {61.000f, 287.000f},
                            {26.000f, 226.000f},
                            {0.000f, 148.000f},
                            {0.000f, 0.000f},
                            {223.000f, 0.000f}
                    },
                    {
                            {600.000f, 347.000f},
                            {538.000f, 391.000f},
                            {482.000f, 417.000f},
                            {410.000f, 436.000f},
                            {329.000f, 439.000f},
                            {255.000f, 425.000f},
                            {178.000f, 393.000f},
                            {111.000f, 344.000f},
                            {61.000f, 287.000f},
                            {26.000f, 226.000f},
                            {0.000f, 148.000f},
                            {0.000f, 600.000f},
                            {600.000f, 600.000f},
                            {600.000f, 347.000f},
                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {468.000f, 0.000f},
                            {330.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {468.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 332.000f},
                            {392.000f, 332.000f},
                            {468.000f, 0.000f}
                    },
                    {
                            {392.000f, 332.000f},
                            {600.000f, 332.000f},
                            {600.000f, 600.000f},
                            {330.000f, 600.000f},
                            {392.000f, 332.000f}
                    },

            },
            {
                    {
                            {0.000f, 0.000f},
                            {300.000f, 0.000f},
                            {300.000f, 220.000f},
                            {0.000f, 366.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {0.000f, 366.000f},
                            {300.000f, 220.000f},
                            {300.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 366.000f}
                    },
                    {
                            {300.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 158.000f},
                            {300.000f, 275.000f},
                            {300.000f, 0.000f}
                    },
                    {
                            {300.000f, 275.000f},
                            {600.000f, 158.000f},
                            {600.000f, 600.000f},
                            {300.000f, 600.000f},
                            {300.000f, 275.000f}
                    },

            },
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 212.000f},
                            {0.000f, 212.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {0.000f, 212.000f},
                            {372.000f, 212.000f},
                            {298.000f, 413.000f},
                            {0.000f, 413.000f},
                            {0.000f, 212.000f}
                    },
                    {
                            {372.000f, 212.000f},
                            {600.000f, 212.000f},
                            {600.000f, 413.000f},
                            {298.000f, 413.000f},
                            {372.000f, 212.000f}
                    },
                    {
                            {0.000f, 413.000f},
                            {582.000f, 413.000f},
                            {308.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 413.000f}
                    },
                    {
                            {600.000f, 400.000f},
                            {600.000f, 600.000f},
                            {308.000f, 600.000f},
                            {600.000f, 400.000f},
                    },

            },
            {
                    {
                            {0.000f, 0.000f},
                            {207.000f, 0.000f},
                            {207.000f, 300.000f},
                            {0.000f, 300.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {207.000f, 0.000f},
                            {390.000f, 0.000f},
                            {390.000f, 300.000f},
                            {207.000f, 300.000f},
                            {207.000f, 0.000f}
                    },
                    {
                            {390.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 300.000f},
                            {390.000f, 300.000f},
                            {390.000f, 0.000f}
                    },
                    {
                            {0.000f, 300.000f},
                            {207.000f, 300.000f},
                            {207.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 300.000f}
                    },
                    {
                            {207.000f, 300.000f},
                            {390.000f, 300.000f},
                            {390.000f, 600.000f},
                            {207.000f, 600.000f},
                            {207.000f, 300.000f}
                    },
                    {
                            {390.000f, 300.000f},
                            {600.000f, 300.000f},
                            {600.000f, 600.000f},
                            {390.000f, 600.000f},
                            {390.000f, 300.000f}
                    },


            },
    };
    // One point per photo area of each card, in card order.
    public final float[][][] cardAnchorPoints = new float[][][]{
            {
                    {170.000f, 215.000f},
                    {425.000f, 215.000f},
                    {300.000f, 445.000f},
            },
            {
                    {122.000f, 75.000f},
                    {187.000f, 300.000f},
                    {170.000f, 500.000f},
                    {475.000f, 455.000f},
            },
            {
                    {515.000f, 85.000f},
                    {270.000f, 235.000f},
                    {125.000f, 510.000f},

            },
            {
                    {275.000f, 310.000f},
                    {525.000f, 190.000f},
                    {475.000f, 475.000f},

            },
            {
                    {150.000f, 200.000f},
                    {170.000f, 440.000f},
                    {451.000f, 100.000f},
                    {440.000f, 340.000f},
            },
            {
                    {295.000f, 100.000f},
                    {160.000f, 300.000f},
                    {480.000f, 300.000f},
                    {210.000f, 500.000f},
                    {520.000f, 530.000f},
            },
            {
                    {115.000f, 215.000f},
                    {300.000f, 215.000f},
                    {500.000f, 215.000f},
                    {115.000f, 395.000f},
                    {300.000f, 395.000f},
                    {500.000f, 395.000f},
            },
    };

    /**
     * Returns the polygons of the given card as {x, y} pairs, each closed by repeating its first
     * pair. Polygon lengths range from four pairs for a triangle up to fifteen for an area with a
     * curved border. The shared static array is returned directly, so a caller writing into it
     * alters every later lookup.
     */
    public static float[][][] getPolygonsForCard(int cardId) {
        // Ids are compared as int constants; any id outside the seven cases reaches default.
        switch (cardId) {
            // bcard1 has three areas meeting at (298,290): left and right upper pieces and a lower
            // diamond. The left piece's lower edge runs from (298,290) to (0,460), so at x = 170
            // it sits near y = 363, below that card's first point, (170,215).
            case R.drawable.bcard1:
                return cardPolygons[0];
            // bcard2 stacks two slanted bands, bordered by lines from (0,200) to (600,55) and from
            // (0,423) to (600,278), above two lower areas split at x = 307.
            case R.drawable.bcard2:
                return cardPolygons[1];
            // bcard3 has a top-right triangle, then two areas separated by a shared 11-point curve
            // between (600,347) and (0,148). Both the middle and bottom polygons list that curve
            // from right to left, the middle one after its straight edges and the bottom one at
            // its start.
            case R.drawable.bcard3:
                return cardPolygons[2];
            // bcard4 has a left area whose right edge slopes from (468,0) to (330,600), and two
            // right areas that meet along y = 332.
            case R.drawable.bcard4:
                return cardPolygons[3];
            // bcard5 splits at x = 300, and each half is cut by a slanted line: (0,366) to
            // (300,220) on the left and (300,275) to (600,158) on the right.
            case R.drawable.bcard5:
                return cardPolygons[4];
            // bcard6 has a full-width top band down to y = 212 and two middle areas split by a
            // line from (372,212) to (298,413). Below them are two bottom pieces, the last a
            // triangle with corners (600,400), (600,600) and (308,600).
            case R.drawable.bcard6:
                return cardPolygons[5];
            // bcard7 is a three-by-two grid with columns ending at x = 207, 390 and 600 and rows
            // split at y = 300, listed across the top row first.
            case R.drawable.bcard7:
                return cardPolygons[6];




            // Unlisted ids return null; callers must check before use.
            default:
                return null;
        }
    }

    /**
     * Returns one {x, y} point per area of the given card, in polygon order, read from this
     * instance's array and not copied. For bcard6 the last point, (520,530), sits inside the
     * corner triangle: that triangle's slanted side runs from (600,400) to (308,600) and reaches y
     * of about 455 at x = 520, above the point.
     */
    public final float[][] getAnchorPoints(int cardId) {
        switch (cardId) {
            // bcard1 gives (170,215) and (425,215) in the two upper pieces and (300,445) in the
            // lower diamond.
            case R.drawable.bcard1:
                return cardAnchorPoints[0];
            case R.drawable.bcard2:
                return cardAnchorPoints[1];
            // bcard3's first point, (515,85), lies in the top-right triangle: the triangle's
            // diagonal from (223,0) to (600,273) reaches y of about 211 at x = 515.
            case R.drawable.bcard3:
                return cardAnchorPoints[2];
            case R.drawable.bcard4:
                return cardAnchorPoints[3];
            case R.drawable.bcard5:
                return cardAnchorPoints[4];
            // bcard6 returns five points, one for each of its five areas.
            case R.drawable.bcard6:
                return cardAnchorPoints[5];
            // bcard7 returns six points, at x = 115, 300 and 500 on rows y = 215 and y = 395, one
            // in each grid cell.
            case R.drawable.bcard7:
                return cardAnchorPoints[6];


            // Any other id gives null.
            default:
                return null;
        }
    }
}
