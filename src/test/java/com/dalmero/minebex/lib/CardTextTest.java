/*
 * Tests the text dialog, which takes typed text, a font, a colour and a background with an
 * opacity, and places the result on the card as a TextSticker. Grid cells are built straight from
 * the adapters, and the view to click inside a cell is found by an id. For colour cells that id is
 * the colour value itself. placeText and entryShowing let one test place several texts in a row,
 * and the last test goes through the wishes screens and back to fill the text.
 */
package com.dalmero.minebex.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.ads.CollageApp;
import app.cardtemplate.AppCounter;
import app.cardtemplate.FullFrameApp;
import app.cardtemplate.TextSticker;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.status.free.BirthdayStatusCategoeris;
import com.talnedor.status.free.BirthdayStatusList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardTextTest {

    /**
     * Builds a new cell for the position, because the convertView is null. Its views carry the
     * click listeners the adapter sets.
     */
    static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    static View clickable(View cell, int id) {
        return cell.findViewById(id);
    }

    @Test
    public void typeChooseFontAndRedThenPlaceAndMove() {
        CreateCollageActivity editor = CardCollageTest.openEditor(3, FullFrameApp.cardIds[0]);
        editor.findViewById(R.id.add_text).performClick();
        editor.textPreview.setText("Happy birthday");
        GridView fonts = editor.textDialog.findViewById(R.id.text_fonts);
        // The font grid has 3 entries. Choosing entry 1 must give the preview a different Typeface
        // object.
        assertEquals(3, fonts.getAdapter().getCount());
        Typeface before = editor.textPreview.getTypeface();
        clickable(cell(fonts, 1), R.id.textViewFontItem).performClick();
        assertTrue(before != editor.textPreview.getTypeface());
        GridView colors = editor.textDialog.findViewById(R.id.text_colors);
        // In the colour grid, the view's id is the colour it sets, so Color.RED finds the red
        // entry in cell 3.
        clickable(cell(colors, 3), Color.RED).performClick();
        assertEquals(Color.RED, editor.textPreview.getCurrentTextColor());
        editor.textDialog.findViewById(R.id.text_ok).performClick();

        CollageView view = editor.collageView;
        TextSticker text = (TextSticker) view.items.get(0);
        assertEquals("Happy birthday", text.text);
        Bitmap shown = CardCollageTest.render(view);
        // The red text must leave more than 30 strongly red pixels on the card, counted the same
        // way as the drawn strokes.
        assertTrue("red text pixels: " + countRed(shown), countRed(shown) > 30);

        float left = text.textLeft;
        // the text's left end, beside the slot's marker in the middle
        float x = text.textLeft + 5, y = (text.textTop + text.textBottom) / 2;
        CardCollageTest.touch(view, MotionEvent.ACTION_DOWN, x, y);
        CardCollageTest.touch(view, MotionEvent.ACTION_MOVE, x + 20, y);
        CardCollageTest.touch(view, MotionEvent.ACTION_UP, x + 20, y);
        // The press lands 5 pixels inside the text's left end, and a 20-pixel move shifts textLeft
        // by 20, within half a pixel.
        assertEquals(left + 20, text.textLeft, 0.5f);
    }

    /**
     * Adds up redAcross over every row, giving the count of strongly red pixels in the whole
     * bitmap.
     */
    static int countRed(Bitmap bitmap) {
        int red = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            red += CardDrawAndFramesTest.redAcross(bitmap, y);
        }
        return red;
    }

    /** The background entry that shows the given icon, "Pick" or "Clear". */
    static View entryShowing(GridView backgrounds, int icon) {
        // Checks each background cell by the resource its ImageView's drawable was created from.
        // If no cell shows the icon, it fails with an AssertionError.
        for (int i = 0; i < CreateCollageActivity.BACKGROUND_COLORS.length; i++) {
            ImageView entry = (ImageView) clickable(cell(backgrounds, i), CreateCollageActivity.BACKGROUND_COLORS[i]);
            if (entry.getDrawable() != null && shadowOf(entry.getDrawable()).getCreatedFromResId() == icon) {
                return entry;
            }
        }
        throw new AssertionError("no entry shows that icon");
    }

    /** Types a text, takes the yellow background at that opacity, then the entry showing thenEntry (0 for none), and OK. */
    static TextSticker placeText(CreateCollageActivity editor, int opacity, int thenEntry) {
        editor.findViewById(R.id.add_text).performClick();
        editor.textPreview.setText("HAPPY BIRTHDAY");
        GridView backgrounds = editor.textDialog.findViewById(R.id.text_backgrounds);
        // Choosing background cell 4 must reset the opacity bar to its full 255 before the given
        // opacity is set.
        clickable(cell(backgrounds, 4), CreateCollageActivity.BACKGROUND_COLORS[4]).performClick();
        assertEquals(255, editor.opacitySeekBar.getProgress());
        editor.opacitySeekBar.setProgress(opacity);
        if (thenEntry != 0) {
            entryShowing(backgrounds, thenEntry).performClick();
        }
        editor.textDialog.findViewById(R.id.text_ok).performClick();
        // The new text is the last item in the view's items.
        return (TextSticker) editor.collageView.items.get(editor.collageView.items.size() - 1);
    }

    @Test
    public void pickerEntriesAndTheBackgroundAtItsOpacityOnTheCard() {
        CreateCollageActivity editor = CardCollageTest.openEditor(3, FullFrameApp.cardIds[0]);
        editor.findViewById(R.id.add_text).performClick();
        GridView colors = editor.textDialog.findViewById(R.id.text_colors);
        clickable(cell(colors, 0), CreateCollageActivity.TEXT_COLORS[0]).performClick();
        // The first colour cell opens an AlertDialog. OK on it, after the main looper runs, must
        // colour the text red.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the picker's OK colours the text", Color.RED, editor.textPreview.getCurrentTextColor());
        GridView backgrounds = editor.textDialog.findViewById(R.id.text_backgrounds);
        // The entry showing text_font_12 opens a second picker, and its OK sets backgroundColor to
        // red. The dialog is dismissed so that placeText starts from a fresh one.
        entryShowing(backgrounds, R.drawable.text_font_12).performClick();
        AlertDialog backgroundPicker = (AlertDialog) ShadowDialog.getLatestDialog();
        backgroundPicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\"Pick\" opens the picker", Color.RED, editor.backgroundColor);
        editor.textDialog.dismiss();

        // yellow, then "Clear": the text has no background
        TextSticker clear = placeText(editor, 255, R.drawable.text_font_13);
        // Choosing "Clear" after yellow sets backgroundColor to 0. The pixel 2 pixels inside the
        // text's top-left corner must then be fully transparent.
        assertEquals(0, editor.backgroundColor);
        int corner = CardCollageTest.render(editor.collageView).getPixel((int) clear.textLeft + 2, (int) clear.textTop + 2);
        assertEquals("nothing behind the text", 0, Color.alpha(corner));

        // yellow at half opacity stands behind the text, on the card and in the saved file
        TextSticker yellow = placeText(editor, 128, 0);
        int x = (int) yellow.textLeft + 2, y = (int) yellow.textTop + 2;
        corner = CardCollageTest.render(editor.collageView).getPixel(x, y);
        // The opacity bar at 128 shows as alpha 128, give or take 3, and the colour must be near
        // background cell 4.
        assertEquals(128, Color.alpha(corner), 3);
        assertTrue(CardCollageTest.near(corner, CreateCollageActivity.BACKGROUND_COLORS[4]));
        editor.findViewById(R.id.save_card).performClick();
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(editor).getNextStartedActivity().getStringExtra("imagePath"));
        Rect card = editor.collageView.clipBounds;
        // The saved file holds only the card, so the view point (x, y) is shifted by clipBounds'
        // top-left corner before sampling.
        assertTrue("half yellow over the clear card", CardCollageTest.near(saved.getPixel(x - card.left, y - card.top), Color.rgb(128, 118, 30)));
    }

    @Test
    public void aWishPickedInTheWishesScreensFillsTheText() {
        AppCounter.count = 3;
        // The editor is built with only the frame extra, without visible(), and is kept in a
        // controller so it can be stopped and restarted around the wishes screens.
        ActivityController<CreateCollageActivity> controller = Robolectric.buildActivity(CreateCollageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateCollageActivity.class).putExtra("frame", FullFrameApp.cardIds[0]))
                .setup();
        CreateCollageActivity editor = controller.get();
        editor.findViewById(R.id.add_text).performClick();
        editor.textDialog.findViewById(R.id.text_wishes).performClick();
        // The wishes button sets CollageApp.pickMode and starts the categories screen with
        // "text_or_not" set to true.
        assertTrue(CollageApp.pickMode);
        Intent wishes = shadowOf(editor).getNextStartedActivity();
        assertEquals(BirthdayStatusCategoeris.class.getName(), wishes.getComponent().getClassName());
        assertTrue(wishes.getBooleanExtra("text_or_not", false));

        // The editor is paused and stopped while the list runs. The list is opened on category 7,
        // and row 2's img_direct view is clicked.
        controller.pause().stop();
        Intent category = new Intent(RuntimeEnvironment.getApplication(), BirthdayStatusList.class).putExtra("gotostatus", 7);
        BirthdayStatusList list = Robolectric.buildActivity(BirthdayStatusList.class, category).setup().get();
        android.widget.ListView rows = list.findViewById(R.id.list_second);
        rows.getAdapter().getView(2, null, rows).findViewById(R.id.img_direct).performClick();
        // The assertions run only after restart and resume: the preview holds the wish's text and
        // pickMode is false again.
        controller.restart().resume();
        assertEquals("Many happy returns!", editor.textPreview.getText().toString());
        assertTrue(!CollageApp.pickMode);
    }
}
