/*
 * Maps each of fourteen card frame drawables to the photo slots cut into it: one polygon outline
 * and one anchor point per slot, both in the card's own 600 by 600 space. The three tables are
 * parallel, so index k of frameDrawables, layoutPaths and anchorPoints all describe the drawable
 * listed k-th, R.drawable.bcard(k+1). The two lookups turn a drawable resource id into that index
 * through a switch and hand back the matching row, or null for an id outside the set. A caller
 * scales each outline into view pixels to clip a photo and maps each anchor to place a numbered
 * slot marker, so adding or reordering a card means editing all three tables and both switches
 * together.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Both geometry tables are indexed by card, then by slot, and for every card anchorPoints and
 * layoutPaths hold the same number of slots, from two for bcard1 to bcard4 up to six for bcard14,
 * so slot j's marker and clip outline share index j. Every outline repeats its first vertex as its
 * last, so a moveTo followed by lineTo calls closes the shape. Curved openings are traced as short
 * straight segments, and neighbouring slots reuse the same vertices in reverse order so their
 * shared edges coincide.
 */
public class CollageTemplates extends Application {

    // photo area outlines per card, in 600 x 600 card coordinates
    public static final float[][][][] layoutPaths = {
        // R.drawable.bcard1
        {
            {
                {0, 0}, {600, 0}, {600, 322}, {315, 317}, {290, 288}, {0, 0}},
            {
                {0, 288}, {290, 288}, {317, 317}, {317, 600}, {0, 600}, {0, 288}}},

            // R.drawable.bcard2
            {
                {
                    {0, 0}, {195, 0}, {195, 600}, {0, 600}, {0, 0}},
                {
                    {400, 0}, {600, 0}, {600, 600}, {400, 600}, {400, 0}}},

                // R.drawable.bcard3
                {
                    {
                        {0, 0}, {300, 0}, {300, 600}, {0, 600}, {0, 0}},
                    {
                        {300, 0}, {600, 0}, {600, 600}, {300, 600}, {300, 0}}},

                    // R.drawable.bcard4
                    {
                        {
                            {0, 264}, {339, 264}, {339, 520}, {0, 520}, {0, 264}},
                        {
                            {250, 0}, {600, 0}, {600, 600}, {240, 600}, {261, 520}, {339, 520}, {339, 264}, {262, 264}, {250, 0}}},

                        // R.drawable.bcard5
                        {
                            {
                                {0, 0}, {182, 0}, {182, 600}, {0, 600}, {0, 0}},
                            {
                                {182, 0}, {390, 0}, {390, 600}, {182, 600}, {182, 0}},
                            {
                                {390, 0}, {600, 0}, {600, 600}, {390, 600}, {390, 0}}},

                            // R.drawable.bcard6
                            {
                                {
                                    {62, 0}, {600, 0}, {600, 256}, {381, 312}, {62, 0}},
                                {
                                    {381, 312}, {308, 600}, {0, 600}, {62, 0}, {381, 312}},
                                {
                                    {381, 312}, {307, 600}, {600, 600}, {600, 256}, {381, 312}}},

                                // R.drawable.bcard7
                                {
                                    {
                                        {0, 0}, {185, 0}, {185, 600}, {0, 600}, {0, 0}},
                                    {
                                        {185, 0}, {353, 0}, {353, 600}, {185, 600}, {185, 0}},
                                    {
                                        {353, 0}, {600, 0}, {600, 600}, {353, 600}, {353, 0}}},

                                    // R.drawable.bcard8
                                    {
                                        {
                                            {0, 0}, {300, 0}, {300, 300}, {0, 300}, {0, 0}},
                                        {
                                            {0, 300}, {300, 300}, {300, 600}, {0, 600}, {0, 300}},
                                        {
                                            {300, 0}, {600, 0}, {600, 600}, {300, 600}, {300, 0}}},

                                        // R.drawable.bcard9
                                        {
                                            {
                                                {0, 0}, {200, 0}, {200, 600}, {0, 600}, {0, 0}},
                                            {
                                                {200, 0}, {400, 0}, {400, 600}, {200, 600}, {200, 0}},
                                            {
                                                {400, 0}, {600, 0}, {600, 600}, {400, 600}, {400, 0}}},

                                            // R.drawable.bcard10
                                            {
                                                {
                                                    {0, 0}, {600, 0}, {600, 336}, {0, 336}, {0, 0}},
                                                {
                                                    {0, 336}, {199, 336}, {199, 600}, {0, 600}, {0, 336}},
                                                {
                                                    {199, 336}, {389, 336}, {389, 600}, {199, 600}, {199, 336}},
                                                {
                                                    {389, 336}, {600, 336}, {600, 600}, {389, 600}, {389, 336}}},

                                                // R.drawable.bcard11
                                                {
                                                    {
                                                        {0, 0}, {306, 0}, {306, 340}, {0, 340}, {0, 0}},
                                                    {
                                                        {306, 0}, {600, 0}, {600, 340}, {306, 340}, {306, 0}},
                                                    {
                                                        {0, 340}, {306, 340}, {306, 600}, {0, 600}, {0, 340}},
                                                    {
                                                        {306, 340}, {600, 340}, {600, 600}, {306, 600}, {306, 340}}},

                                                    // R.drawable.bcard12
                                                    {
                                                        {
                                                            {0, 0}, {194, 0}, {194, 600}, {0, 600}, {0, 0}},
                                                        {
                                                            {194, 0}, {402, 0}, {402, 600}, {194, 600}, {194, 0}},
                                                        {
                                                            {402, 0}, {600, 0}, {600, 214}, {402, 214}, {402, 0}},
                                                        {
                                                            {402, 214}, {600, 214}, {600, 600}, {402, 600}, {402, 214}}},

                                                        // R.drawable.bcard13
                                                        {
                                                            {
                                                                {0, 0}, {188, 0}, {188, 124}, {149, 131}, {119, 157}, {105, 190}, {107, 233}, {135, 272}, {172, 287}, {188, 287}, {188, 600}, {0, 600}, {0, 0}},
                                                            {
                                                                {188, 124}, {149, 131}, {119, 157}, {105, 190}, {107, 233}, {135, 272}, {172, 287}, {188, 287}, {219, 282}, {249, 260}, {267, 226}, {265, 180}, {246, 148}, {211, 127}, {188, 124}},
                                                            {
                                                                {188, 287}, {219, 282}, {249, 260}, {267, 226}, {265, 180}, {246, 148}, {211, 127}, {188, 124}, {187, 0}, {399, 0}, {399, 291}, {360, 298}, {331, 323}, {316, 362}, {320, 400}, {338, 428}, {374, 451}, {399, 454}, {399, 600}, {189, 600}, {188, 287}},
                                                            {
                                                                {399, 291}, {360, 298}, {331, 323}, {316, 362}, {320, 400}, {338, 428}, {374, 451}, {399, 454}, {436, 445}, {464, 422}, {480, 383}, {476, 342}, {451, 308}, {414, 291}, {399, 291}},
                                                            {
                                                                {399, 454}, {436, 445}, {464, 422}, {480, 383}, {476, 342}, {451, 308}, {414, 291}, {399, 291}, {399, 0}, {600, 0}, {600, 600}, {399, 600}, {399, 454}}},

                                                            // R.drawable.bcard14
                                                            {
                                                                {
                                                                    {0, 222}, {41, 222}, {46, 190}, {70, 158}, {106, 142}, {146, 145}, {180, 167}, {197, 201}, {199, 222}, {243, 222}, {243, 0}, {0, 0}, {0, 222}},
                                                                {
                                                                    {242, 0}, {371, 0}, {371, 275}, {243, 275}, {242, 0}},
                                                                {
                                                                    {371, 0}, {600, 0}, {600, 122}, {371, 122}, {371, 0}},
                                                                {
                                                                    {41, 222}, {46, 190}, {70, 158}, {106, 142}, {146, 145}, {180, 167}, {197, 201}, {199, 222}, {193, 255}, {171, 283}, {142, 298}, {106, 300}, {71, 285}, {47, 254}, {42, 237}, {41, 222}},
                                                                {
                                                                    {199, 222}, {193, 255}, {171, 283}, {142, 298}, {106, 300}, {71, 285}, {47, 254}, {42, 237}, {41, 222}, {0, 222}, {0, 600}, {242, 600}, {242, 222}, {199, 222}},
                                                                {
                                                                    {242, 275}, {372, 275}, {372, 600}, {242, 600}, {242, 275}}}};

    // marker position of each photo area, in card coordinates
    public final float[][][] anchorPoints = {
        // R.drawable.bcard1
        {
            {450, 170},
            {145, 420}},

        // R.drawable.bcard2
        {
            {100, 235},
            {500, 235}},

        // R.drawable.bcard3
        {
            {140, 155},
            {455, 300}},

        // R.drawable.bcard4
        {
            {270, 390},
            {460, 250}},

        // R.drawable.bcard5
        {
            {95, 350},
            {292, 350},
            {500, 350}},

        // R.drawable.bcard6
        {
            {425, 140},
            {200, 355},
            {500, 440}},

        // R.drawable.bcard7
        {
            {80, 250},
            {270, 250},
            {425, 250}},

        // R.drawable.bcard8
        {
            {145, 145},
            {145, 450},
            {485, 275}},

        // R.drawable.bcard9
        {
            {100, 300},
            {300, 300},
            {500, 300}},

        // R.drawable.bcard10
        {
            {118, 163},
            {100, 465},
            {295, 465},
            {485, 465}},

        // R.drawable.bcard11
        {
            {205, 235},
            {430, 235},
            {200, 450},
            {425, 450}},

        // R.drawable.bcard12
        {
            {95, 180},
            {307, 340},
            {500, 95},
            {500, 310}},

        // R.drawable.bcard13
        {
            {65, 65},
            {183, 205},
            {307, 103},
            {400, 378},
            {505, 195}},

        // R.drawable.bcard14
        {
            {118, 68},
            {310, 130},
            {485, 60},
            {120, 223},
            {120, 448},
            {315, 440}}
    };

    /**
     * Lists the cards in table order, so frameDrawables[k] is the resource whose outlines are
     * layoutPaths[k]; any id taken from this array is matched by both lookups below and never
     * yields null.
     */
    public static final int[] frameDrawables =
        new int[] {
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
            R.drawable.bcard14
        };

    /**
     * Switches on the drawable id instead of indexing, because resource ids are large generated
     * integers rather than positions. The row returned is the table's own array, not a copy, so
     * writing into it changes the outlines every later caller sees.
     */
    public static float[][][] layoutPathsFor(int paramInt) {
        switch (paramInt) {
            // Ids that match no card break out of the switch here and reach the null return at the
            // end.
            default:
                break;
            // bcard1 has an upper-right slot whose lower edge runs from the top-left corner to
            // (290,288) and then to (600,322), and a lower-left slot below y 288 and left of x
            // 317; its anchors (450,170) and (145,420) sit one inside each.
            case R.drawable.bcard1:
                return layoutPaths[0];
            case R.drawable.bcard2:
                return layoutPaths[1];
            case R.drawable.bcard3:
                return layoutPaths[2];
            case R.drawable.bcard4:
                return layoutPaths[3];
            case R.drawable.bcard5:
                return layoutPaths[4];
            // bcard6 has three four-sided slots that all meet at (381,312), the left one reaching
            // from (62,0) down to the bottom-left corner.
            case R.drawable.bcard6:
                return layoutPaths[5];
            case R.drawable.bcard7:
                return layoutPaths[6];
            case R.drawable.bcard8:
                return layoutPaths[7];
            case R.drawable.bcard9:
                return layoutPaths[8];
            // bcard10 is a full-width band from y 0 to 336 above three slots that split the lower
            // strip at x 199 and 389, matching anchors (118,163), (100,465), (295,465) and
            // (485,465) in that order.
            case R.drawable.bcard10:
                return layoutPaths[9];
            case R.drawable.bcard11:
                return layoutPaths[10];
            case R.drawable.bcard12:
                return layoutPaths[11];
            // bcard13 has five slots: two round openings traced as 14-point loops around roughly
            // (186,205) and (398,372), each holding an anchor, and three outer strips whose inner
            // edges follow those loops.
            case R.drawable.bcard13:
                return layoutPaths[12];
            // bcard14 has six slots, the fourth being a round opening spanning x 41 to 199 with
            // its anchor at (120,223); the area right of x 372 and below y 122 belongs to no
            // outline.
            case R.drawable.bcard14:
                return layoutPaths[13];
        }
        // Only the default branch gets here; null marks an id that is not one of the fourteen
        // cards.
        return null;
    }

    /**
     * Same id-to-index switch as layoutPathsFor, but over the per-instance anchorPoints table, so
     * it needs an object of this class; default returns null directly. For R.drawable.bcard2 it
     * returns {{100,235},{500,235}}, one marker near the middle of the 195-wide left strip and one
     * in the middle of the 200-wide right strip.
     */
    public float[][] getAnchorPoints(int paramInt) {
        switch (paramInt) {
            default:
                return null;
            case R.drawable.bcard1:
                return anchorPoints[0];
            case R.drawable.bcard2:
                return anchorPoints[1];
            case R.drawable.bcard3:
                return anchorPoints[2];
            case R.drawable.bcard4:
                return anchorPoints[3];
            // bcard5 places all three anchors at y 350, one centred in each vertical strip split
            // at x 182 and 390.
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
            case R.drawable.bcard11:
                return anchorPoints[10];
            case R.drawable.bcard12:
                return anchorPoints[11];
            case R.drawable.bcard13:
                return anchorPoints[12];
            // The returned row is the stored array itself, so any change to it alters the anchors
            // for later calls too.
            case R.drawable.bcard14:
                return anchorPoints[13];
        }
    }
}
