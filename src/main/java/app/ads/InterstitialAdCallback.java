/*
 * Both the dismiss path and the show-failure path reset the shared flag and drop the splash
 * screen's ad in the same order, so either outcome leaves the splash screen with no ad to show. A
 * successful show only logs.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.bravozo.json.MainApplication;

/**
 * Full-screen callbacks of the splash screen's interstitial. On dismiss or show failure the stored
 * ad and MainApplication.isInitialized are cleared, as app.pip.InterstitialCallback does.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * This is how the callbacks reach the splash screen whose interstitialAd field they clear. The
     * callback keeps no ad of its own.
     */
    public final InterstitialAdListener listener;

    public InterstitialAdCallback(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MainApplication.isInitialized = false;
        listener.splashScreen.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        MainApplication.isInitialized = false;
        listener.splashScreen.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
