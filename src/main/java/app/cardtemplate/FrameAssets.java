/*
 * Holds static lookup data: sixteen display labels and sixteen int arrays of drawable resource
 * ids. Three arrays are filled with numbered small thumbnails (55 showcase, 30 cake, 25 card) and
 * thirteen are empty. Nothing here computes anything; callers read the fields directly. The arrays
 * are final only as references, so their elements can still be changed at run time.
 */
package app.cardtemplate;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class FrameAssets {
    /**
     * Sixteen entries, the same count as the int arrays declared below, though this class itself
     * does not link a label to an array by index. The field is not final, so it can be reassigned
     * to a different array.
     */
    public static String[] labels = {
            "Birthday Frame",
            "Birthday",
            "Cake on Photo",
            "Birthday Card",
            "Journey",
            "Fashion",
            "Frindship",
            "Fun Times",
            "In Vogue",
            "Life",
            "Love",
            "Music",
            "Pet",
            "School",
            "Sports",
            "Thanks Giving"
    };

    /**
     * Holds showcasesmall1 through showcasesmall55 in numeric order, so index i holds number i+1;
     * with 55 entries the valid indexes are 0 to 54.
     */
    public static final int[] showcaseThumbs = {
            R.drawable.showcasesmall1, R.drawable.showcasesmall2, R.drawable.showcasesmall3, R.drawable.showcasesmall4,
            R.drawable.showcasesmall5, R.drawable.showcasesmall6, R.drawable.showcasesmall7, R.drawable.showcasesmall8,
            R.drawable.showcasesmall9, R.drawable.showcasesmall10, R.drawable.showcasesmall11,
            R.drawable.showcasesmall12, R.drawable.showcasesmall13, R.drawable.showcasesmall14,
            R.drawable.showcasesmall15, R.drawable.showcasesmall16, R.drawable.showcasesmall17,
            R.drawable.showcasesmall18, R.drawable.showcasesmall19, R.drawable.showcasesmall20,
            R.drawable.showcasesmall21, R.drawable.showcasesmall22, R.drawable.showcasesmall23,
            R.drawable.showcasesmall24, R.drawable.showcasesmall25, R.drawable.showcasesmall26,
            R.drawable.showcasesmall27, R.drawable.showcasesmall28, R.drawable.showcasesmall29,
            R.drawable.showcasesmall30, R.drawable.showcasesmall31, R.drawable.showcasesmall32,
            R.drawable.showcasesmall33, R.drawable.showcasesmall34, R.drawable.showcasesmall35,
            R.drawable.showcasesmall36, R.drawable.showcasesmall37, R.drawable.showcasesmall38,
            R.drawable.showcasesmall39, R.drawable.showcasesmall40, R.drawable.showcasesmall41,
            R.drawable.showcasesmall42, R.drawable.showcasesmall43, R.drawable.showcasesmall44,
            R.drawable.showcasesmall45, R.drawable.showcasesmall46, R.drawable.showcasesmall47,
            R.drawable.showcasesmall48, R.drawable.showcasesmall49, R.drawable.showcasesmall50,
            R.drawable.showcasesmall51, R.drawable.showcasesmall52, R.drawable.showcasesmall53,
            R.drawable.showcasesmall54, R.drawable.showcasesmall55
    };

    /**
     * Zero-length: a loop over it runs no times and any index read throws
     * ArrayIndexOutOfBoundsException, so callers must check length before picking an entry.
     */
    public static final int[] emptyB = {

    };

    /**
     * Thirty cake thumbnails, bircakesmall1 to bircakesmall30, with index i holding number i+1.
     */
    public static final int[] cakeThumbs = {
            R.drawable.bircakesmall1, R.drawable.bircakesmall2, R.drawable.bircakesmall3, R.drawable.bircakesmall4,
            R.drawable.bircakesmall5, R.drawable.bircakesmall6, R.drawable.bircakesmall7, R.drawable.bircakesmall8,
            R.drawable.bircakesmall9, R.drawable.bircakesmall10, R.drawable.bircakesmall11,
            R.drawable.bircakesmall12, R.drawable.bircakesmall13, R.drawable.bircakesmall14,
            R.drawable.bircakesmall15, R.drawable.bircakesmall16, R.drawable.bircakesmall17,
            R.drawable.bircakesmall18, R.drawable.bircakesmall19, R.drawable.bircakesmall20,
            R.drawable.bircakesmall21, R.drawable.bircakesmall22, R.drawable.bircakesmall23,
            R.drawable.bircakesmall24, R.drawable.bircakesmall25, R.drawable.bircakesmall26,
            R.drawable.bircakesmall27, R.drawable.bircakesmall28, R.drawable.bircakesmall29,
            R.drawable.bircakesmall30
    };

    /**
     * Twenty-five card thumbnails, bcardsmall1 to bcardsmall25; the count matches the 25 full-size
     * bcard ids listed in FullFrameApp.cardIds.
     */
    public static final int[] cardThumbs = {
            R.drawable.bcardsmall1, R.drawable.bcardsmall2, R.drawable.bcardsmall3, R.drawable.bcardsmall4,
            R.drawable.bcardsmall5, R.drawable.bcardsmall6, R.drawable.bcardsmall7, R.drawable.bcardsmall8,
            R.drawable.bcardsmall9, R.drawable.bcardsmall10, R.drawable.bcardsmall11,
            R.drawable.bcardsmall12, R.drawable.bcardsmall13, R.drawable.bcardsmall14,
            R.drawable.bcardsmall15, R.drawable.bcardsmall16, R.drawable.bcardsmall17,
            R.drawable.bcardsmall18, R.drawable.bcardsmall19, R.drawable.bcardsmall20,
            R.drawable.bcardsmall21, R.drawable.bcardsmall22, R.drawable.bcardsmall23,
            R.drawable.bcardsmall24, R.drawable.bcardsmall25
    };

    /**
     * emptyE through emptyP are twelve more zero-length arrays that behave like emptyB.
     */
    public static final int[] emptyE = {

    };
    public static final int[] emptyF = {

    };
    public static final int[] emptyG = {

    };
    public static final int[] emptyH = {

    };
    public static final int[] emptyI = {

    };
    public static final int[] emptyJ = {

    };
    public static final int[] emptyK = {

    };
    public static final int[] emptyL = {

    };
    public static final int[] emptyM = {

    };
    public static final int[] emptyN = {

    };
    public static final int[] emptyO = {

    };
    public static final int[] emptyP = {

    };

}
