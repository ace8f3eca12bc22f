/*
 * Reacts to full-screen events of a loaded interstitial and reaches the activity through the load
 * callback that created it. On dismissal or a failure to show, it sets
 * MainApplication.isInitialized to false and clears the activity's interstitialAd reference. A
 * successful show only logs.
 */
package app.pip;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.bravozo.json.MainApplication;

public class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadListener;

    public InterstitialCallback(InterstitialLoadCallback loadListener) {
        super();
        this.loadListener = loadListener;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        MainApplication.isInitialized = false;
        this.loadListener.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        MainApplication.isInitialized = false;
        this.loadListener.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
