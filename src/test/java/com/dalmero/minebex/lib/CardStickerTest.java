/*
 * Tests the sticker dialog: which sticker set each tab loads into the adapter, and placing a
 * sticker by tapping its grid cell. Cells are built straight from the adapter, and the sticker's
 * view inside a cell is found by using the sticker's drawable resource id as its view id. After
 * placing, the sticker's pixels and a drag on it are checked on the rendered card.
 */
package com.dalmero.minebex.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.widget.GridView;

import app.cardtemplate.FullFrameApp;
import app.cardtemplate.ImageSticker;
import app.sticker.data.StickerData;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardStickerTest {

    @Test
    public void switchATabTapAStickerAndMoveIt() {
        CreateCollageActivity editor = CardCollageTest.openEditor(3, FullFrameApp.cardIds[0]);
        editor.findViewById(R.id.add_sticker).performClick();
        GridView grid = editor.stickerDialog.findViewById(R.id.sticker_grid);
        // The dialog opens on set 0, and the tab_set2 tab loads set 2 into the adapter.
        assertArrayEquals(StickerData.stickerSets[0], editor.stickerAdapter.stickers);
        editor.stickerDialog.findViewById(R.id.tab_set2).performClick();
        assertArrayEquals(StickerData.stickerSets[2], editor.stickerAdapter.stickers);

        int sticker = editor.stickerAdapter.stickers[0];
        // getView with a null convertView builds a new cell. Clicking the view inside it runs the
        // click handler that the adapter set.
        grid.getAdapter().getView(0, null, grid).findViewById(sticker).performClick();
        assertFalse(editor.stickerDialog.isShowing());
        CollageView view = editor.collageView;
        // Placing a sticker closes the dialog and adds the sticker both to the view's stickers
        // list and to its items.
        assertEquals(1, view.stickers.size());
        ImageSticker placed = view.stickers.get(0);
        assertTrue(placed.isSticker);
        assertTrue(view.items.contains(placed));

        Bitmap art = BitmapFactory.decodeResource(editor.getResources(), sticker);
        int colour = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        Bitmap shown = CardCollageTest.render(view);
        // The centre pixel of the sticker art must match the card's pixel at the sticker's centre
        // exactly, not just by near.
        assertEquals(colour, shown.getPixel((int) placed.centerX, (int) placed.centerY));

        // beside the slot's marker, which lies under the sticker's middle
        float x = placed.centerX + 70, y = placed.centerY;
        float before = placed.centerX;
        CardCollageTest.touch(view, MotionEvent.ACTION_DOWN, x, y);
        CardCollageTest.touch(view, MotionEvent.ACTION_MOVE, x + 25, y + 10);
        CardCollageTest.touch(view, MotionEvent.ACTION_UP, x + 25, y + 10);
        // A 25-pixel move to the right shifts centerX by 25, within half a pixel, and the
        // sticker's centre still shows the art's centre colour.
        assertEquals(before + 25, placed.centerX, 0.5f);
        shown = CardCollageTest.render(view);
        assertEquals(colour, shown.getPixel((int) placed.centerX, (int) placed.centerY));
    }

    @Test
    public void eachTabShowsItsGroup() {
        CreateCollageActivity editor = CardCollageTest.openEditor(3, FullFrameApp.cardIds[0]);
        editor.findViewById(R.id.add_sticker).performClick();
        // Each pair is a tab id and the index of the StickerData.stickerSets entry that tab must
        // load. The tabs are clicked one after another in the same open dialog.
        int[][] tabs = {{R.id.tab_sticker, 0}, {R.id.tab_set1, 1}, {R.id.tab_set3, 3}, {R.id.tab_set4, 4},
                {R.id.tab_set5, 5}, {R.id.tab_set6, 6}, {R.id.tab_filter, 7}, {R.id.tab_frame, 8}, {R.id.tab_border, 9},
                {R.id.tab_effect, 9}, {R.id.tab_background, 10}, {R.id.tab_text, 10}, {R.id.tab_shadow, 13}};
        for (int[] tab : tabs) {
            editor.stickerDialog.findViewById(tab[0]).performClick();
            assertArrayEquals(StickerData.stickerSets[tab[1]], editor.stickerAdapter.stickers);
        }
    }
}
