package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Holds 10 frame definitions.
 * Each frame: a resource ID + its piece outlines in 600x600 space.
 */
public class FrameCatalogSmall extends Application {

    /**
     * Both catalogs use the same bcard1..bcard10 IDs, but this file gives them different layouts
     * from FrameCatalogLarge, e.g. bcard8 has five pieces here and two there, so the catalog used
     * to look up a frame decides its geometry.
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
    };

//             === OUTLINES — coordinates in 600x600 space ===
//             Each frameOutlines[i] has N piece-arrays matching anchorPoints[i] length.
    public static final float[][][][] frameOutlines = {
            // 1. bcard1 — single piece full canvas
            {{ {0,0},{600,0},{600,600},{0,600},{0,0} }},
            // 2. bcard2 — single piece full canvas
            {{ {0,0},{600,0},{600,600},{0,600},{0,0} }},

            // 3. bcard3 — 3 pieces: Top-left, Middle-left, Right
            {{ {0,0},{310,0},{310,175},{0,175},{0,0} },{ {0,175},{310,175},{310,340},{0,340},{0,175} },{ {310,0},{600,0},{600,600},{310,600},{310,0} }},

            // 4. bcard4 — 3 pieces: vertical columns
            {{ {0,0},{204,0},{204,600},{0,600},{0,0} },{ {204,0},{394,0},{394,600},{204,600},{204,0} },{ {394,0},{600,0},{600,600},{394,600},{394,0} }},

            // 5. bcard5 — 3 pieces: top-left, top-right, bottom
            {{ {0,0},{348,0},{348,320},{0,320},{0,0} },{ {348,0},{600,0},{600,320},{348,320},{348,0} },{ {0,320},{600,320},{600,600},{0,600},{0,320} }},

            // 6. bcard6 — piece-wise collage
            {{ {0,0},{600,0},{600,288},{569,288},{569,134},{382,134},{382,91},{202,91},{202,271},{382,271},{382,290},{0,290},{0,0} },{ {202,91},{382,91},{382,271},{202,271},{202,91} },{ {382,134},{570,134},{570,308},{382,308},{382,134} },{ {0,420},{600,420},{600,600},{0,600},{0,420} }},

            // 7. bcard7 — piece-wise collage
            {{ {0,0},{600,0},{600,390},{594,390},{594,265},{489,265},{489,174},{546,174},{546,29},{350,29},{350,176},{280,176},{280,390},{0,390},{0,0} },{ {350,29},{546,29},{546,174},{350,174},{350,29} },{ {280,176},{489,176},{489,265},{448,265},{448,386},{280,386},{280,176} },{ {448,265},{594,265},{594,415},{448,415},{448,265} }},

            // 8. bcard8 — 5 pieces: left column of 3, top-middle, middle-right
            {{ {0,0},{198,0},{198,198},{0,198},{0,0} },{ {0,198},{198,198},{198,400},{0,400},{0,198} },{ {0,400},{198,400},{198,600},{0,600},{0,400} },{ {198,0},{400,0},{400,200},{198,198},{198,0} },{ {400,195},{600,195},{600,405},{400,405},{400,195} }},

            // 9. bcard9 — 5 horizontal strips
            {{ {0,0},{600,0},{600,147},{0,147},{0,0} },{ {0,147},{600,147},{600,262},{0,262},{0,147} },{ {0,262},{600,262},{600,377},{0,377},{0,262} },{ {0,377},{600,377},{600,492},{0,492},{0,377} },{ {0,492},{600,492},{600,600},{0,600},{0,492} }},

            // 10. bcard10 — 3x3 grid minus center
            {{ {0,0},{209,0},{209,207},{0,207},{0,0} },{ {209,0},{385,0},{385,207},{209,207},{209,0} },{ {385,0},{600,0},{600,207},{385,207},{385,0} },{ {0,207},{209,207},{209,384},{0,384},{0,207} },{ {384,207},{600,207},{600,384},{384,384},{384,207} },{ {0,384},{209,384},{209,600},{0,600},{0,384} },{ {209,384},{384,384},{384,600},{209,600},{209,384} },{ {384,384},{600,384},{600,600},{384,600},{384,384} }},
    };

    // === ANCHOR POINTS — same indexing as frameOutlines ===
    // One {x,y} point per piece of each frame, in 600x600 space (same as frameOutlines).
    public final float[][][] anchorPoints = {
            // bcard1 (index 0) — 1 piece: full canvas
            {{300, 300}},

            // bcard2 (index 1) — 1 piece: full canvas
            {{470, 300}},

            // bcard3 (index 2) — 3 pieces: Top-left, Middle-left, Right
            {{185, 100}, {125, 250}, {480, 270}},

            // bcard4 (index 3) — 3 pieces: Left, Middle, Right
            {{110, 200}, {300, 200}, {500, 200}},

            // bcard5 (index 4) — 3 pieces: Top-left, Top-right, Bottom
            {{260, 225}, {460, 225}, {285, 440}},

            // bcard6 (index 5) — 4 pieces
            {{100, 125}, {290, 180}, {480, 220}, {285, 530}},

            // bcard7 (index 6) — 4 pieces
            {{150, 150}, {450, 100}, {375, 280}, {540, 335}},

            // bcard8 (index 7) — 5 pieces
            {{95, 85}, {90, 300}, {95, 520}, {305, 100}, {520, 300}},

            // bcard9 (index 8) — 5 pieces: 5 horizontal strips
            {{400, 90}, {280, 202}, {325, 320}, {303, 440}, {475, 550}},

            // bcard10 (index 9) — 8 pieces: 3x3 grid minus center
            {{120, 115}, {310, 115}, {480, 115}, {115, 300}, {480, 300}, {125, 470}, {300, 470}, {480, 470}}
    };

    /**
     * Returns the piece outlines for a given frame resource ID.
     * Returns null if frame not found.
     */
    public static float[][][] getOutlines(int frameResId) {
        // As in the larger catalog, each case must point to the same index as the matching
        // getAnchors case, and IDs outside bcard1..bcard10 return null.
        switch (frameResId) {
            // The shared nested array is returned as is, so changing a point in the result changes
            // the catalog for every later lookup.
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
            default:                 return null;
        }
    }

    /**
     * Returns the anchor points (600x600 space) for a frame, or null if frame not found.
     */
    public final float[][] getAnchorPoints(int frameResId) {
        // Piece counts per frame here run 1,1,3,3,3,4,4,5,5,8; anchorPoints must keep the same
        // count in each row, or pairing piece i with anchor i runs past the end.
        switch (frameResId) {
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
            // Null is returned for any other ID, including bcard11..bcard20, which are only
            // defined in FrameCatalogLarge.
            default: return null;
        }
    }
}
