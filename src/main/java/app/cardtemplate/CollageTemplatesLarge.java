/*
 * Defines ten collage layouts for bcard1 to bcard10, each holding one to five closed polygons in
 * the same 0 to 600 space as the other template classes. Rows are ordered by polygon count. A
 * drawable ID is mapped to its polygons or to its per-polygon points. Both switches convert the ID
 * to a row index from 0 to 9, so drawableIds, shapePaths, anchorPoints and the two switches must
 * keep one order, and adding a layout means extending all five. getShapePaths is static, while
 * getAnchorPoints reads an instance field and needs an object.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Declares no Application callbacks; its body consists of the layout data and its two lookups.
 */
public class CollageTemplatesLarge extends Application {

    /**
     * Position i names the layout stored at row i of both tables.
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
     * Indexed [layout][polygon][point][x or y], and every polygon ends on its first point. Row 3
     * cuts columns at x = 182 and 394, giving widths 182, 212 and 206. Row 4 cuts bands at y = 213
     * and 425, giving heights 213, 212 and 175. Row 5 covers only y 240 to 600, and row 8 leaves
     * the band y 280 to 360 empty, so those layouts have areas that no polygon fills. In row 7 the
     * top pieces split at x = 173 and the bottom pieces at x = 172.
     */
    public final static float[][][][] shapePaths = {
            // 1 picture
            {
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    }
            },

            // 2 pictures
            {
                    {
                            {0f, 0f},
                            {300f, 0f},
                            {300f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    {
                            {300f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {300f, 600f},
                            {300f, 0f}
                    }
            },

            // 2 pictures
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

            // 3 pictures
            {
                    {
                            {0f, 0f},
                            {182f, 0f},
                            {182f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    {
                            {182f, 0f},
                            {394f, 0f},
                            {394f, 600f},
                            {182f, 600f},
                            {182f, 0f}
                    },
                    {
                            {394f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {394f, 600f},
                            {394f, 0f}
                    }
            },

            // 3 pictures
            {
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 213f},
                            {0f, 213f},
                            {0f, 0f}
                    },
                    {
                            {0f, 213f},
                            {600f, 213f},
                            {600f, 425f},
                            {0f, 425f},
                            {0f, 213f}
                    },
                    {
                            {0f, 425f},
                            {600f, 425f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 425f}
                    }
            },

            // 4 pictures
            {
                    {
                            {0f, 240f},
                            {194f, 240f},
                            {194f, 446f},
                            {173f, 446f},
                            {174f, 584f},
                            {194f, 585f},
                            {194f, 600f},
                            {0f, 600f},
                            {0f, 240f}
                    },
                    {
                            {194f, 446f},
                            {403f, 446f},
                            {403f, 240f},
                            {194f, 240f},
                            {194f, 446f},
                            {174f, 446f},
                            {174f, 585f},
                            {404f, 585f},
                            {404f, 600f},
                            {194f, 600f},
                            {194f, 585f},
                            {403f, 584f},
                            {174f, 584f},
                            {174f, 446f},
                            {194f, 446f}
                    },
                    {
                            {404f, 240f},
                            {404f, 446f},
                            {428f, 446f},
                            {428f, 585f},
                            {403f, 585f},
                            {403f, 600f},
                            {600f, 600f},
                            {600f, 240f},
                            {404f, 240f}
                    },
                    {
                            {174f, 446f},
                            {428f, 446f},
                            {428f, 585f},
                            {173f, 585f},
                            {174f, 446f}
                    }
            },

            // 4 pictures
            {
                    {
                            {0f, 0f},
                            {278f, 190f},
                            {0f, 368f},
                            {0f, 0f}
                    },
                    {
                            {280f, 90f},
                            {600f, 75f},
                            {600f, 346f},
                            {298f, 344f},
                            {280f, 90f}
                    },
                    {
                            {280f, 308f},
                            {447f, 600f},
                            {95f, 600f},
                            {280f, 308f}
                    },
                    {
                            {600f, 346f},
                            {309f, 347f},
                            {453f, 600f},
                            {600f, 600f},
                            {600f, 346f}
                    }
            },

            // 4 pictures
            {
                    {
                            {0f, 0f},
                            {173f, 0f},
                            {173f, 304f},
                            {0f, 304f},
                            {0f, 0f}
                    },
                    {
                            {173f, 0f},
                            {600f, 0f},
                            {600f, 304f},
                            {173f, 304f},
                            {173f, 0f}
                    },
                    {
                            {0f, 304f},
                            {172f, 304f},
                            {172f, 600f},
                            {0f, 600f},
                            {0f, 304f}
                    },
                    {
                            {172f, 304f},
                            {600f, 304f},
                            {600f, 600f},
                            {172f, 600f},
                            {172f, 304f}
                    }
            },

            // 4 pictures
            {
                    {
                            {0f, 0f},
                            {307f, 0f},
                            {307f, 280f},
                            {0f, 280f},
                            {0f, 0f}
                    },
                    {
                            {307f, 0f},
                            {600f, 0f},
                            {600f, 280f},
                            {307f, 280f},
                            {307f, 0f}
                    },
                    {
                            {0f, 360f},
                            {188f, 360f},
                            {188f, 600f},
                            {0f, 600f},
                            {0f, 360f}
                    },
                    {
                            {188f, 360f},
                            {600f, 360f},
                            {600f, 600f},
                            {188f, 600f},
                            {188f, 360f}
                    }
            },

            // 5 pictures
            {
                    {
                            {0f, 0f},
                            {194f, 0f},
                            {194f, 190f},
                            {156f, 193f},
                            {152f, 206f},
                            {152f, 362f},
                            {160f, 370f},
                            {194f, 370f},
                            {194f, 395f},
                            {0f, 395f},
                            {0f, 0f}
                    },
                    {
                            {161f, 191f},
                            {323f, 192f},
                            {331f, 201f},
                            {331f, 363f},
                            {322f, 371f},
                            {161f, 370f},
                            {152f, 361f},
                            {152f, 198f},
                            {161f, 191f}
                    },
                    {
                            {194f, 0f},
                            {194f, 190f},
                            {323f, 191f},
                            {331f, 200f},
                            {331f, 361f},
                            {324f, 370f},
                            {194f, 370f},
                            {194f, 395f},
                            {366f, 395f},
                            {366f, 385f},
                            {361f, 383f},
                            {360f, 85f},
                            {414f, 85f},
                            {414f, 0f},
                            {194f, 0f}
                    },
                    {
                            {360f, 85f},
                            {460f, 85f},
                            {460f, 385f},
                            {360f, 385f},
                            {360f, 85f},
                    },
                    {
                            {414f, 0f},
                            {414f, 85f},
                            {461f, 85f},
                            {460f, 395f},
                            {600f, 395f},
                            {600f, 0f},
                            {414f, 0f}
                    }
            },
    };

    /**
     * Row i lists one point per polygon of shapePaths[i], in polygon order. In row 9, polygon 1 is
     * an eight-sided box spanning x 152–331 and y 191–371 with clipped corners, and its point
     * (240,280) falls inside it. Polygon 3 is the rectangle x 360–460, y 85–385, which holds
     * (413,230). Polygons 0, 2 and 4 are the pieces around them, and the whole layout stops at y =
     * 395.
     */
    public final float[][][] anchorPoints =
            {
                    {
                            {300f, 400f}
                    },

                    {
                            {150f, 360f},
                            {460f, 360f}
                    },

                    {
                            {425f, 170f},
                            {425f, 440f}
                    },

                    {
                            {85f, 360f},
                            {290f, 360f},
                            {500f, 360f}
                    },

                    {
                            {500f, 100f},
                            {500f, 320f},
                            {500f, 500f}
                    },

                    {
                            {100f, 400f},
                            {305f, 345f},
                            {515f, 410f},
                            {305f, 515f}
                    },

                    {
                            {80f, 195f},
                            {430f, 220f},
                            {280f, 520f},
                            {510f, 465f},
                    },

                    {
                            {90f, 200f},
                            {256f, 200f},
                            {90f, 420f},
                            {250f, 420f},
                    },

                    {
                            {155f, 115f},
                            {465f, 115f},
                            {90f, 480f},
                            {410f, 480f},
                    },

                    {
                            {85f, 105f},
                            {240f, 280f},
                            {290f, 80f},
                            {413f, 230f},
                            {540f, 155f}
                    }
            };

    /**
     * Static lookup that returns the table's own row, so edits to the result persist for all
     * callers. For example, bcard4 returns shapePaths[3], the three columns.
     */
    public static float[][][] getShapePaths(int id) {
        switch (id) {
            case R.drawable.bcard1:
                return shapePaths[0];
            case R.drawable.bcard2:
                return shapePaths[1];
            // bcard3 gives row 2, the split at y = 300, while bcard2 above gives row 1, the split
            // at x = 300; both rows hold two polygons.
            case R.drawable.bcard3:
                return shapePaths[2];
            case R.drawable.bcard4:
                return shapePaths[3];
            case R.drawable.bcard5:
                return shapePaths[4];
            case R.drawable.bcard6:
                return shapePaths[5];
            // bcard7 gives row 6, made of two triangles and two quadrilaterals. Its first point,
            // (80,195), lies in the triangle (0,0),(278,190),(0,368), which at y = 195 spans x 0
            // to about 270.
            case R.drawable.bcard7:
                return shapePaths[6];
            case R.drawable.bcard8:
                return shapePaths[7];
            case R.drawable.bcard9:
                return shapePaths[8];
            // bcard10 gives row 9, the only row with five polygons.
            case R.drawable.bcard10:
                return shapePaths[9];
            // Unlisted IDs fall through to null, so callers must test the result before reading
            // its length.
            default:
                return null;
        }
    }

    /**
     * Reads this object's anchorPoints using the same ID-to-row mapping. For example, bcard10
     * returns the five points of row 9, one per polygon of getShapePaths(bcard10).
     */
    public final float[][] getAnchorPoints(int id) {
        switch (id) {
            case R.drawable.bcard1:
                return anchorPoints[0];
            // bcard2 gives row 1, whose points (150,360) and (460,360) sit on either side of the x
            // = 300 split.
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
            // Returns null for exactly the same IDs as getShapePaths, so the two results are null
            // together.
            default:
                return null;
        }
    }
}
