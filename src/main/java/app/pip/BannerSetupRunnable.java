package app.pip;

import android.util.DisplayMetrics;
import android.view.Display;

import c.e.b.a.a.f_2;
import c.e.b.a.a.g;
import c.e.b.a.a.i;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.minebex.piplib.PipActivity;

/**
 * Builds a new banner, puts it in adContainer and requests an ad. Must run on the UI thread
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
        PipActivity activity = this.activity;
        activity.adController = new i(activity);
        activity.adController.setAdUnitId(activity.getResources().getString(R.string.admob_Banner));
        // Removing old views first keeps a single banner when this runs again.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adController);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        float density = metrics.density;
        float containerWidth = activity.adContainer.getWidth();
        // falls back to the screen width while the container has no width yet
        g adSize = g.a(activity, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
        activity.adController.setAdSize(adSize);
        f_2.a_2 builder = new f_2.a_2();
        f_2 adRequest = new f_2(builder);
       this.activity.adController.b(adRequest);
    }
}
