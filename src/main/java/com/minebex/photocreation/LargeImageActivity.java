/*
 * Displays one image full screen and, when allowed and online, fills a placeholder with a native
 * ad. onCreate hands the image path from the launching intent to Glide for the image view and
 * starts an ad request. The loader calls showNativeAd back with the ad, which is kept in nativeAd
 * so onDestroy can release it.
 */
package com.minebex.photocreation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.CollageApp;
import app.callback.LargeImageCallback;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * Shows the image at extra "iimage" full screen, with a native ad row unless extra
 * "should_show_ads" is false.
 */
public class LargeImageActivity extends Activity {
    public String imagePath;
    public String folder;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both window changes come before setContentView, because a window feature can only be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.large_image);
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("iimage");
        folder = intent.getStringExtra("folder");
        Glide.with(this).load(imagePath).into((ImageView) findViewById(R.id.large_image));
        // The extra defaults to true, so a caller that omits it gets ads. Offline, no request is
        // made and the placeholder keeps what the layout put there.
        if (intent.getBooleanExtra("should_show_ads", true) && CollageApp.isNetworkAvailable(this)) {
            new AdLoader.Builder(this, getString(R.string.admob_NativeAd)).forNativeAd(this::showNativeAd).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    public void showNativeAd(NativeAd ad) {
        // Kept so that onDestroy can destroy it.
        nativeAd = ad;
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        ad.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new LargeImageCallback(this));
        FrameLayout placeholder = findViewById(R.id.fl_adplaceholder);
        // Cleared first so a newly delivered ad replaces, rather than stacks on, any ad view
        // already shown.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
