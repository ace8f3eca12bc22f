/*
 * Tests freehand drawing on the card and switching the frame while a photo is placed, using the
 * helpers in CardCollageTest. Drawn strokes are found by counting strongly red pixels along one
 * row of the rendered view. The frame switch is checked by the photo showing in the new slot and
 * the new frame's own pixel colour showing over it.
 */
package com.dalmero.minebex.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.cardtemplate.AppCounter;
import app.cardtemplate.CollagePhoto;
import app.cardtemplate.FullFrameApp;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardDrawAndFramesTest {

    /**
     * Counts the pixels in row y whose red is above 200 while green and blue are both below 60.
     * The stroke is drawn in that red, so the count stands for its length on that row.
     */
    static int redAcross(Bitmap bitmap, int y) {
        int red = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int c = bitmap.getPixel(x, y);
            if (Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60) {
                red++;
            }
        }
        return red;
    }

    @Test
    public void drawAStrokeThenUndoAndRedo() {
        CreateCollageActivity editor = CardCollageTest.openEditor(3, FullFrameApp.cardIds[0]);
        CollageView view = editor.collageView;
        // The draw_mode button switches the view's drawMode on; the second click at the end
        // switches it off again.
        editor.findViewById(R.id.draw_mode).performClick();
        assertTrue(view.drawMode);
        // One horizontal stroke is drawn 100 pixels below the middle, from x = 60 to x = 260 in
        // ten moves of 20 pixels. That covers 200 pixels, and more than 150 of them must come out
        // red.
        float y = view.getHeight() / 2f + 100;
        CardCollageTest.touch(view, MotionEvent.ACTION_DOWN, 60, y);
        for (int x = 80; x <= 260; x += 20) {
            CardCollageTest.touch(view, MotionEvent.ACTION_MOVE, x, y);
        }
        CardCollageTest.touch(view, MotionEvent.ACTION_UP, 260, y);
        assertEquals(1, view.strokes.size());
        assertTrue(redAcross(CardCollageTest.render(view), (int) y) > 150);

        // Undo removes the stroke from strokes, and that row must then hold no red pixels at all.
        // Redo brings the same stroke back, so the count rises above 150 again.
        editor.findViewById(R.id.undo_stroke).performClick();
        assertEquals(0, view.strokes.size());
        assertEquals(0, redAcross(CardCollageTest.render(view), (int) y));
        editor.findViewById(R.id.redo_stroke).performClick();
        assertEquals(1, view.strokes.size());
        assertTrue(redAcross(CardCollageTest.render(view), (int) y) > 150);

        editor.findViewById(R.id.draw_mode).performClick();
        assertFalse("touches go back to the photos", view.drawMode);
    }

    @Test
    public void switchingTheFrameKeepsThePhotoInANewSlot() throws IOException {
        AppCounter.count = 3;
        // With the category set to 3, the frame screen is built without an intent, and its first
        // grid item is opened in the editor.
        CollageSubCatagory frames = Robolectric.setupActivity(CollageSubCatagory.class);
        GridView grid = frames.findViewById(R.id.loadFrameGrid);
        grid.performItemClick(null, 0, 0);
        Intent edit = shadowOf(frames).getNextStartedActivity();
        CreateCollageActivity editor = Robolectric.buildActivity(CreateCollageActivity.class, edit).setup().visible().get();
        CollageView view = editor.collageView;
        CardCollageTest.render(view);
        CardCollageTest.fillSlot(editor, 1, CardCollageTest.photo(Color.BLUE));

        // the last tool, brought into view as a swipe along the tools does, then tapped
        View frameButton = editor.findViewById(R.id.switch_frame);
        // The switch_frame button is scrolled into view before the tap, so the tap lands on the
        // button where it is shown.
        frameButton.requestRectangleOnScreen(new Rect(0, 0, frameButton.getWidth(), frameButton.getHeight()), true);
        StartWithSplashScreenTest.tapOnScreen(frameButton);
        LinearLayout strip = editor.frameDialog.findViewById(R.id.frame_strip);
        // The dialog strip holds 25 frames, one per frame in the grid. Clicking child 4 must make
        // cardIds[4] the selected frame.
        assertEquals(25, strip.getChildCount());
        strip.getChildAt(4).performClick();
        assertEquals(FullFrameApp.cardIds[4], editor.selectedFrame);
        assertEquals(1, view.markers.size());
        // After the switch there is still one marker, it is still filled, and the photo has a clip
        // path for the new slot.
        assertTrue(view.markers.get(0).filled);
        CollagePhoto photo = (CollagePhoto) view.items.get(0);
        assertTrue(photo.clipPath != null);

        Bitmap shown = CardCollageTest.render(view);
        assertTrue("the photo in the new slot", CardCollageTest.near(shown.getPixel(view.getWidth() / 2, view.getHeight() / 2), Color.BLUE));
        Bitmap frame5 = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), FullFrameApp.cardIds[4]);
        // The ring colour is read from the frame image at (10, 300). The view is sampled 5 pixels
        // inside the drawn image's left edge, at the vertical middle, and that pixel must match
        // the ring colour.
        int ring = frame5.getPixel(10, 300);
        int left = (int) view.imageBounds.left + 5, middle = view.getHeight() / 2;
        assertTrue("the new frame over it", CardCollageTest.near(shown.getPixel(left, middle), ring));
        // The close button dismisses the frame dialog.
        editor.frameDialog.findViewById(R.id.frame_close).performClick();
        assertFalse(editor.frameDialog.isShowing());
    }
}
