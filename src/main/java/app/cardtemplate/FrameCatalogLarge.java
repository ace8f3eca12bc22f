package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Holds 20 frame definitions.
 * Each frame: a resource ID + its piece outlines in 600x600 space.
 */
public class FrameCatalogLarge extends Application {

    /**
     * Position in this array is the frame index used by frameOutlines and anchorPoints, so
     * inserting or reordering an ID here means moving the matching entries in both of those arrays
     * and in the two switch statements below.
     */
    public static final int[] frameIds = {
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
            R.drawable.bcard11,
            R.drawable.bcard12,
            R.drawable.bcard13,
            R.drawable.bcard14,
            R.drawable.bcard15,
            R.drawable.bcard16,
            R.drawable.bcard17,
            R.drawable.bcard18,
            R.drawable.bcard19,
            R.drawable.bcard20,
    };

//             === OUTLINES — coordinates in 600x600 space ===
//             Each frameOutlines[i] has N piece-arrays matching anchorPoints[i] length.
    public static final float[][][][] frameOutlines = {
            // 1. bcard1 — single piece full canvas
            {{
                    {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
            }},
            // 2. bcard2 — single piece full canvas
            {
                {
                        {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
                }},
            // 3. bcard3 — single piece full canvas
            {{
                    {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
            }},
            // 4. bcard4 — single piece full canvas
            {{
                    {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
            }},
            // 5. bcard5 — single piece full canvas
            {{
                    {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
            }},
            // 6. bcard6 — single piece full canvas
            {{
                    {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
            }},
            // 7. bcard7 — single piece full canvas
            {{
                    {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
            }},
            // 8. bcard8 — horizontal straight cut at y=300
            {{
                    {0, 0}, {600, 0}, {600, 300}, {0, 300}, {0, 0}
            }, {
                    {0, 300}, {600, 300}, {600, 600}, {0, 600}, {0, 300}
            }},
            // 9. bcard9 — horizontal straight cut at y=318
            {{
                    {0, 0}, {600, 0}, {600, 318}, {0, 318}, {0, 0}
            }, {
                    {0, 318}, {600, 318}, {600, 600}, {0, 600}, {0, 318}
            }},
            // 10. bcard10 — curved top-left piece and the rest of the canvas
            //     Last entry {250,0} closes the path back to its start
            {{
                    {250, 0}, {248, 292}, {232, 293}, {204, 287}, {174, 273}, {151, 256}, {131, 231}, {117, 204}, {103, 166}, {0, 164}, {0, 0}, {250, 0}
            }, {
                    {250, 0}, {248, 292}, {232, 293}, {204, 287}, {174, 273}, {151, 256}, {131, 231}, {117, 204}, {103, 166}, {0, 164}, {0, 600}, {600, 600}, {600, 0}, {250, 0}
            }},
            // 11. bcard11 — horizontal straight cut at y=300
            {{
                    {0, 0}, {600, 0}, {600, 300}, {0, 300}, {0, 0}
            }, {
                    {0, 300}, {600, 300}, {600, 600}, {0, 600}, {0, 300}
            }},
            // 12. bcard12 — horizontal straight cut at y=303
            {{
                    {0, 0}, {600, 0}, {600, 303}, {0, 303}, {0, 0}
            }, {
                    {0, 303}, {600, 303}, {600, 600}, {0, 600}, {0, 303}
            }},
            // 13. bcard13 — diagonal cut from (445,0) to (0,445)
            {{
                    {0, 0}, {445, 0}, {0, 445}, {0, 0}
            }, {
                    {0, 445}, {445, 0}, {600, 0}, {600, 600}, {0, 445}
            }},
            // 14. bcard14 — vertical straight cut at x=300
            {{
                    {0, 0}, {300, 0}, {300, 600}, {0, 600}, {0, 0}
            }, {
                    {300, 0}, {600, 0}, {600, 600}, {300, 600}, {300, 0}
            }},
            // 15. bcard15 — horizontal straight cut at y=330
            {{
                    {0, 0}, {600, 0}, {600, 330}, {0, 330}, {0, 0}
            }, {
                    {0, 330}, {600, 330}, {600, 600}, {0, 600}, {0, 330}
            }},
            // 16. bcard16 — vertical straight cut at x=405
            {{
                    {0, 0}, {405, 0}, {405, 600}, {0, 600}, {0, 0}
            }, {
                    {405, 0}, {600, 0}, {600, 600}, {405, 600}, {405, 0}
            }},
            // 17. bcard17 — horizontal straight cut at y=300
            {{
                    {0, 0}, {600, 0}, {600, 300}, {0, 300}, {0, 0}
            }, {
                    {0, 300}, {600, 300}, {600, 600}, {0, 600}, {0, 300}
            }},
            // 18. bcard18 — 3 pieces: top-left triangle, bottom-left, right
            {{
                    {0, 0}, {500, 0}, {0, 500}, {0, 0}
            }, {
                    {0, 500}, {270, 300}, {600, 600}, {0, 600}, {0, 500}
            }, {
                    {600, 600}, {600, 0}, {500, 0}, {290, 275}, {600, 600}
            }},
            // 19. bcard19 — 3 pieces: top band, bottom-left, bottom-right
            {{
                    {0, 0}, {600, 0}, {600, 280}, {0, 280}, {0, 0}
            }, {
                    {0, 280}, {295, 280}, {295, 600}, {0, 600}, {0, 280}
            }, {
                    {295, 285}, {600, 280}, {600, 600}, {295, 600}, {295, 285}
            }},
            // 20. bcard20 — 4 pieces meeting near (242,236)
            {{
                    {242, 234}, {31, 0}, {470, 0}, {414, 82}, {242, 234}
            }, {
                    {242, 236}, {31, 0}, {0, 137}, {0, 413}, {68, 391}, {242, 236}
            }, {
                    {242, 236}, {423, 75}, {580, 250}, {409, 420}, {242, 236}
            }, {
                    {242, 236}, {436, 451}, {268, 600}, {173, 600}, {32, 422}, {242, 236}
            }}
    };

    // === ANCHOR POINTS — same indexing as frameOutlines ===
    // One {x,y} point per piece of each frame, in 600x600 space (same as frameOutlines).
    public final float[][][] anchorPoints = {
            // bcard1 — 1 piece: full canvas
            {{425, 275}},

            // bcard2 — 1 piece: full canvas
            {{310, 180}},

            // bcard3 — 1 piece: full canvas
            {{300, 460}},

            // bcard4 — 1 piece: full canvas
            {{300, 200}},

            // bcard5 — 1 piece: full canvas
            {{375, 325}},

            // bcard6 — 1 piece: full canvas
            {{315, 130}},

            // bcard7 — 1 piece: full canvas
            {{300, 180}},

            // bcard8 — 2 pieces: top (0,0-600,300), bottom (0,300-600,600)
            {{275, 136}, {375, 465}},

            // bcard9 — 2 pieces: top (0,0-600,318), bottom (0,318-600,600)
            {{375, 160}, {300, 460}},

            // bcard10 — 2 pieces: curved top-left, rest of canvas
            {{185, 146}, {335, 325}},

            // bcard11 — 2 pieces: top (0,0-600,300), bottom (0,300-600,600)
            {{235, 120}, {125, 480}},

            // bcard12 — 2 pieces: top (0,0-600,303), bottom (0,303-600,600)
            {{300, 210}, {300, 400}},

            // bcard13 — 2 pieces: top-left triangle, rest of canvas
            {{85, 105}, {500, 270}},

            // bcard14 — 2 pieces: left (0,0-300,600), right (300,0-600,600)
            {{140, 360}, {470, 220}},

            // bcard15 — 2 pieces: top (0,0-600,330), bottom (0,330-600,600)
            {{300, 130}, {300, 460}},

            // bcard16 — 2 pieces: left (0,0-405,600), right (405,0-600,600)
            {{240, 300}, {520, 300}},

            // bcard17 — 2 pieces: top (0,0-600,300), bottom (0,300-600,600)
            {{315, 130}, {315, 470}},

            // bcard18 — 3 pieces: top-left triangle, bottom-left, right
            {{135, 125}, {235, 510}, {510, 240}},

            // bcard19 — 3 pieces: top band, bottom-left, bottom-right
            {{310, 100}, {135, 450}, {465, 440}},

            // bcard20 — 4 pieces: top, left, right, bottom
            {{245, 75}, {90, 220}, {415, 230}, {235, 440}}
    };

    /**
     * Returns the piece outlines for a given frame resource ID.
     * Returns null if frame not found.
     */
    public static float[][][] getOutlines(int frameResId) {
        // The switch maps each resource ID to a fixed index instead of searching frameIds, so
        // adding a frame needs a new case here as well as new array entries; an ID with no case
        // falls through to null and callers must handle that.
        switch (frameResId) {
            // The shared arrays themselves are returned, not copies, and Java arrays stay writable
            // even when the field is final, so a caller that edits a returned point changes that
            // frame for every later caller.
            case R.drawable.bcard1:  return frameOutlines[0];
            case R.drawable.bcard2:  return frameOutlines[1];
            case R.drawable.bcard3:  return frameOutlines[2];
            case R.drawable.bcard4:  return frameOutlines[3];
            case R.drawable.bcard5:  return frameOutlines[4];
            case R.drawable.bcard6:  return frameOutlines[5];
            case R.drawable.bcard7:  return frameOutlines[6];
            case R.drawable.bcard8:  return frameOutlines[7];
            case R.drawable.bcard9:  return frameOutlines[8];
            case R.drawable.bcard10: return frameOutlines[9];
            case R.drawable.bcard11: return frameOutlines[10];
            case R.drawable.bcard12: return frameOutlines[11];
            case R.drawable.bcard13: return frameOutlines[12];
            case R.drawable.bcard14: return frameOutlines[13];
            case R.drawable.bcard15: return frameOutlines[14];
            case R.drawable.bcard16: return frameOutlines[15];
            case R.drawable.bcard17: return frameOutlines[16];
            case R.drawable.bcard18: return frameOutlines[17];
            case R.drawable.bcard19: return frameOutlines[18];
            case R.drawable.bcard20: return frameOutlines[19];
            // Null is also what any ID from FrameCatalogSmall beyond bcard20 would get, and IDs
            // that both catalogs share resolve to different outlines here than there.
            default:                 return null;
        }
    }

    /**
     * Returns the anchor points (600x600 space) for a frame, or null if frame not found.
     */
    public final float[][] getAnchorPoints(int frameResId) {
        // This mirrors getOutlines case by case; the two switches must keep the same ID-to-index
        // pairs, or a frame's anchors will come from one layout while its outlines come from
        // another.
        switch (frameResId) {
            // Each returned row has one {x,y} per piece of the outline at the same index, e.g.
            // bcard18 gives three pieces and three anchors, so callers can pair piece i with
            // anchor i directly.
            case R.drawable.bcard1:  return anchorPoints[0];
            case R.drawable.bcard2:  return anchorPoints[1];
            case R.drawable.bcard3:  return anchorPoints[2];
            case R.drawable.bcard4:  return anchorPoints[3];
            case R.drawable.bcard5:  return anchorPoints[4];
            case R.drawable.bcard6:  return anchorPoints[5];
            case R.drawable.bcard7:  return anchorPoints[6];
            case R.drawable.bcard8:  return anchorPoints[7];
            case R.drawable.bcard9:  return anchorPoints[8];
            case R.drawable.bcard10: return anchorPoints[9];
            case R.drawable.bcard11: return anchorPoints[10];
            case R.drawable.bcard12: return anchorPoints[11];
            case R.drawable.bcard13: return anchorPoints[12];
            case R.drawable.bcard14: return anchorPoints[13];
            case R.drawable.bcard15: return anchorPoints[14];
            case R.drawable.bcard16: return anchorPoints[15];
            case R.drawable.bcard17: return anchorPoints[16];
            case R.drawable.bcard18: return anchorPoints[17];
            case R.drawable.bcard19: return anchorPoints[18];
            case R.drawable.bcard20: return anchorPoints[19];
            // Unknown IDs return null rather than an empty array, so a caller that loops over the
            // result without a null check will throw.
            default: return null;
        }
    }
}
