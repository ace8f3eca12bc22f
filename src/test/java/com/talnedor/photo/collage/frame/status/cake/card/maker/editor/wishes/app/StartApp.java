package com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of a start: launches the app under Robolectric, lets the splash finish and
 * writes a screenshot of the start menu to target/start-menu.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The qualifiers fix the screen at 360 x 640 dp at xhdpi, twice that in pixels: a 720 x
        // 1280 shot.
        View root = StartWithSplashScreenTest.startAndFinishSplash().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory; without a target folder this throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-menu.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
