/*
 * Exercises the online image viewer, Last_Screen, end to end under Robolectric against a local
 * HTTP server. Each test starts the server with two JPEGs, points the static OnlineImages list at
 * them and empties the collage folder. That lets pages, saved files and started activities be
 * checked exactly. waitFor bridges the real threads that download and save with the paused main
 * looper.
 */
package com.bravozo.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import app.ads.CollageApp;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.minebex.photocreation.LargeImageActivity;
import com.minebex.photocreation.MyPhotosTest;
import com.nabinbhandari.android.permissions.Permissions;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.sun.net.httpserver.HttpServer;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.AppOpenManager;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineImagesTest {
    /**
     * Granted up front by the tests that expect a direct save; one test leaves them out to drive
     * the request flow.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.SET_WALLPAPER};

    HttpServer server;

    /**
     * Encodes a solid-colour bitmap of the given size as JPEG at quality 90; only the dimensions
     * matter to the tests.
     */
    static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Before
    public void startImageServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URLs.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Each row is path, width, height: a.jpg is 40x30 and b.jpg is 20x10.
        for (String[] image : new String[][]{{"/a.jpg", "40", "30"}, {"/b.jpg", "20", "10"}}) {
            byte[] body = jpeg(Integer.parseInt(image[1]), Integer.parseInt(image[2]));
            server.createContext(image[0], exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        OnlineImages.images.clear();
        OnlineImages.images.addAll(Arrays.asList(base + "/a.jpg", base + "/b.jpg"));
        OnlineImages.position = 0;
        // Emptied so that the file counts in the folder start at 0 in every test.
        MyPhotosTest.clear(CollageApp.collageFolder);
    }

    @After
    public void stopImageServer() {
        // A delay of 0 stops the server at once, freeing the port before the next test.
        server.stop(0);
    }

    /** Waits in real time, for work on other threads (SystemClock.sleep only moves the test clock). */
    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper and waits, in steps of 20 ms up to the given number, until the condition holds. */
    public static void waitFor(BooleanSupplier condition, int steps) {
        // Each step advances the main looper by 20 ms of test time and sleeps 20 ms of real time,
        // so 250 steps wait about five seconds. It does not fail on timeout; the assertion after
        // each call reports the result.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pause(20);
        }
    }

    static Last_Screen open() {
        Last_Screen screen = Robolectric.buildActivity(Last_Screen.class).setup().get();
        // setup takes the activity through create, start and resume, and the idle then runs
        // whatever those steps posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void startMenuFillsTheListFromTheSetting() {
        // Tapping the entry must copy the resource array into the list, in order, and start
        // Last_Screen.
        StartWithSplashScreen menu = StartWithSplashScreenTest.tapEntry("Online images");
        assertArrayEquals(menu.getResources().getStringArray(R.array.online_image_urls), OnlineImages.images.toArray());
        assertEquals(Last_Screen.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void swipeThenSaveWritesTheDoubledJpegAndOpensTheViewer() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Built before the activity so that its lifecycle callbacks count the viewer's start and
        // stop.
        AppOpenManager appOpen = new AppOpenManager((MainApplication) RuntimeEnvironment.getApplication());
        ActivityController<Last_Screen> controller = Robolectric.buildActivity(Last_Screen.class).setup();
        Last_Screen screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Two pages, one for each URL set up in startImageServer.
        assertEquals(2, screen.pager.getAdapter().getCount());
        ImageView firstPage = screen.pager.getChildAt(0).findViewById(R.id.online_image);
        // The first page is a.jpg, recognised by its width of 40 once the download has been
        // decoded.
        waitFor(() -> firstPage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) firstPage.getDrawable()).getBitmap().getWidth() == 40, 250);
        assertEquals(40, ((android.graphics.drawable.BitmapDrawable) firstPage.getDrawable()).getBitmap().getWidth());
        assertNotNull("loaded by InterstitialLoadCallback", screen.interstitialAd);

        // The second page is b.jpg at 20x10, and the saved file is expected at twice that size,
        // 40x20.
        screen.pager.setCurrentItem(1);
        screen.btnSave.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 250);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the saved file's path in the same extra that LargeImageActivity
        // reads to display it.
        File saved = new File(viewer.getStringExtra("iimage"));
        assertEquals(CollageApp.collageFolder, saved.getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(40, bounds.outWidth);
        assertEquals(20, bounds.outHeight);
        assertNull("shown and dismissed", screen.interstitialAd);
        // With the flag back to false, AppOpenManager is free to show its ad on the next return.
        assertFalse(MainApplication.isInitialized);

        // the user leaves the app and comes back: the app-open ad shows, and another is loaded
        controller.pause().stop();
        // Stopping the only started activity brings AppOpenManager's count to 0, and the ad loaded
        // at construction is waiting.
        AppOpenAd loaded = appOpen.appOpenAd;
        assertNotNull(loaded);
        controller.restart().resume();
        // Restarting lifts the count from 0 while the flag is false, so the stored ad is shown and
        // the field no longer holds it.
        assertNotSame(loaded, appOpen.appOpenAd);
    }

    @Test
    public void offlineSaveWritesNothing() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the save must stop at the offline toast and leave the folder
        // empty.
        shadowOf(cm).setActiveNetworkInfo(null);
        Last_Screen screen = open();
        screen.btnSave.performClick();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, CollageApp.collageFolder.listFiles().length);
    }

    @Test
    public void withoutThePermissionsSaveAsksForThemAndSavesOnceGranted() {
        Last_Screen screen = open();
        screen.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, CollageApp.collageFolder.listFiles().length);
        // The tap started the permissions helper's activity; building it from that intent makes it
        // issue its request.
        PermissionsActivity ask = Robolectric.buildActivity(PermissionsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        shadowOf(ask).getNextStartedActivity(); // the system's permission dialog
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));

        // the user grants them: the image is saved with no second tap
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array of the right length holds only zeros, the value of
        // PackageManager.PERMISSION_GRANTED, so every permission reads as granted.
        ask.onRequestPermissionsResult(Permissions.REQUEST_CODE, asked, new int[asked.length]);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 250);
        assertEquals(LargeImageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // One file confirms a single save, not one per tap or per retry.
        assertEquals(1, CollageApp.collageFolder.listFiles().length);
    }

    @Test
    public void backLeavesAndTheMenuToggles() {
        Last_Screen screen = open();
        // Reuses the start menu test's helper on this screen's side menu; afterwards, back must
        // finish the activity.
        StartWithSplashScreenTest.menuButtonOpensAndCloses(screen, screen.sidemenu.menuView);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
