/*
 * Shows an app-open ad when the app returns to the foreground. The constructor registers this
 * object for the application's activity lifecycle events and starts the first load.
 * onActivityStarted and onActivityStopped keep a count of started activities. A start that lifts
 * the count from zero shows the stored ad, which is then dropped and, once dismissed, replaced by
 * a new load.
 */
package com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bravozo.json.MainApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad and shows it when the app comes to the foreground, unless an interstitial
 * was just shown (MainApplication.isInitialized).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final MainApplication application;
    /**
     * Null until a load succeeds, and null again right after an ad is shown. A failed load leaves
     * it null, since only onAdLoaded is handled.
     */
    public AppOpenAd appOpenAd;
    public int startedActivities;

    public AppOpenManager(MainApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, MainApplication.adOpenUnitId, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    /**
     * The increment runs before the other checks, so the count stays right even when no ad is
     * shown. When the user moves between two activities, the new one starts before the old one
     * stops, so the count is above zero at that start.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first started activity means the app came to the foreground.
        if (startedActivities++ == 0 && appOpenAd != null && !Boolean.TRUE.equals(MainApplication.isInitialized)) {
            AppOpenAd ad = appOpenAd;
            // Cleared before showing so the same ad is never shown twice.
            appOpenAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    fetchAd();
                }
            });
            ad.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
