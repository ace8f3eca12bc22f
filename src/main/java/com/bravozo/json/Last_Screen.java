/*
 * Shows a swipeable full-screen gallery of online images and lets the user save the current one as
 * a JPEG at twice its size. The screen also carries a banner ad, an interstitial ad and a side
 * menu with rate, share, more-apps, privacy and six promoted-app entries. onCreate sets up the ads
 * and makes sure CollageApp.collageFolder exists. It then binds the pager to the shared
 * OnlineImages.images list at OnlineImages.position, and finally calls initViews, which records
 * the display size and points every menu view at this activity's onClick. A save tap passes a
 * permission check and starts SaveImageTask, which downloads and writes the file off the main
 * thread, then hands the saved path to MediaScanner and LargeImageActivity. showPromoDialog reads
 * the CollageApp.screenHeight that initViews stores, so initViews must have run before any promo
 * opens.
 */
package com.bravozo.json;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.ads.CollageApp;
import app.ads.SideMenu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.ads.callback.InterstitialLoadCallback;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.PrivacyPolicyActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.minebex.photocreation.LargeImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener for every side-menu view; onClick tells them apart only by view id,
 * never by which field holds the view.
 */
public class Last_Screen extends AppCompatActivity implements OnClickListener {


    /**
     * Set in the save handler from the pager's current item just before SaveImageTask starts; the
     * URL is the task's single argument.
     */
    public String selectedImageUrl;
    public int currentPosition;

    public View divider;

    public LinearLayout lin1Layout, shareLayout, moreLayout, privacyLayout, rateLayout, lin2Layout, lin3Layout, lin4Layout,
            lin5Layout,lin6Layout;
    public ImageView rateIcon, shareIcon, moreIcon, privacyIcon, icon1, icon2, icon3, icon4, icon5, icon6;
    public TextView rateText, shareText, moreText, privacyText, accountName, text1, text2, text3, text4, text5,text6;



    /**
     * Built in the ImagePagerAdapter constructor and used for every page load: the error drawable
     * on failure, the empty drawable while loading or for an empty URI, cached in memory and on
     * disk.
     */
    public DisplayImageOptions option;
    public File folder;
    public ViewPager pager;
    /**
     * Created in SaveImageTask.onPreExecute and cancelled in onPostExecute.
     */
    public ProgressDialog pDialog;
    public ImagePagerAdapter adapter;
    public ImageView btnSave;

    /**
     * Stays null until the runnable posted in onCreate runs, which is why onPause, onResume and
     * onDestroy check it before use.
     */
    public AdView bannerAdsId;
    /**
     * Read in SaveImageTask.onPostExecute; an interstitial is shown after a save only when this is
     * non-null.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout ad_view_container;

    public static final int defaultIndex = 0;

    public ImageView Img_menu;
    public SideMenu sidemenu;


    /**
     * Closes the screen with finish after ExitHelper.onExit, in place of the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();


    }

    @Override
    @SuppressLint({"SdCardPath", "SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView or the framework throws, so
        // these two calls stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        try {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });


            // The single device id is wrapped in a list and applied as the test-device
            // configuration; it is set before either the banner or the interstitial request below
            // is made, so both use it.
            List<String> testDeviceIds = new ArrayList<String>();
            String deviceId = "YOUR_TEST_DEVICE_ID";
            List<String> deviceIds = Arrays.asList(deviceId);
            testDeviceIds.clear();
            if (deviceIds != null) {
                testDeviceIds.addAll(deviceIds);
            }
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());


            // The banner is built inside post so that it runs after the container has had a layout
            // pass and, in most cases, has a real width to size the ad from.
            ad_view_container = (FrameLayout) findViewById(R.id.ad_view_container);
            ad_view_container.post(new Runnable() {
                @Override
                public void run() {
                    bannerAdsId = new AdView(Last_Screen.this);
                    bannerAdsId.setAdUnitId(getResources().getString(R.string.admob_Banner));
                    ad_view_container.removeAllViews();
                    ad_view_container.addView(bannerAdsId);
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    // widthPixels holds the display density, not a width; dividing a pixel width
                    // by it gives dp.
                    float widthPixels = outMetrics.density;
                    float adWidthPixels = ad_view_container.getWidth();
                    // A width of 0 means the container is not laid out yet, so the full display
                    // width is used instead.
                    if (adWidthPixels == 0) {
                        adWidthPixels = outMetrics.widthPixels;
                    }
                    // For example, a 1080 px container at density 2.75 gives 1080 / 2.75 = 392.7,
                    // which is truncated to 392 dp for the adaptive banner size.
                    int adWidth = (int) (adWidthPixels / widthPixels);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Last_Screen.this, adWidth);
                    bannerAdsId.setAdSize(adSize);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();
                    bannerAdsId.loadAd(adRequest);
                }
            });
        } catch (Exception e) {
            // Ad setup failures are only printed, so the rest of onCreate still runs and the
            // gallery opens without ads.
            e.printStackTrace();
        }
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(
                        InitializationStatus initializationStatus) {
                }
            });
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // The interstitial starts loading now, while the user browses, and is shown only later
            // in onPostExecute after a successful save.
            InterstitialAd.load(
                    Last_Screen.this,
                    getResources()
                            .getString(R.string.ads_Interstitial),
                    adRequest, new InterstitialLoadCallback(Last_Screen.this));
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        btnSave = findViewById(R.id.btnSave);
        folder = new File(CollageApp.collageFolder.getAbsolutePath() + "/");
        // The save folder must exist before anything is saved; mkdir creates only the last path
        // level, and if it fails the activity stops with a RuntimeException.
        if (folder.exists()) {
            Log.d("", "FOLDER EXISTS");
        } else if (!folder.mkdir()) {
            throw new RuntimeException(
                    "File Error in writing new folder");
        }
        pager = (ViewPager) findViewById(R.id.pager);
        // The adapter keeps a reference to OnlineImages.images itself, so pager positions and the
        // index the save handler reads from that list point at the same items.
        adapter = new ImagePagerAdapter(this, OnlineImages.images);
        pager.setAdapter(adapter);
        // Opens on the image chosen before this screen started.
        pager.setCurrentItem(OnlineImages.position);
        btnSave.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while starting the check is dropped, so the tap then simply
                // has no effect.
                try {
                    // Saving starts only from onGranted; the two nulls pass no rationale text and
                    // no options to the check.
                    Permissions.check(Last_Screen.this, permissions, null, null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            if (CollageApp.isNetworkAvailable(Last_Screen.this)) {
                                // The position is read when permission is granted, so it is the
                                // page showing at that moment, which can differ from the page
                                // shown at the tap if the user swiped meanwhile.
                                currentPosition = pager.getCurrentItem();
                                selectedImageUrl = OnlineImages.images.get(currentPosition).toString();
                                new SaveImageTask().execute(new String[]{selectedImageUrl});
                            } else {
                                // A Toast duration of 0 equals Toast.LENGTH_SHORT.
                                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", 0).show();
                            }
                        }
                    });

                } catch (Exception ignored) {

                }
            }
        });
       //init side menu
        try {
            // initViews must complete before any menu tap, since onClick and showPromoDialog use
            // the sidemenu it creates.
            initViews();
        }catch (Exception ignored) {

        }

    }

    /**
     * Shows a full-screen, cancelable promo for another app; Banner and Icon are drawable resource
     * ids. Tapping the top or bottom strip dismisses it, and the install button dismisses it and
     * opens the store page for appPackage. closeMenu TRUE toggles the side menu first, and all six
     * callers in onClick pass TRUE.
     */
    public final void showPromoDialog(String appName,String appDis,final String appPackage,int Banner,int Icon,Boolean closeMenu){
        if(closeMenu) {
            sidemenu.toggle();
        }

        // The transparent window background leaves only the inflated layout visible over the
        // fullscreen theme.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.k7531_37);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout main= (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout lintop=(LinearLayout)dialog.findViewById(R.id.lintop);
        LinearLayout linbottom=(LinearLayout)dialog.findViewById(R.id.linbottom);
        Button btninstall=(Button)dialog.findViewById(R.id.btninstall);

        // The dialog root gets the stored screenHeight as its height, which is the display y size
        // set in initViews.
        main.getLayoutParams().height=CollageApp.screenHeight;


        ImageView imgbanner=(ImageView)dialog.findViewById(R.id.imgbanner);
        ImageView icons=(ImageView)dialog.findViewById(R.id.icons);
        TextView txtappname=(TextView)dialog.findViewById(R.id.txt_appname);
        TextView txtdis=(TextView)dialog.findViewById(R.id.txt_dis);

        imgbanner.setImageResource(Banner);
        icons.setImageResource(Icon);

        txtappname.setText(appName);
        txtdis.setText(appDis);

        // The banner takes 55% of screenHeight, for example 1920 * 55 / 100 = 1056 px.
        imgbanner.getLayoutParams().height=(CollageApp.screenHeight*55)/100;

        linbottom.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lintop.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });
        btninstall.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try
                {
                    // The market scheme opens the store app's listing; when no app can handle it,
                    // startActivity throws and the empty catch drops it, so the tap just closes
                    // the dialog.
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="+ appPackage));
                    startActivity(intent);
                }
                catch (Exception e) {}
            }
        });
    }

    /**
     * Records the display size in CollageApp, builds the side menu from its layout, binds the menu
     * views, fills the six promoted entries and points every view at this activity's onClick.
     */
    @SuppressLint("NewApi")
    public final void initViews(){

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // showPromoDialog sizes its layout from screenHeight, the display's y size.
        CollageApp.screenHeight = point.y;
        CollageApp.screenWidth = point.x;

        sidemenu=new SideMenu(this);

        sidemenu.setMenuLayout(R.layout.k7531_39);
        Img_menu=(ImageView)findViewById(R.id.Img_menu);
        // Img_menu opens and closes the side menu with toggle, the same call the menu actions use
        // before launching.
        Img_menu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                sidemenu.toggle();
            }
        });


        // lin1Layout is bound to the rate entry lin_rateapp and rateLayout to promo entry lin_1;
        // since onClick dispatches on view ids, these field names decide nothing.
        lin1Layout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        privacyLayout = (LinearLayout) findViewById(R.id.lin_pp);

        divider = (View) findViewById(R.id.view_linepp);

        rateLayout = (LinearLayout) findViewById(R.id.lin_1);
        lin2Layout = (LinearLayout) findViewById(R.id.lin_2);
        lin3Layout = (LinearLayout) findViewById(R.id.lin_3);
        lin4Layout = (LinearLayout) findViewById(R.id.lin_4);
        lin5Layout = (LinearLayout) findViewById(R.id.lin_5);
        lin6Layout = (LinearLayout) findViewById(R.id.lin_6);

        rateIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreIcon = (ImageView) findViewById(R.id.img_moreapp);
        privacyIcon = (ImageView) findViewById(R.id.img_pp);
        shareIcon = (ImageView) findViewById(R.id.img_shareapp);
        icon1 = (ImageView) findViewById(R.id.img_1);
        icon2 = (ImageView) findViewById(R.id.img_2);
        icon3 = (ImageView) findViewById(R.id.img_3);
        icon4 = (ImageView) findViewById(R.id.img_4);
        icon5 = (ImageView) findViewById(R.id.img_5);
        icon6 = (ImageView) findViewById(R.id.img_6);

        // Icons and titles come from CollageApp in the same one-to-six order that onClick uses for
        // the promo dialogs, so entry n shows the app its dialog describes.
        icon1.setImageResource(CollageApp.textCollageIcon);
        icon2.setImageResource(CollageApp.collage3dIcon);
        icon3.setImageResource(CollageApp.crazySnapIcon);
        icon4.setImageResource(CollageApp.creativeCollageIcon);
        icon5.setImageResource(CollageApp.hdFrameIcon);
        icon6.setImageResource(CollageApp.selfieCollageIcon);


        moreText = (TextView) findViewById(R.id.txt_moreapp);
        privacyText = (TextView) findViewById(R.id.txt_pp);
        shareText = (TextView) findViewById(R.id.txt_shareapp);
        rateText = (TextView) findViewById(R.id.txt_rateapp);
        text1=(TextView)findViewById(R.id.txt_1);
        text2=(TextView)findViewById(R.id.txt_2);
        text3=(TextView)findViewById(R.id.txt_3);
        text4=(TextView)findViewById(R.id.txt_4);
        text5=(TextView)findViewById(R.id.txt_5);
        text6=(TextView)findViewById(R.id.txt_6);

        accountName = (TextView) findViewById(R.id.txtacoutname);

        accountName.setText(CollageApp.appName);

        text1.setText(CollageApp.textCollageTitle);
        text2.setText(CollageApp.collage3dTitle);
        text3.setText(CollageApp.crazySnapTitle);
        text4.setText(CollageApp.creativeCollageTitle);
        text5.setText(CollageApp.hdFrameTitle);
        text6.setText(CollageApp.selfieCollageTitle);

        //click events
        shareLayout.setOnClickListener(this);
        // Each entry registers its row, icon and text separately, so a tap on any of the three
        // reaches onClick with that view's own id.
        lin1Layout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        lin2Layout.setOnClickListener(this);
        lin3Layout.setOnClickListener(this);
        lin4Layout.setOnClickListener(this);
        lin5Layout.setOnClickListener(this);
        lin6Layout.setOnClickListener(this);

        rateIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        icon1.setOnClickListener(this);
        icon2.setOnClickListener(this);
        icon3.setOnClickListener(this);
        icon4.setOnClickListener(this);
        icon5.setOnClickListener(this);
        icon6.setOnClickListener(this);
        moreText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        rateText.setOnClickListener(this);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        text4.setOnClickListener(this);
        text5.setOnClickListener(this);
        text6.setOnClickListener(this);

        //visiblity
        divider.setVisibility(View.VISIBLE);
        // The divider and the privacy entry are made visible here regardless of how the layout
        // declares them.
        privacyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each menu action matches any of three ids: its row, its icon or its text. Rate, more-apps
     * and share toggle the menu before launching; rate and more-apps ignore launch failures, while
     * share shows a toast.
     */
    @Override
    public void onClick(View v) {


        //rate us

        if(v.getId()==R.id.lin_rateapp ||v.getId()==R.id.img_rateapp ||v.getId()==R.id.txt_rateapp ){

            // Opens this app's own store listing, found by its package name.
            sidemenu.toggle();
            try
            {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+ getPackageName()));
                startActivity(intent);
            }
            catch (Exception e){}
        }

        //more apps
        else if(v.getId()==R.id.lin_moreapp ||v.getId()==R.id.img_moreapp ||v.getId()==R.id.txt_moreapp ){

            sidemenu.toggle();
            try
            {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(CollageApp.marketUrl));
                startActivity(intent);
            }
            catch (Exception e) {}
        }

        //share
        else if(v.getId()==R.id.lin_shareapp ||v.getId()==R.id.img_shareapp ||v.getId()==R.id.txt_shareapp ){

            sidemenu.toggle();
            try
            {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                // The share text ends with this app's store link built from getPackageName.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. "
                        + "Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(sendIntent);

            }catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();}
        }


        //1
        else if(v.getId()==R.id.lin_1 ||v.getId()==R.id.img_1 ||v.getId()==R.id.txt_1 ){
            showPromoDialog(CollageApp.textCollageTitle, CollageApp.textCollageDescription,CollageApp.textCollagePackage,CollageApp.textCollageBanner,CollageApp.textCollageIcon,Boolean.TRUE);
        }
        //2
        else if(v.getId()==R.id.lin_2 ||v.getId()==R.id.img_2 ||v.getId()==R.id.txt_2 ){
            showPromoDialog(CollageApp.collage3dTitle, CollageApp.collage3dDescription,CollageApp.collage3dPackage,CollageApp.collage3dBanner,CollageApp.collage3dIcon,Boolean.TRUE);
        }
        //3
        else if(v.getId()==R.id.lin_3 ||v.getId()==R.id.img_3 ||v.getId()==R.id.txt_3 ){
            showPromoDialog(CollageApp.crazySnapTitle, CollageApp.crazySnapDescription,CollageApp.crazySnapPackage,CollageApp.crazySnapBanner,CollageApp.crazySnapIcon,Boolean.TRUE);
        }
        //4
        else if(v.getId()==R.id.lin_4 ||v.getId()==R.id.img_4 ||v.getId()==R.id.txt_4 ){
            showPromoDialog(CollageApp.creativeCollageTitle, CollageApp.creativeCollageDescription,CollageApp.creativeCollagePackage,CollageApp.creativeCollageBanner,CollageApp.creativeCollageIcon,Boolean.TRUE);
        }
        //5
        else if(v.getId()==R.id.lin_5 ||v.getId()==R.id.img_5 ||v.getId()==R.id.txt_5 ){
            showPromoDialog(CollageApp.hdFrameTitle, CollageApp.hdFrameDescription,CollageApp.hdFramePackage,CollageApp.hdFrameBanner,CollageApp.hdFrameIcon,Boolean.TRUE);
        }

        //6
        else if(v.getId()==R.id.lin_6 ||v.getId()==R.id.img_6 ||v.getId()==R.id.txt_6 ){
            showPromoDialog(CollageApp.selfieCollageTitle, CollageApp.selfieCollageDescription,CollageApp.selfieCollagePackage,CollageApp.selfieCollageBanner,CollageApp.selfieCollageIcon,Boolean.TRUE);
        }

        //privacy policy
        else if(v.getId()==R.id.lin_pp ||v.getId()==R.id.img_pp ||v.getId()==R.id.txt_pp){
            // The menu is toggled only when the policy screen opens; with no network the menu
            // stays as it is and a toast is shown.
            if(CollageApp.isNetworkAvailable(getApplicationContext())) {
                sidemenu.toggle();
                Intent intent = new Intent(Last_Screen.this, PrivacyPolicyActivity.class);
                startActivity(intent);

            } else {
                Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Each page is a RelativeLayout inflated from online_image_page, and ImageLoader fills its
     * ImageView from the URL at that position. The page view itself is the key object that
     * isViewFromObject and destroyItem rely on.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public ArrayList<String> images = new ArrayList<String>();
        public LayoutInflater inflater;
        public Activity activity;

        public ImagePagerAdapter(Last_Screen activity, ArrayList<String> images) {
            this.activity = activity;
            // The list is kept by reference, so the count and items always follow
            // OnlineImages.images.
            this.images = images;
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.showImageOnFail(R.drawable.ic_error);
            builder.showImageOnLoading(R.drawable.ic_empty);
            builder.showImageForEmptyUri(R.drawable.ic_empty);
            builder.cacheInMemory(true);
            builder.cacheOnDisk(true);
            // Writes the outer activity's option field, which instantiateItem reads; the adapter
            // is built in onCreate before the pager creates any page.
            option = builder.build();
        }

        /**
         * Removes the page that instantiateItem added; object is that same RelativeLayout.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

        @Override
        public int getCount() {
            return this.images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // attachToRoot is false, so the page is added to the container once, explicitly, and
            // is then returned as its own key.
            RelativeLayout page = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.online_image_page, container, false);
            // displayImage returns at once; the view shows the loading drawable until the download
            // finishes or fails.
            ImageLoader.getInstance().displayImage(images.get(position), (ImageView) page.findViewById(R.id.online_image), option);
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }



    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy; the null check covers a banner that was
        // never created because the posted runnable had not run.
        try {
            if (bannerAdsId != null) {
                bannerAdsId.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }



    @Override
    public void onPause() {
        // Pauses the banner before super.onPause, the mirror of onResume, which resumes it after
        // super.onResume.
        try {
            if (bannerAdsId != null) {
                bannerAdsId.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (bannerAdsId != null) {
                bannerAdsId.resume();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Adds one saved file to the media index. The constructor connects, the connect callback scans
     * the path with a null MIME type so the type is taken from the file extension, and the
     * completion callback disconnects. onPostExecute keeps no reference to it; its work happens
     * through these callbacks.
     */
    public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

        public MediaScannerConnection mMs;
        public String mPath;
        public MediaScanner(Context contxt, File file) {

            mPath    = file.getAbsolutePath();
            mMs      = new MediaScannerConnection(contxt, this);
            mMs.connect();

        }

        @Override
        public void onMediaScannerConnected() {
            mMs.scanFile(mPath, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            mMs.disconnect();
        }


    }

    /**
     * Field initializers run when the activity is constructed, so this array is filled before the
     * save handler in onCreate can read it.
     */
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.SET_WALLPAPER};


    /**
     * onPreExecute shows a non-cancelable progress dialog on the main thread. doInBackground then
     * downloads the URL, doubles the image and writes a JPEG on a worker thread. onPostExecute,
     * back on the main thread, closes the dialog and opens the saved file, with filename carrying
     * the result between the two.
     */
    public class SaveImageTask extends AsyncTask<String, String, Bitmap> {
        /**
         * A new SaveImageTask is made for each tap, so filename starts null for every save.
         */
        public String filename;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(Last_Screen.this);
            pDialog.setMessage("Saving Image...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }


        @Override
        public Bitmap doInBackground(String... args) {
            String url = args[0];
            Bitmap bitmap = null;
            try {
                // try-with-resources closes the download stream as soon as decoding ends, before
                // the slower scaling and writing.
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }

                // For example, an 800 x 600 download becomes 1600 x 1200 before saving. If
                // decodeStream returned null, getWidth throws, the outer catch prints it, and
                // filename stays null.
                Bitmap scaled = scaleBitmap(bitmap, bitmap.getWidth() * 2, bitmap.getHeight() * 2);

                // The file name is the current time in milliseconds with a .jpg suffix, placed in
                // CollageApp.collageFolder.
                String newfilename = String.valueOf(System.currentTimeMillis());
                filename = CollageApp.collageFolder.getAbsolutePath() + "/" + newfilename + ".jpg";
                File file = new File(filename);
                // mkdirs recreates the folder if it was removed after onCreate checked it.
                file.getParentFile().mkdirs();
                // The stream is closed whether or not compress and flush succeed; a failed write
                // clears filename, so no viewer opens on a file that was not written.
                try (FileOutputStream fos = new FileOutputStream(filename)) {
                    // Writes at JPEG quality 90 out of 100.
                    scaled.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    filename = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    filename = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The returned value goes to onPostExecute, which works from filename, not from this
            // bitmap.
            return bitmap;

        }

        // Returns a copy scaled to the wanted size; the source bitmap is recycled.
        public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {

            // Each scale factor is the wanted size over the actual size, for example 1600 / 800 =
            // 2.0. createBitmap applies the matrix to the whole source rectangle, and filter false
            // means no bilinear smoothing.
            Matrix m = new Matrix();
            m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());

            Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);

            // After recycle the source can no longer be drawn, so callers must use only the
            // returned bitmap.
            bitmap.recycle();
            return output;

        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // The cancel sits inside try, so a dialog whose window is already gone cannot stop the
            // rest of onPostExecute.
            try {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.cancel();
                }
            } catch (Exception e) {
            }
            // filename is set only once the scaled image exists and is kept only once it is written,
            // so the media scan and the viewer launch are both skipped when any of these failed.
            if (filename != null) {
                new MediaScanner(getApplicationContext(), new File(filename));
            }
            // The intent is built either way but is started only when filename is set.
            Intent i = new Intent(Last_Screen.this, LargeImageActivity.class);
            if (filename != null) {
                // iimage is the saved file's path, folder is the collage folder, and both ad flags
                // are false for LargeImageActivity.
                i.putExtra("iimage", filename);
                i.putExtra("folder", CollageApp.collageFolder.getAbsolutePath());
                i.putExtra("should_show_ads", false);
                i.putExtra("show_inter_ad", false);
                startActivity(i);
                // The interstitial is shown after LargeImageActivity starts, and
                // MainApplication.isInitialized is set to TRUE only when an interstitial was
                // available.
                if (interstitialAd != null) {
                    interstitialAd.show(Last_Screen.this);
                    MainApplication.isInitialized = Boolean.TRUE;
                }
            }

        }

    }
}
