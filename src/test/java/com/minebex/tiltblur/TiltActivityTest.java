/*
 * Exercises the tilt-shift screen end to end under Robolectric with native graphics. An image of
 * black and white stripes, returned through the start menu's chooser, opens TiltActivity. Its
 * fragment then composes a picture that is sharp in a horizontal band and blurred to grey
 * elsewhere. A drag on the tilt view moves that band, and the save button writes a JPEG into the
 * collage folder and hands its path to ImageSavedActivity. A second test checks that the
 * fragment's bitmaps survive an activity recreation.
 */
package com.minebex.tiltblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.ads.CollageApp;
import app.tilt.TiltFragment;

import com.minebex.photocreation.ImageSavedActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TiltActivityTest {

    /** Black and white columns two pixels wide: blurred, they turn grey. */
    static File stripes() throws IOException {
        // ARGB_8888 and PNG at quality 100 keep every stripe exactly black or white, so any grey
        // pixel must come from the blur.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Integer halving makes stripes two columns wide: x = 0 and 1 are black, 2 and 3
                // are white, 4 and 5 black again.
                bitmap.setPixel(x, y, (x / 2) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        // The file goes in the app's cache directory, so its path serves both Uri.fromFile and the
        // selectedImagePath extra.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stripes.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Only red is read, because black and white have equal channels. Unblurred pixels are 0 or 255
     * and fail, while a mix such as 128 passes the open range 60 to 195.
     */
    static boolean grey(int color) {
        return Color.red(color) > 60 && Color.red(color) < 195;
    }

    @Test
    public void sharpBandOverTheBlurMovedByADragThenSaved() throws IOException {
        // The menu entry first starts a chooser. Feeding its result back with the stripes Uri
        // makes the menu start TiltActivity, which is the next started intent.
        StartWithSplashScreen menu = StartWithSplashScreenTest.tapEntry("Tilt-shift");
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        shadowOf(menu).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(stripes())));
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(TiltActivity.class.getName(), open.getComponent().getClassName());

        TiltActivity tilt = Robolectric.buildActivity(TiltActivity.class, open).setup().visible().get();
        TiltFragment fragment = tilt.tiltFragment;
        assertNotNull(fragment.tiltView);
        Bitmap composed = fragment.compose();
        // Row 100, the middle of 200, must come out unchanged, so the sharp band starts there; row
        // 5 near the top must be blurred.
        assertEquals(fragment.originalBitmap.getPixel(40, 100), composed.getPixel(40, 100));
        assertTrue(grey(composed.getPixel(40, 5)));

        long now = SystemClock.uptimeMillis();
        // Laying the view out at 200×200 gives touch coordinates in the same pixels as the image;
        // without it the view has zero size.
        fragment.tiltView.layout(0, 0, 200, 200);
        fragment.tiltView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        fragment.tiltView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 20, 0));
        // The band's centre is a fraction of the height: 0.1 of 200 is row 20, where the drag
        // ended.
        assertEquals(0.1f, fragment.bandCenter, 0.01f);
        composed = fragment.compose();
        // Row 20 is now the sharp one, and row 150, far from the band, is grey.
        assertEquals(fragment.originalBitmap.getPixel(40, 20), composed.getPixel(40, 20));
        assertTrue(grey(composed.getPixel(40, 150)));

        tilt.findViewById(R.id.tilt_save).performClick();
        Intent saved = shadowOf(tilt).getNextStartedActivity();
        assertEquals(ImageSavedActivity.class.getName(), saved.getComponent().getClassName());
        File file = new File(saved.getStringExtra("imagePath"));
        assertEquals(CollageApp.collageFolder, file.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap written = BitmapFactory.decodeFile(file.getPath(), options);
        // Decoding fills outMimeType, which shows the file was written as JPEG; row 150 is still
        // grey, so the composed picture, not the original, was saved.
        assertEquals("image/jpeg", options.outMimeType);
        assertTrue(grey(written.getPixel(40, 150)));
    }

    @Test
    public void theFragmentKeepsItsBitmapsAcrossARecreation() throws IOException {
        // The menu is skipped here: the extras give the file directly, and MAX_SIZE 100 makes the
        // 200-pixel stripes load 100 pixels wide.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiltActivity.class)
                .putExtra("selectedImagePath", stripes().getPath()).putExtra("MAX_SIZE", 100);
        org.robolectric.android.controller.ActivityController<TiltActivity> controller =
                Robolectric.buildActivity(TiltActivity.class, intent).setup();
        Bitmap original = controller.get().tiltFragment.originalBitmap;
        assertEquals(100, original.getWidth());
        // recreate replaces the activity with a new instance, yet its fragment must still hold the
        // bitmap read before.
        controller.recreate();
        assertEquals(original, controller.get().tiltFragment.originalBitmap);
    }
}
