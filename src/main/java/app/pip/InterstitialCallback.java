package app.pip;

import android.util.Log;

import c.e.b.a.a.l;

import com.bravozo.json.MainApplication;

/**
 * Full-screen ad callbacks. On dismiss or show failure the activity's ad reference and
 * MainApplication.isInitialized are cleared so a new ad can be requested.
 */
public class InterstitialCallback extends l {
    public final InterstitialLoadCallback loadListener;

    public InterstitialCallback(InterstitialLoadCallback loadListener) {
        super();
        this.loadListener = loadListener;
    }


    @Override
    public void a() {
        MainApplication.isInitialized = false;
        this.loadListener.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad was dismissed.");
    }

    @Override
    public void b(c.e.b.a.a.a_2 error) {
        MainApplication.isInitialized = false;
        this.loadListener.activity.interstitialAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
