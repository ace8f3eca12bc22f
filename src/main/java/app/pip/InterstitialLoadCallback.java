package app.pip;

import android.util.Log;

import c.e.b.a.a.m;

import com.bravozo.json.MainApplication;
import com.minebex.piplib.PipActivity;

/**
 * Load callback for the interstitial ad. On success it stores the ad on the activity and attaches
 * InterstitialCallback. On failure it clears both the ad and the flag.
 */
public class InterstitialLoadCallback extends c.e.b.a.a.b0.b_2 {
    public final PipActivity activity;

    public InterstitialLoadCallback(PipActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void a(m p0) {
        // Logs field b of the failure object.
        Log.i("interstitialAd==>", p0.b);
        this.activity.interstitialAd = null;
        MainApplication.isInitialized = false;
    }

    @Override
    public void b(Object obj) {
        c.e.b.a.a.b0.a_2 interstitialAd = (c.e.b.a.a.b0.a_2) obj;
        this.activity.interstitialAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        interstitialAd.b(new InterstitialCallback(this));
    }
}
