/*
 * Exercises the picture-in-picture editor, PipActivity, which receives a photo path and a size
 * limit through its intent. Each test writes a 400x200 blue JPEG into the cache before it runs.
 * The helpers build the intent, replay touch sequences, run the main looper and compare colours
 * within a tolerance. The long test runs the whole flow in order: choose a frame, drag the photo,
 * add a sticker, add a red text and save. It then reads the saved JPEG back and checks the blue
 * photo, the sticker colour and the red text pixels in it. Other tests cover the filter tab, the
 * back-button path, a file that cannot be decoded, replacing the images, state that survives
 * recreation, and ImageLoader's handling of file and content URIs.
 */
package com.minebex.piplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CollageApp;
import app.callback.ImageLoader;
import app.pip.PipAssets;
import app.sticker.StickerView;
import app.text.TextItem;

import com.filter.photo.effect.EffectsActivity;
import com.minebex.photocreation.LargeImageActivity;
import com.minebex.photocreation.MyPhotosTest;
import com.bravozo.json.OnlineImagesTest;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipActivityTest {
    File photo;

    @Before
    public void writePhoto() throws IOException {
        // The editor saves into the collage folder, so it is emptied first. The photo itself lives
        // in the cache directory.
        MyPhotosTest.clear(CollageApp.collageFolder);
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // The photo is 400x200, not square, and solid blue, so any pixel taken from the photo
        // should read as blue.
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    static Intent editorIntent(String path) {
        // MAX_SIZE 600 is passed as the size limit alongside the photo path.
        return new Intent(RuntimeEnvironment.getApplication(), PipActivity.class)
                .putExtra("selectedImagePath", path).putExtra("MAX_SIZE", 600);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is recycled after dispatch, so the view must not keep a reference to it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Sends down, a move halfway, a move to the end and up at the end. For example, drag(v, 100,
     * 50, -10, 0) touches x = 100, 95, 90 and 90, all at y 50.
     */
    static void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int[] onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Each channel must be within 40 of the target, to allow for JPEG loss in the saved image.
     */
    static boolean near(int color, int red, int green, int blue) {
        return Math.abs(Color.red(color) - red) < 40 && Math.abs(Color.green(color) - green) < 40
                && Math.abs(Color.blue(color) - blue) < 40;
    }

    @Test
    public void startMenuPicksAPhotoAndOpensTheEditorOnIt() {
        StartWithSplashScreen menu = StartWithSplashScreenTest.tapEntry("Picture in picture");
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Answers the chooser as if the user picked the photo file, which lets the menu go on to
        // start the editor.
        shadowOf(menu).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent editor = shadowOf(menu).getNextStartedActivity();
        assertEquals(PipActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo.getPath(), editor.getStringExtra("selectedImagePath"));
        assertTrue(editor.getIntExtra("MAX_SIZE", 0) > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void framesDragStickerTextAndSave() {
        PipActivity pip = Robolectric.buildActivity(PipActivity.class, editorIntent(photo.getPath())).setup().visible().get();
        idle();
        int last = PipAssets.frameIds.length - 1;
        // The editor offers 61 frames, and the first item holds the last id in PipAssets.frameIds.
        assertEquals(61, pip.frameItems.length);
        assertEquals(PipAssets.frameIds[last], pip.frameItems[0].frameId);

        // another frame: its mask and frame are decoded
        RecyclerView frames = pip.findViewById(R.id.pip_recyler);
        // The RecyclerView is measured and laid out by hand at 320x72 so that it creates child
        // views that can be clicked.
        frames.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(72, View.MeasureSpec.EXACTLY));
        frames.layout(0, 0, 320, 72);
        frames.getChildAt(2).performClick();
        assertEquals(2, pip.frameIndex);
        assertEquals(2, pip.frameAdapter.selectedIndex);

        // a drag inside the mask moves the photo, and it never leaves the mask uncovered
        float[] before = new float[9];
        pip.photoMatrix.getValues(before);
        float cx = pip.pipView.maskBounds.centerX(), cy = pip.pipView.maskBounds.centerY();
        drag(pip.pipView, cx, cy, -10, 0);
        float[] after = new float[9];
        pip.photoMatrix.getValues(after);
        assertEquals(before[Matrix.MTRANS_X] - 10, after[Matrix.MTRANS_X], 0.5f);
        // The photo's left edge before the drag is after[MTRANS_X] + 10, and its right edge is
        // that plus scale times width. Equal distances from the mask centre to both edges mean the
        // photo was centred horizontally over the mask.
        assertEquals("centred over the mask", pip.pipView.maskBounds.centerX() - (after[Matrix.MTRANS_X] + 10),
                after[Matrix.MTRANS_X] + 10 + after[Matrix.MSCALE_X] * pip.photoBitmap.getWidth() - pip.pipView.maskBounds.centerX(), 1f);
        // A drag of 5000 pixels to the left would push the photo off the mask. After
        // constrainMatrix, the photo's right edge must still reach the mask's right edge, within
        // 0.5.
        drag(pip.pipView, cx, cy, -5000, 0);
        pip.pipView.constrainMatrix();
        assertTrue(pip.pipView.photoBounds.right >= pip.pipView.maskBounds.right - 0.5f);

        // a sticker, picked in the sticker grid, then moved away from the middle
        pip.findViewById(R.id.button_pip_sticker).performClick();
        idle();
        GridView grid = pip.stickerFragment.getView().findViewById(R.id.sticker_grid);
        // Grid item 12 is clicked with its own view, then sticker_done closes the grid and adds
        // the sticker to the container.
        grid.performItemClick(grid.getAdapter().getView(12, null, grid), 12, 12);
        pip.stickerFragment.getView().findViewById(R.id.sticker_done).performClick();
        idle();
        assertEquals(1, pip.stickerContainer.getChildCount());
        assertFalse(pip.stickerFragment.isVisible());
        StickerView sticker = (StickerView) pip.stickerContainer.getChildAt(0);
        // The sticker is drawn once onto a scratch bitmap of its own size before its corners are
        // read.
        sticker.draw(new android.graphics.Canvas(Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888)));
        float[] corners = sticker.corners();
        // Corners 0 and 2, stored as the x,y pairs at indices 0,1 and 4,5, are opposite corners,
        // so their midpoint is the sticker's middle.
        float sx = (corners[0] + corners[4]) / 2, sy = (corners[1] + corners[5]) / 2;
        drag(sticker, sx, sy, -70, -70);
        assertEquals("dragged from its middle", 1, pip.stickerContainer.getChildCount());
        // A drag that starts in the middle moves the sticker rather than triggering a corner
        // control, so corner 0 shifts by exactly -70.
        assertEquals(corners[0] - 70, sticker.corners()[0], 0.5f);

        // a red text, typed in the font fragment, moved down, applied
        pip.findViewById(R.id.button_pip_text).performClick();
        idle();
        View font = pip.fontFragment.getView();
        ((EditText) font.findViewById(R.id.font_text)).setText("Happy");
        ((LinearLayout) font.findViewById(R.id.font_colors)).getChildAt(2).performClick();
        font.findViewById(R.id.font_ok).performClick();
        idle();
        pip.textOverlay.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        assertEquals(1, pip.textOverlay.textItems.size());
        TextItem text = pip.textOverlay.textItems.get(0);
        assertEquals(Color.RED, text.paint.getColor());
        // The text is moved 60 pixels down through its matrix directly, not by a drag.
        pip.textOverlay.textItems.get(0).matrix.postTranslate(0, 60);
        touch(pip.textOverlay, MotionEvent.ACTION_DOWN, 10, 5);
        touch(pip.textOverlay, MotionEvent.ACTION_UP, 10, 5);
        // The down and up at (10,5) lead the editor to take over the text: it then holds one item
        // and showText is set.
        assertEquals(1, pip.textItems.size());
        assertTrue(pip.showText);

        // save: a JPEG with the photo, the sticker and the text, then the viewer
        pip.findViewById(R.id.button_save_pip_image).performClick();
        // The save finishes after the click returns, so the test waits, with a limit of 1500, for
        // the viewer to be started.
        OnlineImagesTest.waitFor(() -> shadowOf(pip).peekNextStartedActivity() != null, 1500);
        Intent viewer = shadowOf(pip).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), viewer.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(viewer.getStringExtra("iimage"));
        // ratio maps view pixels to saved pixels. For example, if the saved image were twice the
        // view's size, view point (100, 50) would read saved pixel (200, 100).
        float ratio = (float) saved.getWidth() / pip.pipView.size;
        int[] view = onScreen(pip.pipView);
        assertTrue("photo in the mask", near(saved.getPixel((int) (cx * ratio), (int) (cy * ratio)), 0, 0, 255));
        float[] moved = {sticker.bitmap.getWidth() / 2f, sticker.bitmap.getHeight() / 2f};
        sticker.getStickerData().matrix.mapPoints(moved);
        // The sticker's middle is mapped through its matrix, shifted by the editor view's
        // on-screen position, then scaled by ratio to find its pixel in the saved image.
        int stickerColor = saved.getPixel((int) ((moved[0] - view[0]) * ratio), (int) ((moved[1] - view[1]) * ratio));
        // The check accepts the expected sticker colour within tolerance, or any pixel whose green
        // channel is above 150.
        assertTrue("sticker " + Integer.toHexString(stickerColor), near(stickerColor, 0x4F, 0xF2, 0x3D) || Color.green(stickerColor) > 150);
        int red = 0;
        // Every second pixel in both directions is sampled, and more than 20 red samples show that
        // the text was drawn into the saved image.
        for (int x = 0; x < saved.getWidth(); x += 2) {
            for (int y = 0; y < saved.getHeight(); y += 2) {
                if (near(saved.getPixel(x, y), 255, 0, 0)) {
                    red++;
                }
            }
        }
        assertTrue("text pixels: " + red, red > 20);
    }

    @Test
    public void theFilterTabShowsTheEffectPanelAndOpensTheFilters() {
        PipActivity pip = Robolectric.buildActivity(PipActivity.class, editorIntent(photo.getPath())).setup().get();
        pip.findViewById(R.id.button_pip_adj).performClick();
        // The filter tab switches the flipper to child 1, which is the panel holding the fx
        // button, and it also starts EffectsActivity.
        assertEquals(1, pip.viewFlipper.getDisplayedChild());
        assertEquals(pip.viewFlipper.getCurrentView(), pip.findViewById(R.id.button_pip_fx_bg).getParent());
        ShadowActivity.IntentForResult filters = shadowOf(pip).getNextStartedActivityForResult();
        assertEquals(EffectsActivity.class.getName(), filters.intent.getComponent().getClassName());
        assertEquals(666, filters.requestCode);

        pip.findViewById(R.id.button_pip_fx_bg).performClick();
        pip.findViewById(R.id.button_pip_adj).performClick();
        // After button_pip_fx_bg is tapped, the same tab starts the filters with request code 777
        // instead of 666.
        assertEquals(777, shadowOf(pip).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void backWithNothingOpenAsksToSave() {
        PipActivity pip = Robolectric.buildActivity(PipActivity.class, editorIntent(photo.getPath())).setup().get();
        pip.onBackPressed();
        // The first back press moves the flipper to child 2 and does not leave the editor.
        assertEquals(2, pip.viewFlipper.getDisplayedChild());
        pip.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(pip.isFinishing());
    }

    @Test
    public void anUndecodablePhotoIsRefused() throws IOException {
        File notAPhoto = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        new FileOutputStream(notAPhoto).close();
        // An empty file cannot be decoded, so the editor finishes during setup and shows this
        // toast text.
        PipActivity pip = Robolectric.buildActivity(PipActivity.class, editorIntent(notAPhoto.getPath())).setup().get();
        assertTrue(pip.isFinishing());
        assertEquals("Could not load the photo, please use another GALLERY app!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replaceTheBackgroundAndThePhoto() throws IOException {
        PipActivity pip = Robolectric.buildActivity(PipActivity.class, editorIntent(photo.getPath())).setup().get();
        Bitmap green = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        File greenFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "green.png");
        try (FileOutputStream out = new FileOutputStream(greenFile)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image loader is set up before results are delivered by hand, because
        // onActivityResult is called here without going through a real picker.
        pip.setupImageLoader();
        // Request code 221 replaces cutoutBitmap, and 443 replaces photoBitmap, both from the
        // 300x300 green file.
        pip.onActivityResult(221, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(greenFile)));
        assertTrue(near(pip.cutoutBitmap.getPixel(10, 10), 0, 255, 0));
        pip.onActivityResult(443, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(greenFile)));
        assertTrue(near(pip.photoBitmap.getPixel(10, 10), 0, 255, 0));
        assertEquals(pip.photoBitmap.getWidth(), pip.photoBitmap.getHeight());
    }

    @Test
    public void stickersAndTextsSurviveARecreation() {
        ActivityController<PipActivity> controller = Robolectric.buildActivity(PipActivity.class, editorIntent(photo.getPath())).setup();
        PipActivity pip = controller.get();
        // A StickerLoadListener is attached so that the stickers handed to the fragment's listener
        // reach the editor.
        pip.stickerListener = pip.new StickerLoadListener();
        pip.findViewById(R.id.button_pip_sticker).performClick();
        idle();
        pip.stickerFragment.listener.onStickersLoaded(new int[]{R.drawable.sticker4});
        TextItem text = new TextItem("Hi");
        text.matrix.setTranslate(30, 40);
        pip.textItems.add(text);

        Bundle state = new Bundle();
        // The saved bundle is passed to a new editor's setup, which must rebuild the sticker from
        // its resource id and the text items.
        controller.saveInstanceState(state);
        PipActivity again = Robolectric.buildActivity(PipActivity.class, editorIntent(photo.getPath())).setup(state).get();
        assertEquals(1, again.stickerContainer.getChildCount());
        assertEquals(R.drawable.sticker4, ((StickerView) again.stickerContainer.getChildAt(0)).resId);
        assertEquals("Hi", again.textItems.get(0).text);
    }

    @Test
    public void imageLoaderTakesFileAndContentUris() throws IOException {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageLoader loader = new ImageLoader(activity);
        int[] loaded = {0};
        // Counts each load, so the test can check that a null intent does not count as one.
        loader.listener = () -> loaded[0]++;
        loader.handleResult(new Intent().setData(Uri.fromFile(photo)));
        // For a file URI, the loaded path is the file's own path.
        assertEquals(photo.getPath(), loader.loadedPath);

        Uri content = Uri.parse("content://media/external/images/1");
        // The content URI is served from the photo's bytes, so the loader has to copy them to a
        // new file of the same length.
        shadowOf(activity.getContentResolver()).registerInputStream(content, new java.io.FileInputStream(photo));
        loader.handleResult(new Intent().setData(content));
        assertNotEquals(photo.getPath(), loader.loadedPath);
        assertEquals(photo.length(), new File(loader.loadedPath).length());
        assertEquals(2, loaded[0]);

        loader.loadedPath = null;
        // A null intent leaves loadedPath null and does not call the listener.
        loader.handleResult(null);
        assertNull(loader.loadedPath);
        assertEquals(2, loaded[0]);
        // The original photo still decodes after the loader has run.
        assertNotNull(BitmapFactory.decodeFile(photo.getPath()));
    }
}
