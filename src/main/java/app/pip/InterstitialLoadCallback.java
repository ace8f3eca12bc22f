/*
 * Receives the result of an interstitial load for one PipActivity. A loaded ad is stored in the
 * activity's interstitialAd and given an InterstitialCallback that reports back through this
 * object. A failed load logs the message, clears interstitialAd and sets
 * MainApplication.isInitialized to false.
 */
package app.pip;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.bravozo.json.MainApplication;
import com.minebex.piplib.PipActivity;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PipActivity activity;

    public InterstitialLoadCallback(PipActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Logs the failure's message.
        Log.i("interstitialAd==>", adError.getMessage());
        this.activity.interstitialAd = null;
        MainApplication.isInitialized = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
