package app.pip;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.minebex.piplib.PipActivity;

/**
 * Builds a new banner, puts it in adViewContainer and requests an ad. Must run on the UI thread
 * because it touches views.
 */
public class BannerSetupRunnable implements Runnable {
    public final PipActivity activity;
    
    public BannerSetupRunnable(PipActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        activity.adController = new AdView(activity);
        activity.adController.setAdUnitId(activity.getResources().getString(R.string.admob_Banner));
        // Removing old views first keeps a single banner when this runs again.
        activity.adViewContainer.removeAllViews();
        activity.adViewContainer.addView(activity.adController);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        float density = metrics.density;
        float containerWidth = activity.adViewContainer.getWidth();
        // falls back to the screen width while the container has no width yet
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
        activity.adController.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
       this.activity.adController.loadAd(adRequest);
    }
}
