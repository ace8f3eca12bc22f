/*
 * Is handed a Last_Screen when built and writes each loaded interstitial into that screen's public
 * field. It attaches a full-screen callback whose two handlers, like a failed load, all end in
 * clear().
 */
package com.ads.callback;

import android.util.Log;

import com.bravozo.json.Last_Screen;
import com.bravozo.json.MainApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores the loaded interstitial on Last_Screen; on a failed load, a dismissal or a failed show it
 * clears the ad and MainApplication.isInitialized, as app.pip.InterstitialLoadCallback does.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Last_Screen activity;

    public InterstitialLoadCallback(Last_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("interstitialAd==>", error.getMessage());
        clear();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before its full-screen callback is attached, so the screen can read it
        // from this point on.
        activity.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                clear();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                clear();
            }
        });
    }

    /**
     * Resets both fields together; the load failure, the dismissal and the failed show all reach
     * this one method.
     */
    public void clear() {
        activity.interstitialAd = null;
        MainApplication.isInitialized = false;
    }
}
