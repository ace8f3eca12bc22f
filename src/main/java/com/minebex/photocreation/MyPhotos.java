/*
 * Shows the images saved in CollageApp.collageFolder as a grid, with a side menu, an animated
 * promotion image and a native ad slot. onCreate sets the layout and starts Mobile Ads and
 * loadNativeAd only when a network is available. It then fills the grid through loadPhotoFiles and
 * wires the menu in setupViews, and onResume refills the grid so newly saved files appear. Every
 * menu row, icon and text reaches the single onClick, which opens a store or share intent or calls
 * showAppDialog with one of six CollageApp promotion entries. Tapping a grid cell opens
 * LargeImageActivity with that file's path, and the displayed NativeAd is kept in a field so a
 * newer ad or onDestroy can release it.
 */
package com.minebex.photocreation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.CollageApp;
import app.ads.SideMenu;
import app.ads.nativeview.NativeAdHelper;
import app.callback.PhotosCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.PrivacyPolicyActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class MyPhotos extends Activity implements View.OnClickListener {

    /**
     * Built in setupViews. Menu clicks and showAppDialog call toggle on it, and showAppDialog does
     * so only when its last argument is true, so the promotion image can open the dialog without
     * touching the menu.
     */
    public SideMenu sideMenu;

    public GridView gridView;
    /**
     * Replaced by a new adapter on every loadPhotoFiles call, so the grid never holds stale paths
     * from an earlier listing.
     */
    public PhotoGridAdapter photoAdapter;

    public static final int DEFAULT_FLAG = 0;

    public ImageView menuImage;
    /**
     * These menu views are looked up and given listeners in setupViews; before it runs they are
     * all null.
     */
    public LinearLayout rateAppLayout, shareAppLayout, moreAppLayout, privacyLayout, item1Layout, item2Layout, item3Layout, item4Layout, item5Layout, item6Layout;
    public ImageView rateAppIcon, shareAppIcon, moreAppIcon, privacyIcon, item1Icon, item2Icon, item3Icon, item4Icon, item5Icon, item6Icon;
    public TextView moreAppText, privacyText, shareAppText, rateAppText, item1Text, item2Text, item3Text, item4Text, item5Text, item6Text, appNameText;
    public View dividerView;

    public ImageView adsImage;


    /**
     * The ad currently on screen. It is destroyed when a newer ad replaces it and again in
     * onDestroy, so at most one loaded ad is held at a time.
     */
    public NativeAd nativeAd;

    /**
     * Opens a full-screen dialog that promotes another app with the given banner, icon, name and
     * description. Tapping the top or bottom area only dismisses it; the install button dismisses
     * it and opens the store page for appPackage. Any exception from starting that activity, such
     * as no app handling the market URI, is swallowed.
     */
    public final void showAppDialog(String appName, String appDescription, final String appPackage, int appBanner, int appIcon, Boolean showSideMenu) {
        // Called from a menu row, the open side menu is toggled shut so it does not remain behind
        // the dialog.
        if (showSideMenu) {
            sideMenu.toggle();
        }
        final Dialog dialog = new Dialog(MyPhotos.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.k7531_37);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout topLayout = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout bottomLayout = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button installButton = (Button) dialog.findViewById(R.id.btninstall);

        // Relies on CollageApp.screenHeight having been filled by setupViews, which onCreate runs
        // before any click can reach here.
        mainLayout.getLayoutParams().height = CollageApp.screenHeight;

        ImageView bannerImage = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView iconImage = (ImageView) dialog.findViewById(R.id.icons);
        TextView appNameText = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView appDescText = (TextView) dialog.findViewById(R.id.txt_dis);

        bannerImage.setImageResource(appBanner);
        iconImage.setImageResource(appIcon);
        appNameText.setText(appName);
        appDescText.setText(appDescription);

        // The banner takes 55% of the screen height; for example, a 1920 px tall screen gives 1920
        // * 55 / 100 = 1056 px, with integer division dropping any fraction.
        bannerImage.getLayoutParams().height = CollageApp.screenHeight * 55 / 100;
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // The market: scheme asks a store app to show the details page for that
                    // package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Stores the screen size, builds the side menu and wires every menu row so that its layout,
     * icon and text all report to onClick.
     */
    @SuppressLint("NewApi")
    public final void setupViews() {
        // The measured display size is kept in CollageApp statics; showAppDialog later sizes its
        // dialog and banner from screenHeight.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        CollageApp.screenHeight = size.y;
        CollageApp.screenWidth = size.x;
        // The menu is created and given its layout before the row lookups below run.
        sideMenu = new SideMenu(this);
        sideMenu.setMenuLayout(R.layout.k7531_39);

        menuImage = ((ImageView) findViewById(R.id.Img_menu));
        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sideMenu.toggle();
            }
        });

        rateAppLayout = ((LinearLayout) findViewById(R.id.lin_rateapp));
        shareAppLayout = ((LinearLayout) findViewById(R.id.lin_shareapp));
        moreAppLayout = ((LinearLayout) findViewById(R.id.lin_moreapp));
        privacyLayout = ((LinearLayout) findViewById(R.id.lin_pp));
        dividerView = findViewById(R.id.view_linepp);

        item1Layout = ((LinearLayout) findViewById(R.id.lin_1));
        item2Layout = ((LinearLayout) findViewById(R.id.lin_2));
        item3Layout = ((LinearLayout) findViewById(R.id.lin_3));
        item4Layout = ((LinearLayout) findViewById(R.id.lin_4));
        item5Layout = ((LinearLayout) findViewById(R.id.lin_5));
        item6Layout = ((LinearLayout) findViewById(R.id.lin_6));

        rateAppIcon = ((ImageView) findViewById(R.id.img_rateapp));
        moreAppIcon = ((ImageView) findViewById(R.id.img_moreapp));
        privacyIcon = ((ImageView) findViewById(R.id.img_pp));
        shareAppIcon = ((ImageView) findViewById(R.id.img_shareapp));
        item1Icon = ((ImageView) findViewById(R.id.img_1));
        item2Icon = ((ImageView) findViewById(R.id.img_2));
        item3Icon = ((ImageView) findViewById(R.id.img_3));
        item4Icon = ((ImageView) findViewById(R.id.img_4));
        item5Icon = ((ImageView) findViewById(R.id.img_5));
        item6Icon = ((ImageView) findViewById(R.id.img_6));

        // The icons and titles come from the same six CollageApp entries that onClick passes to
        // showAppDialog, so row n and the dialog it opens describe the same app.
        item1Icon.setImageResource(CollageApp.textCollageIcon);
        item2Icon.setImageResource(CollageApp.collage3dIcon);
        item3Icon.setImageResource(CollageApp.crazySnapIcon);
        item4Icon.setImageResource(CollageApp.creativeCollageIcon);
        item5Icon.setImageResource(CollageApp.hdFrameIcon);
        item6Icon.setImageResource(CollageApp.selfieCollageIcon);

        moreAppText = ((TextView) findViewById(R.id.txt_moreapp));
        privacyText = ((TextView) findViewById(R.id.txt_pp));
        shareAppText = ((TextView) findViewById(R.id.txt_shareapp));
        rateAppText = ((TextView) findViewById(R.id.txt_rateapp));
        item1Text = ((TextView) findViewById(R.id.txt_1));
        item2Text = ((TextView) findViewById(R.id.txt_2));
        item3Text = ((TextView) findViewById(R.id.txt_3));
        item4Text = ((TextView) findViewById(R.id.txt_4));
        item5Text = ((TextView) findViewById(R.id.txt_5));
        item6Text = ((TextView) findViewById(R.id.txt_6));

        appNameText = ((TextView) findViewById(R.id.txtacoutname));
        // The account or title line comes from CollageApp.appName rather than from a resource.
        appNameText.setText(CollageApp.appName);

        item1Text.setText(CollageApp.textCollageTitle);
        item2Text.setText(CollageApp.collage3dTitle);
        item3Text.setText(CollageApp.crazySnapTitle);
        item4Text.setText(CollageApp.creativeCollageTitle);
        item5Text.setText(CollageApp.hdFrameTitle);
        item6Text.setText(CollageApp.selfieCollageTitle);

        // The row, its icon and its text each get this activity as listener, so a tap on any part
        // of a row lands in the same onClick branch.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        item1Layout.setOnClickListener(this);
        item2Layout.setOnClickListener(this);
        item3Layout.setOnClickListener(this);
        item4Layout.setOnClickListener(this);
        item5Layout.setOnClickListener(this);
        item6Layout.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        item1Icon.setOnClickListener(this);
        item2Icon.setOnClickListener(this);
        item3Icon.setOnClickListener(this);
        item4Icon.setOnClickListener(this);
        item5Icon.setOnClickListener(this);
        item6Icon.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        item1Text.setOnClickListener(this);
        item2Text.setOnClickListener(this);
        item3Text.setOnClickListener(this);
        item4Text.setOnClickListener(this);
        item5Text.setOnClickListener(this);
        item6Text.setOnClickListener(this);
        // Both the privacy row and its divider line are forced visible, whatever the layout
        // declares.
        dividerView.setVisibility(View.VISIBLE);
        privacyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Branches match by view id. Each group of three ids is one menu row's layout, icon and
        // text.
        if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
            sideMenu.toggle();
            try {
                // Opens this app's own store page, built from getPackageName(); failures are
                // swallowed and no message is shown.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
            sideMenu.toggle();
            try {
                // Opens the CollageApp.marketUrl link; as with rating, a failure to start it is
                // ignored silently.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CollageApp.marketUrl));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
            sideMenu.toggle();
            try {
                // Shares plain text made of the app name plus a store link for this package.
                // Unlike the other branches, a failure here shows a toast.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.app_name) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
            // Rows 1 to 6 map to the six CollageApp entries in the order setupViews used for their
            // icons and titles. The true flag closes the side menu before the dialog shows.
            showAppDialog(CollageApp.textCollageTitle, CollageApp.textCollageDescription, CollageApp.textCollagePackage, CollageApp.textCollageBanner, CollageApp.textCollageIcon, true);
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
            showAppDialog(CollageApp.collage3dTitle, CollageApp.collage3dDescription, CollageApp.collage3dPackage, CollageApp.collage3dBanner, CollageApp.collage3dIcon, true);
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
            showAppDialog(CollageApp.crazySnapTitle, CollageApp.crazySnapDescription, CollageApp.crazySnapPackage, CollageApp.crazySnapBanner, CollageApp.crazySnapIcon, true);
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
            showAppDialog(CollageApp.creativeCollageTitle, CollageApp.creativeCollageDescription, CollageApp.creativeCollagePackage, CollageApp.creativeCollageBanner, CollageApp.creativeCollageIcon, true);
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
            showAppDialog(CollageApp.hdFrameTitle, CollageApp.hdFrameDescription, CollageApp.hdFramePackage, CollageApp.hdFrameBanner, CollageApp.hdFrameIcon, true);
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
            showAppDialog(CollageApp.selfieCollageTitle, CollageApp.selfieCollageDescription, CollageApp.selfieCollagePackage, CollageApp.selfieCollageBanner, CollageApp.selfieCollageIcon, true);

        } else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp || v.getId() == R.id.txt_pp) {
            // The privacy screen opens only when a network is available. Otherwise a toast is
            // shown and the menu stays open.
            if (CollageApp.isNetworkAvailable(getApplicationContext())) {
                sideMenu.toggle();
                MyPhotos.this.startActivity(new Intent(MyPhotos.this, PrivacyPolicyActivity.class));
            } else {
                Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView; the flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myphotos);
        // Ad setup is skipped entirely when offline, and any exception here is swallowed so the
        // grid below is still built.
        try {
            RelativeLayout adViewLayout = findViewById(R.id.adViewarel);
                if (CollageApp.isNetworkAvailable(getApplicationContext())) {

                    // The child-directed tag goes into the global request configuration before
                    // initialization and before loadNativeAd sends its request.
                    RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
                    builder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
                    MobileAds.setRequestConfiguration(builder.build());

                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });

                    loadNativeAd();

                } else {
                    // Offline, the ad container's height is set to 0 before the first layout pass,
                    // which collapses the area the ad would fill.
                    ViewGroup.LayoutParams params = adViewLayout.getLayoutParams();
                    params.height = 0;
                }
            } catch (Exception e) {
        }



        // The grid must be found before loadPhotoFiles, which sets an adapter on it.
        gridView = (GridView) findViewById(R.id.gridView);

        // The folder is listed here and again in onResume, which follows onCreate, so on first
        // start it is read twice.
        loadPhotoFiles();
        adsImage = (ImageView) findViewById(R.id.Img_Ads);
        // The promotion image plays R.anim.animation, and a tap opens the second promotion entry.
        // The false flag leaves the side menu untouched.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        adsImage.startAnimation(animation);
        adsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAppDialog(CollageApp.crazySnapTitle2, CollageApp.crazySnapDescription2, CollageApp.crazySnapPackage2, CollageApp.crazySnapBanner2, CollageApp.crazySnapIcon2, false);
            }
        });

        // A failure while wiring the menu is swallowed, leaving the menu partly wired while the
        // grid stays usable.
        try {
            setupViews();
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding the adapter on each resume picks up images saved while another screen was in
        // front.
        loadPhotoFiles();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        try {
            // Releases the displayed ad's resources; any exception is ignored so super.onDestroy
            // always runs.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Builds an AdLoader for the native ad unit id from resources and asks for one ad. Video
     * starts muted, and load failures are ignored by the empty listener. When an ad arrives it is
     * bound into a freshly inflated view that replaces whatever the placeholder held.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(MyPhotos.this, MyPhotos.this.getResources().getString(R.string.admob_NativeAd));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd ad) {

                // An ad that arrives after the activity is finishing, destroyed or being recreated
                // has no live view to show in, so it is destroyed at once and not stored.
                if (MyPhotos.this.isDestroyed() || MyPhotos.this.isFinishing() || MyPhotos.this.isChangingConfigurations()) {
                    ad.destroy();
                    return;
                }

                // The previous ad is destroyed before the field is overwritten, so no loaded ad is
                // left unreleased.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                FrameLayout frameLayout = MyPhotos.this.findViewById(R.id.fl_adplaceholder);

                // Inflated without a parent; it joins the placeholder only after binding fills its
                // assets.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);

                MyPhotos.this.bindViewsAndSetupMediaView(ad, adView);
                // Clearing the placeholder first keeps a single ad view in it when a later ad
                // replaces an earlier one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        // Native ad options carrying the video options
        try {
            // If the options cannot be applied, a warning is logged and the loader is still built
            // and used without them.
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        } catch (RuntimeException e) {
            Log.w("MyPhotos", "Failed to specify native ad options", e);
        }

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        });
        AdLoader adLoader = builder.build();
        AdRequest.Builder testADRequest = new AdRequest.Builder();
        // Starts from the current global configuration, so the child-directed tag set in onCreate
        // is kept while the test device list is added.
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(java.util.Collections.singletonList("YOUR_TEST_DEVICE_ID")).build());
        AdRequest adRequest = testADRequest.build();
        try {
            // A runtime failure while sending the request is logged rather than thrown, so
            // onCreate continues.
            adLoader.loadAd(adRequest);
        } catch (RuntimeException e) {
            Log.e("MyPhotos", "Failed to load ad.", e);
        }
    }

    /**
     * Registers the ad view's asset views through NativeAdHelper, then handles each optional asset
     * the same way. When the ad lacks it, the view is hidden; otherwise the helper fills it and
     * makes it visible. setNativeAd is called only after every view is filled, and a video
     * callback is attached last.
     */
    private void bindViewsAndSetupMediaView(NativeAd nativeAd, NativeAdView nativeAdView) {



        NativeAdHelper.bindMediaHeadlineBodyCtaViews(nativeAdView, ((MediaView)nativeAdView.findViewById(R.id.ad_media)),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        NativeAdHelper.bindIconPriceRatingStoreViews(nativeAdView, R.id.ad_app_icon,
                R.id.ad_price, R.id.ad_stars, R.id.ad_store);


            // The nested helper calls run innermost first, starting from the advertiser view. When
            // the outermost result is null the body is hidden, and INVISIBLE keeps its space in
            // the layout.
            if (NativeAdHelper.applyMediaAndGetTitle(nativeAd, NativeAdHelper.bindHeadlineAndGetMedia(nativeAd, (TextView) NativeAdHelper.setAdvertiserAndGetHeadline(nativeAdView, R.id.ad_advertiser), nativeAdView)) == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) NativeAdHelper.setBodyVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                ((Button) NativeAdHelper.setCallToActionVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                // The icon uses GONE rather than INVISIBLE, so a missing icon frees its space and
                // neighbouring views can move into it.
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {

                NativeAdHelper.setIconImageAndVisibility((ImageView) nativeAdView.getIconView(),
                        nativeAd.getIcon().getDrawable(),nativeAdView, View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) NativeAdHelper.setPriceVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) NativeAdHelper.setStoreVisibility(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                // The rating bar is shown only when the ad carries a star rating; a null rating
                // hides it but keeps its space.
                NativeAdHelper.setRatingAndStarVisibility(nativeAd, (RatingBar) nativeAdView.getStarRatingView(),
                        nativeAdView, View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {

                NativeAdHelper.setAdvertiserTextAndVisibility(nativeAd, (TextView) nativeAdView.getAdvertiserView(),
                        nativeAdView, View.VISIBLE);
            }


            // Attaches the ad to the view once all asset views hold their content.
            nativeAdView.setNativeAd(nativeAd);

            VideoController vc = nativeAd.getMediaContent().getVideoController();

            // The callback is registered only when the ad has video content.
            if (vc.hasVideoContent()) {
                // PhotosCallback receives video lifecycle events with this activity as its
                // context.
                vc.setVideoLifecycleCallbacks(new PhotosCallback(MyPhotos.this));
            }


    }


    /**
     * Creates a new adapter, sets it on the grid and then adds the absolute path of every entry in
     * CollageApp.collageFolder, in the order File.listFiles returns them. If the folder does not
     * exist, listFiles returns null, reading its length throws, and the trace is printed, so the
     * grid stays empty.
     */
    public void loadPhotoFiles() {
        photoAdapter = new PhotoGridAdapter(this);
        gridView.setAdapter(photoAdapter);
        try {
            String path = CollageApp.collageFolder.getAbsolutePath() + "/";
            File f = new File(path);
            File file[] = f.listFiles();
            for (int i = 0; i < file.length; i++) {
                String str = file[i].getAbsolutePath();
                (photoAdapter).imagePaths.add(str);

                // Logs each listed path at error level.
                Log.e("@@@@@@@@@@@@", "File ---" + file[i].getAbsolutePath().toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Backs the grid with a list of absolute file paths. getItem returns null and each item's id
     * is its position, so callers rely on imagePaths rather than on getItem.
     */
    public class PhotoGridAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public ArrayList<String> imagePaths = new ArrayList<>();

        /**
         * Captures the cell's position at bind time and opens LargeImageActivity with that
         * position's path in the "iimage" extra.
         */
        public class ImageClickListener implements View.OnClickListener {
            public final int position;

            public ImageClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPhotos.this, LargeImageActivity.class);
                intent.putExtra("iimage", imagePaths.get(position));
                MyPhotos.this.startActivity(intent);
            }
        }

        public PhotoGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        @SuppressLint("ViewHolder")
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated on every call and the recycled view argument is not reused,
            // so scrolling creates a fresh view each time.
            View rowView = this.inflater.inflate(R.layout.grid_item2, viewGroup, false);

            ImageView viewHolder = rowView.findViewById(R.id.img_id);
            viewHolder.setOnClickListener(new ImageClickListener(i));

            // Load the image file at this position into the cell
            MyPhotos photos = MyPhotos.this;
            // Checks the outer activity before it is handed to Glide, which ties the request to
            // that activity's lifecycle.
            Objects.requireNonNull(photos,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager requestManager = Glide.with(photos);
            String imagePath = imagePaths.get(i);
            // Glide loads the file path in the background and sets the decoded image on the cell
            // when it is ready.
            RequestBuilder<Drawable> request = requestManager.load(imagePath);
            request.into(viewHolder);

            return rowView;
        }
    }

}
