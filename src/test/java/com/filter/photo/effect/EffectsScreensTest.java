/*
 * Drives the filter screens under Robolectric, with GlShadows replacing GPUImage's rendering so
 * that each filter hands back a copy of the input image. EffectsActivity reads its photo from the
 * static CollageActivity.sharedBitmap, and its done button writes the result back into that same
 * field. StylishEffectsActivity instead takes a file path in the "inputpath" extra and returns the
 * written file in "savepath". Each test sets up its own input before building the activity,
 * because the shared field and the collage folder outlive a single test.
 */
package com.filter.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ads.CollageApp;

import com.minebex.lib.CollageActivity;
import com.bravozo.json.OnlineImagesTest;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The filter screens' own logic, with GlShadows standing in for GPUImage's GL calls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {GlShadows.ShadowGPUImage.class, GlShadows.ShadowGPUImageView.class},
        instrumentedPackages = {"jp.co.cyberagent.android.gpuimage"})
public class EffectsScreensTest {

    // Makes a 120x80 bitmap of one opaque colour, so the width and height checks later in these
    // tests can trace the output size back to this input.
    static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        return bitmap;
    }

    // Both the down time and the event time are now, at the fixed point (5,5) with meta state 0.
    // Going through dispatchTouchEvent runs whatever touch handling the view has, not just a
    // click.
    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void effectsPicksTunesComparesAndReturnsTheBitmap() {
        // The static field has to be set before the activity is built, because the screen reads it
        // during setup.
        CollageActivity.sharedBitmap = photo();
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class).setup().get();
        // Shadow.extract returns the GlShadows view shadow, whose public fields record the image
        // and filter the screen handed to it.
        GlShadows.ShadowGPUImageView view = Shadow.extract(effects.gpuImageView);
        assertEquals(CollageActivity.sharedBitmap, view.image);
        assertEquals(106, effects.hueButton.getBackground().getIntrinsicWidth());

        effects.hueButton.performClick();
        assertTrue(view.filter instanceof GPUImageHueFilter);
        assertEquals(View.VISIBLE, effects.intensitySeekBar.getVisibility());
        // The hue filter opens the seek bar at 50, which is the middle of the default 0..100
        // range.
        assertEquals(50, effects.intensitySeekBar.getProgress());
        effects.findViewById(R.id.e4).performClick();
        assertTrue(view.filter instanceof GPUImageGrayscaleFilter);
        // R.id.e4 selects grayscale, and the bar hides because that filter has no value to tune.
        assertEquals("grayscale has no parameter", View.GONE, effects.intensitySeekBar.getVisibility());

        // Holding compare shows the untouched original, and releasing it sets the original to
        // INVISIBLE rather than GONE, so the layout does not shift.
        touch(effects.compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, effects.originalImageView.getVisibility());
        touch(effects.compareButton, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, effects.originalImageView.getVisibility());

        Bitmap before = CollageActivity.sharedBitmap;
        effects.doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        // The shadowed getBitmapWithFilterApplied returns a copy, so done must replace the shared
        // field with a new object that keeps the 120 width.
        assertNotSame(before, CollageActivity.sharedBitmap);
        assertEquals(120, CollageActivity.sharedBitmap.getWidth());
        assertTrue(effects.isFinishing());
    }

    @Test
    public void theSameFilterTwiceKeepsItsStrength() {
        CollageActivity.sharedBitmap = photo();
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class).setup().get();
        effects.hueButton.performClick();
        // The strength is set to 80 so that a reset back to 50 on the second tap would be caught.
        effects.intensitySeekBar.setProgress(80);
        Object filter = effects.currentFilter;
        effects.hueButton.performClick();
        // Tapping the filter already in use keeps the same filter object rather than building a
        // new one.
        assertEquals(filter, effects.currentFilter);
        assertEquals(80, effects.intensitySeekBar.getProgress());
    }

    @Test
    public void stylishTakesAFileAndReturnsTheSavedFile() throws IOException {
        // The input file has to sit in the app's collage folder, which is created first because a
        // fresh run may not have it.
        CollageApp.collageFolder.mkdirs();
        File input = new File(CollageApp.collageFolder, "input.png");
        try (FileOutputStream out = new FileOutputStream(input)) {
            photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StylishEffectsActivity.class)
                .putExtra("inputpath", input.getPath());
        StylishEffectsActivity stylish = Robolectric.buildActivity(StylishEffectsActivity.class, intent).setup().get();
        stylish.toneCurveButton.performClick();
        // The tone curve filter hides the bar, while exposure shows it, so both visibility states
        // are covered.
        assertEquals(View.GONE, stylish.intensitySeekBar.getVisibility());
        stylish.exposureButton.performClick();
        assertEquals(View.VISIBLE, stylish.intensitySeekBar.getVisibility());

        stylish.doneButton.performClick();
        // The test waits for isFinishing, passing a limit of 200 to waitFor, before it reads the
        // result code and intent.
        OnlineImagesTest.waitFor(stylish::isFinishing, 200);
        assertEquals(Activity.RESULT_OK, shadowOf(stylish).getResultCode());
        String saved = shadowOf(stylish).getResultIntent().getStringExtra("savepath");
        // Decoding the saved file and getting the 120x80 input size back shows that the whole
        // image was written without cropping or scaling.
        Bitmap written = BitmapFactory.decodeFile(saved);
        assertEquals(120, written.getWidth());
        assertEquals(80, written.getHeight());
    }
}
