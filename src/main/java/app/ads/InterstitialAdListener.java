/*
 * Handles the outcome of an interstitial ad load for the splash screen: a loaded ad is stored in
 * the screen's interstitialAd field and given a full-screen content callback, while a failure
 * clears that field and resets MainApplication.isInitialized to false.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.bravozo.json.MainApplication;

public class InterstitialAdListener extends InterstitialAdLoadCallback {
    public final StartWithSplashScreen splashScreen;

    public InterstitialAdListener(StartWithSplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        splashScreen.interstitialAd = ad;

        Log.i("interstitialAd==>", "onAdLoaded");

        // The full-screen callback receives this listener, whose public splashScreen field links
        // it to the same screen.
        ad.setFullScreenContentCallback(new InterstitialAdCallback(this));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

        Log.i("interstitialAd==>", adError.getMessage());

        splashScreen.interstitialAd = null;

        MainApplication.isInitialized = false;

    }
}
