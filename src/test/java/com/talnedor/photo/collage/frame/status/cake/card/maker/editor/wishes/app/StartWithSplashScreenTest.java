/*
 * Drives the start screen under Robolectric and provides static helpers that other tests reuse.
 * The helpers start the app past the splash, tap a menu entry by its label, tap a view through its
 * window, and check that the side menu toggles. Timing rests on the paused main looper: the switch
 * to the menu runs only once fake time has advanced by SPLASH_MILLIS. The tests cover the
 * splash-to-menu switch and an interstitial ad that is loaded, shown and dismissed before the menu
 * appears.
 */
package com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bravozo.json.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartWithSplashScreenTest {

    public static StartWithSplashScreen startAndFinishSplash() {
        StartWithSplashScreen splash = Robolectric.setupActivity(StartWithSplashScreen.class);
        // idleFor advances the paused looper's clock by the splash length, running the delayed
        // switch to the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartWithSplashScreen.SPLASH_MILLIS));
        return splash;
    }

    /** Starts the app, lets the splash finish and taps the start menu's entry of that label. */
    public static StartWithSplashScreen tapEntry(String label) {
        StartWithSplashScreen menu = startAndFinishSplash();
        // The loop starts at 1, so child 0 is never read; every later child is cast to Button.
        // Every child whose text matches is clicked.
        for (int i = 1; i < menu.menuLayout.getChildCount(); i++) {
            if (label.contentEquals(((android.widget.Button) menu.menuLayout.getChildAt(i)).getText())) {
                menu.menuLayout.getChildAt(i).performClick();
            }
        }
        return menu;
    }

    /** Taps the middle of the view through its window, as a finger does: the view on top at that place takes the tap. */
    public static void tapOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates: a 100×40 view at (10, 20) is tapped at (60, 40).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sending the events to the root lets hit-testing pick the topmost view at that point, so
        // a covered view does not get the tap, unlike with performClick.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // idle runs the work that the tap posted before callers check the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the menu button's place opens the side menu, and a second one closes it. */
    public static void menuButtonOpensAndCloses(Activity screen, View menu) {
        tapOnScreen(screen.findViewById(R.id.Img_menu));
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The second tap lands at the same place while the menu is open, so the button must still
        // take it on top of the menu.
        tapOnScreen(screen.findViewById(R.id.Img_menu));
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void splashThenMenu() {
        StartWithSplashScreen splash = Robolectric.setupActivity(StartWithSplashScreen.class);
        assertEquals(View.VISIBLE, splash.splashView.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.menu_scroll).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartWithSplashScreen.SPLASH_MILLIS));
        assertEquals(View.GONE, splash.splashView.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.menu_scroll).getVisibility());
    }

    @Test
    public void interstitialLoadedShownAndDismissedBeforeTheMenu() {
        StartWithSplashScreen splash = Robolectric.setupActivity(StartWithSplashScreen.class);
        // idle runs the posted ad-load callbacks, which store the loaded interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("loaded and stored by InterstitialAdListener", splash.interstitialAd);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartWithSplashScreen.SPLASH_MILLIS));
        assertNull("cleared by InterstitialAdCallback on dismissal", splash.interstitialAd);
        // After the ad is dismissed and the menu shown, MainApplication.isInitialized is still
        // false.
        assertFalse(MainApplication.isInitialized);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.menu_scroll).getVisibility());
    }
}
