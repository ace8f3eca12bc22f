/*
 * Holds layout data for ten photo cards and looks it up by drawable resource id. Each card index i
 * has three parallel entries: cardDrawableIds[i], the polygon list cardPolygons[i] and the point
 * list cardAnchorPoints[i]. For every card, the point at position j falls inside polygon j. A
 * caller passes a drawable id to getPolygonsForCard or getAnchorPoints, whose switch turns the id
 * into that index and returns the stored array. The polygons are static and can be read without an
 * instance, while the anchor points are an instance field, so getAnchorPoints needs an object of
 * this class.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Although it extends Application, the shown code uses nothing from it; the class acts only as a
 * holder of fixed card geometry.
 */
public class CardTemplateSetA extends Application {

    /**
     * Position i here is the card whose layout sits at cardPolygons[i] and cardAnchorPoints[i].
     * The switches below repeat this order, so adding or reordering a card means changing this
     * array, both data arrays and both switches together.
     */
    public static final int[] cardDrawableIds = new int[]{
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7,
            R.drawable.bcard8,
            R.drawable.bcard9,
            R.drawable.bcard10,
    };
    // Photo areas of each card as closed polygons on a 600 x 600 canvas, in card order.
    public static final float[][][][] cardPolygons = new float[][][][]{
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    }},
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 288.000f},
                            {0.000f, 288.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {0.000f, 288.000f},
                            {600.000f, 288.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 288.000f}
                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {298.000f, 0.000f},
                            {298.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {298.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 600.000f},
                            {298.000f, 600.000f},
                            {298.000f, 0.000f}

                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 188.000f},
                            {0.000f, 188.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {0.000f, 188.000f},
                            {600.000f, 188.000f},
                            {600.000f, 388.000f},
                            {0.000f, 388.000f},
                            {0.000f, 188.000f}
                    },
                    {
                            {0.000f, 388.000f},
                            {600.000f, 388.000f},
                            {600.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 388.000f}

                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {272.000f, 0.000f},
                            {270.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {272.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 260.000f},
                            {272.000f, 260.000f},
                            {272.000f, 0.000f}
                    },
                    {
                            {272.000f, 260.000f},
                            {600.000f, 260.000f},
                            {600.000f, 600.000f},
                            {272.000f, 600.000f},
                            {272.000f, 260.000f}

                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {175.000f, 0.000f},
                            {175.000f, 220.000f},
                            {0.000f, 220.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {430.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 220.000f},
                            {430.000f, 220.000f},
                            {430.000f, 0.000f}
                    },
                    {
                            {0.000f, 380.000f},
                            {170.000f, 380.000f},
                            {170.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 380.000f}
                    },
                    {
                            {430.000f, 380.000f},
                            {600.000f, 380.000f},
                            {600.000f, 600.000f},
                            {430.000f, 600.000f},
                            {430.000f, 380.000f}

                    }
            },
            {
                    {
                            {0.000f, 0.000f},
                            {238.000f, 0.000f},
                            {238.000f, 364.000f},
                            {0.000f, 364.000f},
                            {0.000f, 0.000f}
                    },
                    {
                            {238.000f, 0.000f},
                            {600.000f, 0.000f},
                            {600.000f, 236.000f},
                            {238.000f, 236.000f},
                            {238.000f, 0.000f}
                    },
                    {
                            {0.000f, 364.000f},
                            {400.000f, 364.000f},
                            {400.000f, 600.000f},
                            {0.000f, 600.000f},
                            {0.000f, 364.000f}
                    },
                    {
                            {400.000f, 235.000f},
                            {600.000f, 235.000f},
                            {600.000f, 600.000f},
                            {400.000f, 600.000f},
                            {400.000f, 235.000f}
                    }

            },
    };
    // One point per photo area of each card, in card order.
    public final float[][][] cardAnchorPoints = new float[][][]{
            {
                    {345.000f, 200.000f}
            },
            {
                    {145.000f, 290.000f},
            },
            {
                    {310.000f, 180.000f}
            },
            {
                    {200.000f, 260.000f}
            },
            {
                    {280.000f, 100.000f},
                    {310.000f, 490.000f},
            },
            {
                    {140.000f, 100.000f},
                    {470.000f, 100.000f},
            },
            {
                    {490.000f, 85.000f},
                    {110.000f, 280.000f},
                    {80.000f, 500.000f},
            },
            {
                    {90.000f, 310.000f},
                    {460.000f, 110.000f},
                    {470.000f, 425.000f},
            },
            {
                    {77.000f, 101.000f},
                    {525.000f, 101.000f},
                    {77.000f, 495.000f},
                    {525.000f, 495.000f},
            },
            {
                    {120.000f, 125.000f},
                    {425.000f, 115.000f},
                    {190.000f, 500.000f},
                    {515.000f, 425.000f},
            },
    };

    /**
     * Returns the photo areas of the card with the given drawable id, as an array of polygons,
     * each an array of {x, y} pairs whose last pair repeats the first. The returned array is the
     * shared static one, not a copy, so writing into it changes the template for every later
     * caller.
     */
    public static float[][][] getPolygonsForCard(int cardId) {
        // Switching on R.drawable fields compiles only because they are int constants here. The
        // switch compares ids, not array positions, so any int outside the ten listed ids falls to
        // default.
        switch (cardId) {
            // bcard1 to bcard4 each map to a single polygon covering the whole canvas, from (0,0)
            // to (600,600).
            case R.drawable.bcard1:
                return cardPolygons[0];
            case R.drawable.bcard2:
                return cardPolygons[1];
            case R.drawable.bcard3:
                return cardPolygons[2];
            case R.drawable.bcard4:
                return cardPolygons[3];
            // bcard5 gives two stacked areas split at y = 288: the top band runs from 0 to 288 and
            // the bottom band from 288 to 600.
            case R.drawable.bcard5:
                return cardPolygons[4];
            // bcard6 splits the canvas into left and right areas at x = 298.
            case R.drawable.bcard6:
                return cardPolygons[5];
            // bcard7 gives three horizontal bands with borders at y = 188 and y = 388.
            case R.drawable.bcard7:
                return cardPolygons[6];
            // bcard8 has a left column whose right edge leans from x = 272 at the top to x = 270
            // at the bottom, and a right column cut at y = 260 into upper and lower areas.
            case R.drawable.bcard8:
                return cardPolygons[7];
            // bcard9 has four separate corner boxes, such as 0 to 175 across by 0 to 220 down at
            // the top left, so the middle of the canvas lies outside every area.
            case R.drawable.bcard9:
                return cardPolygons[8];
            // bcard10 has four rectangles of unequal size, for example 0 to 238 across by 0 to 364
            // down at the top left, and 0 to 400 across by 364 to 600 down below it.
            case R.drawable.bcard10:
                return cardPolygons[9];

            // Any id not listed returns null, so callers must check the result before reading
            // polygons from it.
            default:
                return null;
        }
    }

    /**
     * Returns the points for the card with the given drawable id, one {x, y} pair per photo area,
     * in the same order as getPolygonsForCard. For bcard9 that is four points, (77,101),
     * (525,101), (77,495) and (525,495), each inside the matching corner box. The returned array
     * is the instance's own, so changes made through it persist on that object.
     */
    public final float[][] getAnchorPoints(int cardId) {
        switch (cardId) {
            case R.drawable.bcard1:
                return cardAnchorPoints[0];
            case R.drawable.bcard2:
                return cardAnchorPoints[1];
            case R.drawable.bcard3:
                return cardAnchorPoints[2];
            case R.drawable.bcard4:
                return cardAnchorPoints[3];
            // bcard5 yields (280,100) in the top band, which ends at y = 288, and (310,490) in the
            // bottom band.
            case R.drawable.bcard5:
                return cardAnchorPoints[4];
            case R.drawable.bcard6:
                return cardAnchorPoints[5];
            case R.drawable.bcard7:
                return cardAnchorPoints[6];
            case R.drawable.bcard8:
                return cardAnchorPoints[7];
            case R.drawable.bcard9:
                return cardAnchorPoints[8];
            case R.drawable.bcard10:
                return cardAnchorPoints[9];

            // Unknown ids give null here as well, as in getPolygonsForCard.
            default:
                return null;
        }
    }
}
