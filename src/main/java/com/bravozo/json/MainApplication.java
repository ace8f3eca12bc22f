/*
 * Sets up process-wide services once when the app process starts, before any activity runs.
 * onCreate stores the first-launch time, configures the shared ImageLoader singleton, reads the
 * app-open ad unit id into a static field, starts the Mobile Ads SDK, and then constructs
 * AppOpenManager. The static fields and the static helpers let other code reach this state or
 * repeat the setup without an application instance.
 */
package com.bravozo.json;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.AppOpenManager;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.util.Date;

public class MainApplication extends MultiDexApplication {

    public static Boolean isInitialized = Boolean.FALSE;
    public static String adOpenUnitId = null;

    public static void initImageLoader(Context context) {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Thread.NORM_PRIORITY is 5, so image-loading threads run at priority 3, below normal UI
        // work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps only one decoded size of each image in the memory cache.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache, with files named by an MD5 hash of
        // the image URI.
        config.diskCacheSize(50 * 1024 * 1024);
        // LIFO means the most recently requested images load first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    public static void recordFirstLaunch(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // The contains check keeps the earliest timestamp, so only the first call ever writes it
        // and later launches leave it unchanged.
        if (!sp.contains("FIRST_LAUNCH")) {
            sp.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is attached before the extra dex files are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recordFirstLaunch(this);
        initImageLoader(getApplicationContext());
        // The ad unit id is set before AppOpenManager is constructed below.
        adOpenUnitId = getResources().getString(R.string.admob_app_open);

        // The completion callback is empty, so the initialization status is ignored.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        new AppOpenManager(this);

    }
}
