/*
 * Covers the saved-images screens: MyPhotos lists every file in CollageApp.collageFolder in a
 * grid, and LargeImageActivity shows one of them by the path in its "iimage" extra. Before each
 * test, emptyFolder clears the folder, so the file counts depend only on what that test writes.
 * The helpers clear and writeJpeg are public static so that other test classes can reset the
 * folder and create images. The last test shows that both save screens ask the media scanner about
 * the file and then open MyPhotos once the scan is reported done.
 */
package com.minebex.photocreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import app.ads.CollageApp;

import com.bravozo.json.OnlineImagesTest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.Before;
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
public class MyPhotosTest {

    @Before
    public void emptyFolder() {
        // The collage folder is shared by every test class, so leftovers are removed and the
        // folder is recreated empty.
        clear(CollageApp.collageFolder);
        CollageApp.collageFolder.mkdirs();
    }

    /** Deletes what earlier tests left in a folder. */
    public static void clear(File folder) {
        // listFiles returns null for a plain file or a missing folder, which ends the recursion.
        // Entries are cleared before they are deleted so that directories are empty by then. The
        // folder passed in is itself kept.
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            clear(files[i]);
            files[i].delete();
        }
    }

    /**
     * Writes a 40x30 JPEG of a single colour at quality 90 and returns its File.
     */
    public static File writeJpeg(File folder, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void startMenuOpensTheSavedImagesAndATapShowsOneLarge() throws IOException {
        File red = writeJpeg(CollageApp.collageFolder, "1.jpg", Color.RED);
        writeJpeg(CollageApp.collageFolder, "2.jpg", Color.BLUE);

        StartWithSplashScreen menu = StartWithSplashScreenTest.tapEntry("My photos");
        Intent open = shadowOf(menu).getNextStartedActivity();
        MyPhotos photos = Robolectric.buildActivity(MyPhotos.class, open).setup().get();
        GridView grid = photos.findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount());
        // The adapter stores absolute paths, so the test compares against getAbsolutePath.
        assertTrue(photos.photoAdapter.imagePaths.contains(red.getAbsolutePath()));
        StartWithSplashScreenTest.menuButtonOpensAndCloses(photos, photos.sideMenu.menuView);

        // The red file's position is looked up rather than assumed, so the test does not depend on
        // the order files are listed in.
        int redIndex = photos.photoAdapter.imagePaths.indexOf(red.getAbsolutePath());
        View cell = grid.getAdapter().getView(redIndex, null, grid);
        cell.findViewById(R.id.img_id).performClick();
        Intent large = shadowOf(photos).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), large.getComponent().getClassName());
        assertEquals(red.getAbsolutePath(), large.getStringExtra("iimage"));

        LargeImageActivity viewer = Robolectric.buildActivity(LargeImageActivity.class, large).setup().get();
        assertEquals(red.getAbsolutePath(), viewer.imagePath);
        ImageView image = viewer.findViewById(R.id.large_image);
        // The image loads asynchronously, so the test waits, with a limit of 100, until the view
        // has a drawable.
        OnlineImagesTest.waitFor(() -> image.getDrawable() != null, 100);
        assertNotNull("Glide put the file into the viewer", image.getDrawable());
        NativeAdView ad = (NativeAdView) ((FrameLayout) viewer.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        // The ad view in the placeholder must show the same native ad object that the viewer
        // holds.
        assertEquals(viewer.nativeAd, ad.getNativeAd());
    }

    @Test
    public void theViewerShowsNoAdWhenTheCallerSaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageActivity.class)
                .putExtra("iimage", "/nowhere.jpg").putExtra("should_show_ads", false);
        LargeImageActivity viewer = Robolectric.buildActivity(LargeImageActivity.class, intent).setup().get();
        // Posted work is run first, so an ad added late would still be caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((FrameLayout) viewer.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void anEmptyOrMissingFolderShowsNoCellsAndEveryFileIsACell() throws IOException {
        MyPhotos photos = Robolectric.setupActivity(MyPhotos.class);
        assertEquals(0, photos.photoAdapter.getCount());

        // After the folder is deleted, reloading gives zero cells rather than failing.
        CollageApp.collageFolder.delete();
        photos.loadPhotoFiles();
        assertEquals(0, photos.photoAdapter.getCount());

        CollageApp.collageFolder.mkdirs();
        // An empty text file still becomes a cell, because the listing keeps every file, not only
        // images.
        new FileOutputStream(new File(CollageApp.collageFolder, "notes.txt")).close();
        photos.loadPhotoFiles();
        assertEquals(1, photos.photoAdapter.getCount());
    }

    @Test
    public void floatingPromoImageOpensThePromoDialog() {
        MyPhotos photos = Robolectric.setupActivity(MyPhotos.class);
        // The promo image starts with an animation already attached during setup.
        assertNotNull(photos.adsImage.getAnimation());
        photos.adsImage.performClick();
        android.app.Dialog promo = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(CollageApp.crazySnapTitle2,
                ((android.widget.TextView) promo.findViewById(R.id.txt_appname)).getText().toString());
    }

    @Test
    public void bothSavedScreensScanTheFileThenOpenMyPhotos() throws IOException {
        String path = writeJpeg(CollageApp.collageFolder, "saved.jpg", Color.GREEN).getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveImageActivity.class).putExtra("imagePath", path);
        SaveImageActivity save = Robolectric.buildActivity(SaveImageActivity.class, intent).setup().get();
        ImageSavedActivity imageSaved = Robolectric.buildActivity(ImageSavedActivity.class, intent).setup().get();
        assertEquals(path, save.imagePath);
        assertEquals(path, imageSaved.imagePath);
        // Robolectric's media scanner shadow records each path passed to it, which shows that both
        // screens asked for this file to be scanned.
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(path));
        // The media scanner is the device's: here the test reports the scan as done.
        save.new ScanCompletedListener().onScanCompleted(path, null);
        imageSaved.new ScanCompletedListener().onScanCompleted(path, null);
        // Each screen opens MyPhotos after the scan and finishes itself.
        for (Activity saved : new Activity[]{save, imageSaved}) {
            assertEquals(MyPhotos.class.getName(),
                    shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
            assertTrue(saved.isFinishing());
        }
    }
}
