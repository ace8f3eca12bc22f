/*
 * Lists the sticker drawables in groups, one array per group; StickerFragment flattens them for
 * its grid.
 */
package app.sticker.data;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/** The sticker groups: each row holds the drawable ids of one group. */
public class StickerData {
    /**
     * The grid follows the order of these rows and of the ids within them; all 14 rows hold 3 ids
     * each, 42 in total.
     */
    public static int[][] stickerSets = {
            {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3},
            {R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6},
            {R.drawable.sticker7, R.drawable.sticker8, R.drawable.sticker9},
            {R.drawable.sticker10, R.drawable.sticker11, R.drawable.sticker12},
            {R.drawable.sticker13, R.drawable.sticker14, R.drawable.sticker15},
            {R.drawable.sticker16, R.drawable.sticker17, R.drawable.sticker18},
            {R.drawable.sticker19, R.drawable.sticker20, R.drawable.sticker21},
            {R.drawable.sticker22, R.drawable.sticker23, R.drawable.sticker24},
            {R.drawable.sticker25, R.drawable.sticker26, R.drawable.sticker27},
            {R.drawable.sticker28, R.drawable.sticker29, R.drawable.sticker30},
            {R.drawable.sticker31, R.drawable.sticker32, R.drawable.sticker33},
            {R.drawable.sticker34, R.drawable.sticker35, R.drawable.sticker36},
            {R.drawable.sticker37, R.drawable.sticker38, R.drawable.sticker39},
            {R.drawable.sticker40, R.drawable.sticker41, R.drawable.sticker42}
    };
}
