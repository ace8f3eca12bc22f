/*
 * Builds a menu of buttons and shows a splash for three seconds, then reveals the menu, first
 * showing the interstitial if it has loaded by then. Each entry either opens a screen directly or
 * sets shared static state first. The two photo editors go through a system picker, and
 * photoEditor remembers which editor the result in onActivityResult is for.
 */
package com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Arrays;

import app.ads.InterstitialAdListener;
import app.cardtemplate.AppCounter;
import app.cardtemplate.FrameAssets;
import app.callback.ImageLoader;
import app.memory.MemoryUtils;

import com.minebex.lib.CollageActivity;
import com.minebex.photocreation.MyPhotos;
import com.minebex.piplib.PipActivity;
import com.minebex.tiltblur.TiltActivity;
import com.talnedor.status.free.BirthdayStatusCategoeris;

import com.bravozo.json.Last_Screen;
import com.dalmero.minebex.lib.CollageSubCatagory;
import com.bravozo.json.MainApplication;
import com.bravozo.json.OnlineImages;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The launcher: a splash while the interstitial loads, the interstitial when it has loaded, then
 * the start menu in the same screen, one entry per top-level job.
 */
public class StartWithSplashScreen extends Activity {
    /**
     * Delay in milliseconds between creating the screen and calling endSplash.
     */
    public static final long SPLASH_MILLIS = 3000;
    /**
     * Request code that onActivityResult matches to recognise a picked photo.
     */
    public static final int PICK_PHOTO = 100;

    public InterstitialAd interstitialAd;
    /** The editor that the photo being picked is for. */
    public Class<?> photoEditor;
    public View splashView;
    public LinearLayout menuLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        splashView = findViewById(R.id.splash);
        menuLayout = findViewById(R.id.menu);
        addEntry("Birthday wishes", BirthdayStatusCategoeris.class);
        addEntry("My photos", MyPhotos.class);
        // The static list and position are filled before Last_Screen starts, so they are ready
        // when it opens, with position 0 pointing at the first URL.
        addEntry("Online images", v -> {
            OnlineImages.images.clear();
            OnlineImages.images.addAll(Arrays.asList(getResources().getStringArray(R.array.online_image_urls)));
            OnlineImages.position = 0;
            startActivity(new Intent(this, Last_Screen.class));
        });
        addEntry("Picture in picture", v -> pickPhotoFor(PipActivity.class));
        addEntry("Tilt-shift", v -> pickPhotoFor(TiltActivity.class));
        addEntry("Grid collage", CollageActivity.class);
        for (int i = 0; i < FrameAssets.labels.length; i++) {
            // A copy of i is needed because the lambda can only capture an effectively final
            // local. Each button keeps its own index and writes it into AppCounter.count before
            // the screen opens.
            int category = i;
            addEntry(FrameAssets.labels[i], v -> {
                AppCounter.count = category;
                startActivity(new Intent(this, CollageSubCatagory.class));
            });
        }

        // The ad is not assigned in this class. endSplash reads interstitialAd and shows nothing
        // if it is still null after the delay.
        InterstitialAd.load(this, getString(R.string.ads_Interstitial), new AdRequest.Builder().build(),
                new InterstitialAdListener(this));
        splashView.postDelayed(this::endSplash, SPLASH_MILLIS);
    }

    public void endSplash() {
        if (interstitialAd != null) {
            // The flag is set before the ad shows so that AppOpenManager, which skips its own ad
            // while the flag is true, does not show a second ad over it.
            MainApplication.isInitialized = true;
            interstitialAd.show(this);
        }
        // The menu is revealed whether or not an ad was shown.
        splashView.setVisibility(View.GONE);
        findViewById(R.id.menu_scroll).setVisibility(View.VISIBLE);
    }

    /** Lets the user pick a photo, then opens the editor on it (onActivityResult). */
    public void pickPhotoFor(Class<?> editor) {
        photoEditor = editor;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(Intent.createChooser(pick, "Select Picture"), PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            ImageLoader loader = new ImageLoader(this);
            // Set before handleResult so it is in place whenever the loader reports. It reads
            // loadedPath at that moment, not now.
            loader.listener = () -> startActivity(new Intent(this, photoEditor)
                    .putExtra("selectedImagePath", loader.loadedPath)
                    .putExtra("MAX_SIZE", MemoryUtils.computeSampleSize(1, 600.0f)));
            loader.handleResult(data);
        }
    }

    /**
     * Buttons are appended, so the menu lists entries in the order onCreate adds them.
     */
    public void addEntry(String label, View.OnClickListener action) {
        Button entry = new Button(this);
        entry.setText(label);
        entry.setOnClickListener(action);
        menuLayout.addView(entry);
    }

    public void addEntry(String label, Class<?> screen) {
        addEntry(label, v -> startActivity(new Intent(this, screen)));
    }
}
