/*
 * Tests the card editor through Robolectric with native graphics by building the real activities,
 * dispatching real touch events and reading pixels from drawn bitmaps. photo, render, touch,
 * openEditor, fillSlot and near are static helpers that the other card test classes call too.
 * openEditor and fillSlot form the usual setup: open an editor on one frame, then fill a slot by
 * going through the chooser and the filter screen. A photo is always a solid colour, so a test can
 * tell where it landed by comparing pixels with near.
 */
package com.dalmero.minebex.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.cardtemplate.AppCounter;
import app.cardtemplate.BcardFrames;
import app.cardtemplate.CollagePhoto;
import app.cardtemplate.CollageSlot;
import app.cardtemplate.FullFrameApp;
import app.cardtemplate.CakeFrames;
import app.cardtemplate.MultiTouchController;
import app.cardtemplate.ShowcaseFrames;

import com.filter.photo.effect.StylishEffectsActivity;
import com.minebex.photocreation.SaveImageActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardCollageTest {

    /**
     * Writes a 300x200 PNG of one colour into the app's cache directory and returns the file. The
     * file name contains the colour int, so two calls with the same colour write to the same file.
     */
    static File photo(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Draws the view into a bitmap of the view's own size. The view must already be laid out,
     * because Bitmap.createBitmap throws on a width or height of zero.
     */
    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sends a single-pointer event through dispatchTouchEvent, so it takes the same path as a
     * finger. The down time and the event time are both "now", and the meta state is 0.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * AppCounter.count is a static field, so it is set before the build and holds the category
     * while setup() creates the activity. visible() attaches the window so the collage view gets a
     * real size. The render that follows draws one frame, which places the slot markers that
     * callers then read.
     */
    public static CreateCollageActivity openEditor(int category, int frame) {
        AppCounter.count = category;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCollageActivity.class)
                .putExtra("type", 20).putExtra("frame", frame);
        CreateCollageActivity editor = Robolectric.buildActivity(CreateCollageActivity.class, intent).setup().visible().get();
        render(editor.collageView);
        return editor;
    }

    /** Taps the slot's marker, picks the file, and returns it as the filter screen's result. */
    public static void fillSlot(CreateCollageActivity editor, int slot, File file) {
        // The chooser flow below runs with external storage reported as mounted on Robolectric's
        // shadow environment.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Slots are numbered from 1, and markers are indexed from 0.
        CollageSlot marker = editor.collageView.markers.get(slot - 1);
        touch(editor.collageView, MotionEvent.ACTION_DOWN, marker.bounds.centerX(), marker.bounds.centerY());
        // The tap must hit the marker: selectedSlot then holds the slot number, and the options
        // panel is gone while the user picks.
        assertEquals(slot, editor.selectedSlot);
        assertEquals(View.GONE, editor.optionsLayout.getVisibility());
        // the editor is laid out with its panels hidden while the user picks, and shown again after, as on a device
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts a chooser first. Its result carries the file's URI, and only after that
        // result arrives is the filter screen started, with the file path as "inputpath".
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent filter = shadowOf(editor).getNextStartedActivity();
        assertEquals(StylishEffectsActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(file.getPath(), filter.getStringExtra("inputpath"));
        // The filter screen renders with GL, which does not run here: its result is the photo as it was.
        shadowOf(editor).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("savepath", file.getPath()));
        // Runs the work the result posts to the main looper, so the photo is placed and the panels
        // are restored before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares each channel on its own, with a tolerance under 30. For example, (250, 10, 10)
     * counts as Color.RED, while (220, 0, 0) does not, because the red channel differs by 35.
     */
    static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 30 && Math.abs(Color.green(color) - Color.green(expected)) < 30
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 30;
    }

    /**
     * Walks the whole path: menu entry, frame grid, editor, photo, drag, then the saved file. The
     * intent picked from the grid is reused to build the editor, so the editor gets exactly what
     * the grid sends.
     */
    @Test
    public void birthdayCardFromTheMenuToTheSavedCard() throws IOException {
        StartWithSplashScreen menu = StartWithSplashScreenTest.tapEntry("Birthday Card");
        // Tapping the menu entry is what sets the category to 3, before the frame screen is built.
        assertEquals(3, AppCounter.count);
        Intent open = shadowOf(menu).getNextStartedActivity();
        CollageSubCatagory frames = Robolectric.buildActivity(CollageSubCatagory.class, open).setup().get();
        assertEquals("Birthday Card", ((TextView) frames.findViewById(R.id.textViewHeader)).getText().toString());
        GridView grid = frames.findViewById(R.id.loadFrameGrid);
        assertEquals(25, grid.getAdapter().getCount());
        // Item 4 of the 25-item grid must open the editor with frame FullFrameApp.cardIds[4] and
        // type 20.
        grid.performItemClick(null, 4, 4);
        Intent edit = shadowOf(frames).getNextStartedActivity();
        assertEquals(20, edit.getIntExtra("type", 0));
        assertEquals(FullFrameApp.cardIds[4], edit.getIntExtra("frame", 0));

        CreateCollageActivity editor = Robolectric.buildActivity(CreateCollageActivity.class, edit).setup().visible().get();
        CollageView view = editor.collageView;
        render(view);
        assertEquals(1, view.markers.size());
        CollageSlot marker = view.markers.get(0);
        // The one marker sits at the middle of the view, within 1 pixel on each axis.
        assertEquals("the anchor is the card's middle", view.getWidth() / 2f, marker.bounds.centerX(), 1f);
        assertEquals(view.getHeight() / 2f, marker.bounds.centerY(), 1f);

        // (5, 5) lies in the corner, away from the middle marker, so no chooser is started and
        // getNextStartedActivity returns null.
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
        assertNull("a tap beside the marker picks nothing", shadowOf(editor).getNextStartedActivity());

        fillSlot(editor, 1, photo(Color.BLUE));
        assertTrue(marker.filled);
        assertEquals(View.VISIBLE, editor.toolsLayout.getVisibility());
        CollagePhoto placed = (CollagePhoto) view.items.get(0);
        Bitmap shown = render(view);
        assertTrue("photo inside the frame", near(shown.getPixel(view.getWidth() / 2, view.getHeight() / 2), Color.BLUE));
        // the slot is the whole card: the photo fills it from top to bottom, inside the frame's ring
        Rect slot = view.clipBounds;
        // The slot's edges are sampled a tenth of its height inward. For a slot 800 pixels tall,
        // inset is 80, so the rows 80 pixels inside the top and the bottom must both be blue.
        int inset = slot.height() / 10;
        assertTrue("top of the slot", near(shown.getPixel(slot.centerX(), slot.top + inset), Color.BLUE));
        assertTrue("bottom of the slot", near(shown.getPixel(slot.centerX(), slot.bottom - inset), Color.BLUE));

        // A press at the middle lands on the photo, and a 15-pixel move to the right must shift
        // its centre by 15, within half a pixel.
        float before = placed.centerX;
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() / 2f + 15, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f + 15, view.getHeight() / 2f);
        assertEquals(before + 15, placed.centerX, 0.5f);

        editor.findViewById(R.id.save_card).performClick();
        Intent saved = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveImageActivity.class.getName(), saved.getComponent().getClassName());
        Bitmap card = BitmapFactory.decodeFile(saved.getStringExtra("imagePath"));
        // The saved card is as wide as clipBounds, so it holds only the card area. The same inset
        // is therefore measured from the bitmap's own top and bottom edges.
        assertEquals(view.clipBounds.width(), card.getWidth());
        assertTrue(near(card.getPixel(card.getWidth() / 2, card.getHeight() / 2), Color.BLUE));
        assertTrue(near(card.getPixel(card.getWidth() / 2, inset), Color.BLUE));
        assertTrue(near(card.getPixel(card.getWidth() / 2, card.getHeight() - inset), Color.BLUE));
        assertFalse("the frame's ring lies over the photo", near(card.getPixel(5, card.getHeight() / 2), Color.BLUE));
    }

    @Test
    public void showcaseAndCakeCategoriesMapTheirAnchorsOntoTheCard() throws IOException {
        // Category 0 with the third showcase frame. The marker's centre must be the frame's anchor
        // (427, 338), in frame pixels, multiplied by frameScaleX on both axes and offset by the
        // drawn image's top-left corner. With a scale of 0.5, for example, the x becomes left +
        // 213.5.
        CreateCollageActivity showcase = openEditor(0, ShowcaseFrames.showcaseIds[2]);
        float scale = showcase.frameScaleX;
        CollageSlot marker = showcase.collageView.markers.get(0);
        assertEquals(showcase.collageView.imageBounds.left + 427 * scale, marker.bounds.centerX(), 1f);
        assertEquals(showcase.collageView.imageBounds.top + 338 * scale, marker.bounds.centerY(), 1f);
        fillSlot(showcase, 1, photo(Color.RED));
        assertTrue(showcase.collageView.markers.get(0).filled);

        // Category 2 with cake frame 29 has a single marker. Its photo must show green at the
        // middle of the view.
        CreateCollageActivity cake = openEditor(2, CakeFrames.frameIds[29]);
        assertEquals(1, cake.collageView.markers.size());
        fillSlot(cake, 1, photo(Color.GREEN));
        Bitmap shown = render(cake.collageView);
        assertTrue(near(shown.getPixel(cake.collageView.getWidth() / 2, cake.collageView.getHeight() / 2), Color.GREEN));
    }

    @Test
    public void aPhotoIsClippedToItsSlotsPolygon() throws IOException {
        // Category 6 with bcardIds[1] has two markers. Only slot 1 is filled, and two points of
        // the frame image, (300, 200) and (300, 400), are mapped to the view with frameScaleY and
        // imageBounds. The first point must show the photo and the second must not.
        CreateCollageActivity editor = openEditor(6, BcardFrames.bcardIds[1]);
        assertEquals(2, editor.collageView.markers.size());
        fillSlot(editor, 1, photo(Color.BLUE));
        Bitmap shown = render(editor.collageView);
        float left = editor.collageView.imageBounds.left, top = editor.collageView.imageBounds.top, scale = editor.frameScaleY;
        assertTrue("inside the top slot", near(shown.getPixel((int) (left + 300 * scale), (int) (top + 200 * scale)), Color.BLUE));
        assertFalse("the bottom slot stays empty", near(shown.getPixel((int) (left + 300 * scale), (int) (top + 400 * scale)), Color.BLUE));
    }

    @Test
    public void theCardViewDrawsWithoutABackgroundAndKeepsAPlacedPhotoWhereItIsPut() {
        // The view is built without an activity, so layout() gives it its 300x400 size directly.
        // render must then draw it with no background set and no photo yet.
        CollageView view = new CollageView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 300, 400);
        render(view);

        CollagePhoto photo = new CollagePhoto(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        photo.transform(150, 300, 1, 1, 0, 100, 200, 250, 350);
        view.items.add(photo);
        // placeItem gets a zero-sized rectangle at the photo's own centre and a null last
        // argument. The photo's centre must stay at 150, 300.
        view.placeItem(view.getContext(), new RectF(150, 300, 150, 300), null);
        assertEquals(150f, photo.centerX, 0.01f);
        assertEquals(300f, photo.centerY, 0.01f);
    }

    @Test
    public void theTouchControllerDragsAndPinches() {
        // The controller is driven by filling its currentPoint and calling handleTouch directly,
        // without any MotionEvent. The pointer ids are 0 and 1, and both pressures are 1. The last
        // argument to set grows from 0 to 4 across the calls.
        CreateCollageActivity editor = openEditor(3, FullFrameApp.cardIds[0]);
        CollagePhoto photo = new CollagePhoto(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        photo.transform(150, 150, 1, 1, 0, 100, 200, 100, 200);
        editor.collageView.items.add(photo);
        MultiTouchController controller = editor.collageView.touchController;
        int[] ids = {0, 1};
        float[] pressure = {1, 1};
        controller.currentPoint = new MultiTouchController.TouchPoint();
        // One pointer pressed on the photo's centre selects that photo.
        MultiTouchController.TouchPoint.set(controller.currentPoint, 1, new float[]{150}, new float[]{150}, pressure, ids, MotionEvent.ACTION_DOWN, true, 0);
        controller.handleTouch();
        assertEquals(photo, controller.selected);
        MultiTouchController.TouchPoint.set(controller.currentPoint, 1, new float[]{160}, new float[]{170}, pressure, ids, MotionEvent.ACTION_MOVE, true, 1);
        controller.handleTouch();
        // The move from (150, 150) to (160, 170) shifts the centre by the same 10 and 20.
        assertEquals(160f, photo.centerX, 0.01f);
        assertEquals(170f, photo.centerY, 0.01f);

        // two fingers 40 apart, then 80 apart and turned a quarter: twice the size, a quarter turn
        MultiTouchController.TouchPoint.set(controller.currentPoint, 2, new float[]{140, 180}, new float[]{170, 170}, pressure, ids, MotionEvent.ACTION_MOVE, true, 2);
        controller.handleTouch();
        MultiTouchController.TouchPoint.set(controller.currentPoint, 2, new float[]{160, 160}, new float[]{130, 210}, pressure, ids, MotionEvent.ACTION_MOVE, true, 3);
        controller.handleTouch();
        // The photo starts at scale 1. The distance between the pointers goes from 40, between
        // (140, 170) and (180, 170), to 80, between (160, 130) and (160, 210), so the scale
        // becomes 80 / 40 = 2. The line between the pointers turns from horizontal to vertical, so
        // the angle becomes PI / 2.
        assertEquals(2f, photo.scale, 0.01f);
        assertEquals(Math.PI / 2, photo.angle, 0.01f);

        // Releasing the last pointer, with the down flag set to false, leaves the controller in
        // MODE_NOTHING.
        MultiTouchController.TouchPoint.set(controller.currentPoint, 1, new float[]{160}, new float[]{170}, pressure, ids, MotionEvent.ACTION_UP, false, 4);
        controller.handleTouch();
        assertEquals(MultiTouchController.MODE_NOTHING, controller.mode);
    }
}
