package app.ads;

import android.util.Log;

import c.e.b.a.a.m;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.bravozo.json.MainApplication;

/**
 * Holds the splash screen so load results can be stored on it for later display.
 */
public class InterstitialAdListener extends c.e.b.a.a.b0.b_2 {
    public final StartWithSplashScreen splashScreen;

    public InterstitialAdListener(StartWithSplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void b(Object ad) {
        c.e.b.a.a.b0.a_2 interstitialAd = (c.e.b.a.a.b0.a_2) ad;
        // The splash screen keeps only the most recent loaded ad.
        splashScreen.interstitialAd = interstitialAd;

        Log.i("interstitialAd==>", "onAdLoaded");

        interstitialAd.b(new InterstitialAdCallback(this));

    }

    @Override
    public void a(m adError) {

        Log.i("interstitialAd==>", adError.b);

        // Clearing the stored ad means no stale ad is left on the splash screen after a failure.
        splashScreen.interstitialAd = null;

        // Resets the shared flag after a failed load.
        MainApplication.isInitialized = false;

    }
}
