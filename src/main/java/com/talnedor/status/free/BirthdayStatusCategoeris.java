/*
 * Shows a grid of birthday status categories, and tapping a cell opens BirthdayStatusList for that
 * category and closes this screen. The grid index picks a name from names and an icon from icons.
 * When a network is available, onCreate sets the Mobile Ads child-directed flag, starts the SDK
 * and loads one native ad into a placeholder; with no network it collapses that placeholder
 * instead. initViews then builds the side menu and stores the screen size in CollageApp, and
 * showAppDialog needs both of those. onClick routes each side-menu entry to a store page, a share
 * sheet, an app promo dialog or the privacy screen.
 */
package com.talnedor.status.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

import android.util.Log;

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

import java.util.Collections;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.PrivacyPolicyActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class BirthdayStatusCategoeris extends Activity implements
		OnClickListener {

	/**
	 * The ad now shown in the placeholder. A newer ad destroys it before taking its place, and
	 * onDestroy destroys whatever is left.
	 */
	public NativeAd nativeAd;

	public Intent i;

	public LinearLayout rateAppLayout, shareAppLayout, moreAppLayout,
	 privacyLayout,itemLayout1,itemLayout2,itemLayout3,itemLayout4,itemLayout5,itemLayout6;
	public ImageView rateAppIcon, shareAppIcon, moreAppIcon,
			privacyIcon,itemIcon1,itemIcon2,itemIcon3,itemIcon4,itemIcon5,itemIcon6;

	public View privacyDivider;
	public SideMenu sideMenu;
	public ImageView menuButton;

	public TextView textMoreApp, textPrivacy, textShareApp, textRateApp,
			appNameView,textItem1,textItem2,textItem3,textItem4,textItem5,textItem6;

	/**
	 * Index-aligned with icons: a grid position picks both the icon shown and the name sent to the
	 * list screen. Both arrays hold 14 entries and must stay the same length and order.
	 */
	public String[] names = { "Best Friend", "Friend", "Spacial Day", "Year",
			"Love", "Funny", "Lets Party", "Short", "Qoutes", "Romantic",
			"Belated", "Inspirational", "Top Wishes", "Extra" };

	public int[] icons = {
			R.drawable.bestfriendstatus,
			R.drawable.friendsstatus,
			R.drawable.specialdaystatus,
			R.drawable.yearstatus,
			R.drawable.lovestatus,
			R.drawable.funnnystatus,
			R.drawable.letspartystatus,
			R.drawable.shortstatus,
			R.drawable.qoutesstatus,
			R.drawable.romanticstatus,
			R.drawable.belatedstatus,
			R.drawable.inspirationalstatus,
			R.drawable.topwishesstatus,
			R.drawable.extrastatus };
	public GridView categoryGrid;

	/**
	 * Read from the launching intent's "text_or_not" extra, false when absent. It is forwarded as
	 * "text_1" only in category mode "0".
	 */
	public Boolean textOrNot=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this runs ahead of
		// setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.birthdaystatuscategory);

		try {
			RelativeLayout rel_nativeAd = (RelativeLayout) findViewById(R.id.Rel_nativeads);
			// Online: configure, start the SDK and request an ad. Offline: zero the placeholder's
			// height so no empty ad area is left on screen.
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				RequestConfiguration.Builder requestConfiguration = MobileAds.getRequestConfiguration().toBuilder();
				// The child-directed flag goes into the global request configuration before the
				// SDK starts and before loadNativeAd builds its request, so the ad request carries
				// it.
				requestConfiguration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
				MobileAds.setRequestConfiguration(requestConfiguration.build());
				MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus status) {
					}

				});
				// Any exception in this ad setup is caught and ignored, so the category grid below
				// still gets built.
				loadNativeAd();
			} else {
				ViewGroup.LayoutParams params = rel_nativeAd.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {

		}



		categoryGrid = (GridView) findViewById(R.id.grid_cat_image);

		i=getIntent();
		textOrNot=i.getBooleanExtra("text_or_not",false);

		// categoryMode is compared with equals here outside any try, so it must be non-null. Modes
		// "0" and "1" differ only in the "text_1" extra. Any other value leaves the grid with no
		// adapter and no cells.
		if (CollageApp.categoryMode.equals("0")) {
			BaseAdapter baseAdapter = new CategoryGridAdapter(this, icons);

			categoryGrid.setAdapter(baseAdapter);
			categoryGrid.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {

					Intent intent = new Intent(BirthdayStatusCategoeris.this,
							BirthdayStatusList.class);
					// The list screen receives the tapped position and its category name; for
					// example, position 4 sends "Love".
					intent.putExtra("gotostatus", position);
					intent.putExtra("text_1",textOrNot);
					intent.putExtra("category_status",names[position]);
					// CLEAR_TOP together with finish() keeps this category screen out of the back
					// stack, so Back from the list does not return here.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					BirthdayStatusCategoeris.this.finish();

				}
			});

		}

		if (CollageApp.categoryMode.equals("1")) {
			BaseAdapter mybase1 = new CategoryGridAdapter(this, icons);

			categoryGrid.setAdapter(mybase1);
			categoryGrid.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {

					Intent intent = new Intent(BirthdayStatusCategoeris.this,
							BirthdayStatusList.class);
					intent.putExtra("gotostatus", position);
					intent.putExtra("category_status",names[position]);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					BirthdayStatusCategoeris.this.finish();
				}
			});

		}

		try {

			// initViews looks up the side menu views. If that throws, the exception is swallowed
			// and sideMenu or later view fields may stay null, while onClick and showAppDialog use
			// them.
			initViews();

		} catch (Exception e) {

		}
	}

	/**
	 * Builds and shows a full-screen promo dialog for one app: its name, description, banner and
	 * icon, plus an install button that opens the store page for packageName. When click is true
	 * the side menu is toggled first, since the call comes from a menu entry.
	 * CollageApp.screenHeight must already be set by initViews.
	 */
	public final void showAppDialog(String appName, String desc, final String packageName, int banner, int icon, Boolean click) {
		if(click){
			sideMenu.toggle();
		}

		final ImageView imgbanner, imgicon;
		TextView txt_desc, txt_app_name;
		LinearLayout lintop, linbottom;
		Button btninstall;
		// A full-screen, title-less theme with a transparent window background lets the dialog
		// layout cover the whole screen.
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		// Views are looked up on the dialog after setContentView, so showing it first does not
		// change which views are found.
		dialog.show();

		RelativeLayout main = (RelativeLayout) dialog
				.findViewById(R.id.main);
		lintop = (LinearLayout)dialog
				.findViewById(R.id.lintop);
		linbottom = (LinearLayout)dialog
				.findViewById(R.id.linbottom);
		btninstall = (Button) dialog
				.findViewById(R.id.btninstall);
		// Sizes the dialog root to the height stored by initViews rather than the dialog's own
		// measurement.
		main.getLayoutParams().height = CollageApp.screenHeight;


		imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
		imgicon = (ImageView) dialog.findViewById(R.id.icons);

		txt_app_name = (TextView) dialog
				.findViewById(R.id.txt_appname);
		txt_desc = (TextView) dialog.findViewById(R.id.txt_dis);

		imgbanner.setImageResource(banner);
		imgicon.setImageResource(icon);

		txt_app_name.setText(appName);
		txt_desc.setText(desc);
		// The banner takes 55% of the stored screen height; for example, 1920 * 55 / 100 = 1056 px
		// with integer division.
		imgbanner.getLayoutParams().height = CollageApp.screenHeight * 55 / 100;

		// Taps on the strips above and below the content dismiss the dialog; setCancelable also
		// lets Back close it.
		linbottom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		lintop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}

		});

		btninstall.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before launching. If no app handles the market scheme,
				// the exception is swallowed and nothing more happens.
				dialog.dismiss();
				try {
					startActivity(new Intent(android.content.Intent.ACTION_VIEW,
							Uri.parse("market://details?id="
									+ packageName)));
				} catch (Exception e) {
				}
			}
		});

	}

	/**
	 * Reads the display size into shared CollageApp fields, creates the side menu, fills its six
	 * promo entries from CollageApp titles and icons, and routes every menu view's click to this
	 * activity's onClick. It must run before any path that calls sideMenu or showAppDialog.
	 */
	@SuppressLint("NewApi")
	public final void initViews() {

		Display display = getWindowManager().getDefaultDisplay();

		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		// These shared fields are what showAppDialog reads for its dialog and banner heights.
		CollageApp.screenHeight = height;
		CollageApp.screenWidth = width;

		// The side menu is built from its own layout. The menu views below are looked up with the
		// activity's findViewById, which assumes setMenuLayout has attached them to the activity's
		// view tree.
		sideMenu = new SideMenu(this);

		sideMenu.setMenuLayout(R.layout.k7531_39);
		menuButton = (ImageView) findViewById(R.id.Img_menu);
		menuButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				sideMenu.toggle();

			}
		});

		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);

		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
		privacyLayout = (LinearLayout) findViewById(R.id.lin_pp);

		privacyDivider = (View) findViewById(R.id.view_linepp);


		itemLayout1 = (LinearLayout) findViewById(R.id.lin_1);
		itemLayout2 = (LinearLayout) findViewById(R.id.lin_2);
		itemLayout3 = (LinearLayout) findViewById(R.id.lin_3);
		itemLayout4 = (LinearLayout) findViewById(R.id.lin_4);
		itemLayout5 = (LinearLayout) findViewById(R.id.lin_5);
		itemLayout6 = (LinearLayout) findViewById(R.id.lin_6);

		rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);

		moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
		privacyIcon = (ImageView) findViewById(R.id.img_pp);
		shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);


		itemIcon1 = (ImageView) findViewById(R.id.img_1);
		itemIcon2 = (ImageView) findViewById(R.id.img_2);
		itemIcon3 = (ImageView) findViewById(R.id.img_3);
		itemIcon4 = (ImageView) findViewById(R.id.img_4);
		itemIcon5 = (ImageView) findViewById(R.id.img_5);
		itemIcon6 = (ImageView) findViewById(R.id.img_6);

		// Promo entries 1 to 6 take their icons and titles from fixed CollageApp fields, in the
		// same order that onClick uses for showAppDialog.
		itemIcon1.setImageResource(CollageApp.textCollageIcon);
		itemIcon2.setImageResource(CollageApp.collage3dIcon);
		itemIcon3.setImageResource(CollageApp.crazySnapIcon);
		itemIcon4.setImageResource(CollageApp.creativeCollageIcon);
		itemIcon5.setImageResource(CollageApp.hdFrameIcon);
		itemIcon6.setImageResource(CollageApp.selfieCollageIcon);

		textMoreApp = (TextView) findViewById(R.id.txt_moreapp);
		textPrivacy = (TextView) findViewById(R.id.txt_pp);

		textShareApp = (TextView) findViewById(R.id.txt_shareapp);

		textRateApp = (TextView) findViewById(R.id.txt_rateapp);

		textItem1 = (TextView) findViewById(R.id.txt_1);

		textItem2 = (TextView) findViewById(R.id.txt_2);
		textItem3 = (TextView) findViewById(R.id.txt_3);
		textItem4 = (TextView) findViewById(R.id.txt_4);
		textItem5 = (TextView) findViewById(R.id.txt_5);
		textItem6 = (TextView) findViewById(R.id.txt_6);

		appNameView = (TextView) findViewById(R.id.txtacoutname);
		appNameView.setText(CollageApp.appName);
		textItem1.setText(CollageApp.textCollageTitle);
		textItem2.setText(CollageApp.collage3dTitle);
		textItem3.setText(CollageApp.crazySnapTitle);
		textItem4.setText(CollageApp.creativeCollageTitle);
		textItem5.setText(CollageApp.hdFrameTitle);
		textItem6.setText(CollageApp.selfieCollageTitle);

		// Each menu entry registers its row, icon and label, so a tap on any of the three reaches
		// the same branch of onClick.
		shareAppLayout.setOnClickListener(this);

		rateAppLayout.setOnClickListener(this);

		moreAppLayout.setOnClickListener(this);
		privacyLayout.setOnClickListener(this);

		itemLayout1.setOnClickListener(this);
		itemLayout2.setOnClickListener(this);
		itemLayout3.setOnClickListener(this);
		itemLayout4.setOnClickListener(this);
		itemLayout5.setOnClickListener(this);
		itemLayout6.setOnClickListener(this);

		rateAppIcon.setOnClickListener(this);
		moreAppIcon.setOnClickListener(this);
		privacyIcon.setOnClickListener(this);
		shareAppIcon.setOnClickListener(this);

		itemIcon1.setOnClickListener(this);
		itemIcon2.setOnClickListener(this);
		itemIcon3.setOnClickListener(this);
		itemIcon4.setOnClickListener(this);
		itemIcon5.setOnClickListener(this);
		itemIcon6.setOnClickListener(this);


		textMoreApp.setOnClickListener(this);
		textPrivacy.setOnClickListener(this);
		textShareApp.setOnClickListener(this);
		textRateApp.setOnClickListener(this);

		textItem1.setOnClickListener(this);
		textItem2.setOnClickListener(this);
		textItem3.setOnClickListener(this);
		textItem4.setOnClickListener(this);
		textItem5.setOnClickListener(this);
		textItem6.setOnClickListener(this);

		// The privacy entry and its divider are made visible whatever the layout set.
		privacyDivider.setVisibility(View.VISIBLE);
		privacyLayout.setVisibility(View.VISIBLE);

	}

	/**
	 * Dispatches by view id. Each branch matches the three ids of one menu entry (row, icon,
	 * text), and every branch uses sideMenu, so initViews must have completed.
	 */
	@Override
	public void onClick(View v) {


		if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			// Toggles the menu, then opens this app's own store page through the market scheme; if
			// no app can handle it, the failure is swallowed.
			sideMenu.toggle();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			sideMenu.toggle();

			try {
				// The more-apps link comes from CollageApp.marketUrl; launch failures are ignored.
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(CollageApp.marketUrl)));
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {

			sideMenu.toggle();

			try {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				// A plain-text share whose message is the app name, a promo line and a store web
				// link built from this package name. A failure shows a short error toast.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setType("text/plain");
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \n"
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(shareIntent);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();

			}

		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// The six promo branches pass click=true, so showAppDialog toggles the menu instead of
			// this branch doing it.
			showAppDialog(CollageApp.textCollageTitle, CollageApp.textCollageDescription, CollageApp.textCollagePackage, CollageApp.textCollageBanner, CollageApp.textCollageIcon,true);

		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {
			showAppDialog(CollageApp.collage3dTitle, CollageApp.collage3dDescription, CollageApp.collage3dPackage, CollageApp.collage3dBanner, CollageApp.collage3dIcon,true);

		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {
			showAppDialog(CollageApp.crazySnapTitle, CollageApp.crazySnapDescription, CollageApp.crazySnapPackage, CollageApp.crazySnapBanner, CollageApp.crazySnapIcon,true);

		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {
			showAppDialog(CollageApp.creativeCollageTitle, CollageApp.creativeCollageDescription, CollageApp.creativeCollagePackage, CollageApp.creativeCollageBanner, CollageApp.creativeCollageIcon,true);

		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {
			showAppDialog(CollageApp.hdFrameTitle, CollageApp.hdFrameDescription, CollageApp.hdFramePackage, CollageApp.hdFrameBanner, CollageApp.hdFrameIcon,true);

		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {
			showAppDialog(CollageApp.selfieCollageTitle, CollageApp.selfieCollageDescription, CollageApp.selfieCollagePackage, CollageApp.selfieCollageBanner, CollageApp.selfieCollageIcon,true);

		} else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp
				|| v.getId() == R.id.txt_pp) {

			// The privacy screen opens only with a network. Offline, a toast is shown and the menu
			// is left as it is.
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {

				sideMenu.toggle();

				startActivity(new Intent(this, PrivacyPolicyActivity.class));
			} else {

				Toast.makeText(getApplicationContext(),
						"Please check your internet connection !!!",
						Toast.LENGTH_SHORT).show();

			}

		}

	}

	/**
	 * Grid adapter over an array of drawable ids: one cell per id, with the cell index as both the
	 * position and the item id.
	 */
	public class CategoryGridAdapter extends BaseAdapter {
		public int[] iconIds;

		public CategoryGridAdapter(Context context, int[] iconIds) {
			this.iconIds = iconIds;
		}

		@Override
		public int getCount() {

			return iconIds.length;
		}

		@Override
		public Object getItem(int position) {

			// No item object is exposed; the click handler works from the position alone.
			return null;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new cell view is inflated on every call and convertView is never reused, so each
			// cell shows the icon for its own position.
			convertView = getLayoutInflater().inflate(
					R.layout.birthdaystatuscatory_item, parent, false);

			ImageView catImage = (ImageView) convertView
					.findViewById(R.id.img_adp_cat_name);

			catImage.setImageResource(iconIds[position]);

			return convertView;
		}
	}

	/**
	 * Builds an AdLoader for the native ad unit named in resources, with video set to start muted.
	 * The load listener fills a NativeAdView and puts it in the placeholder. Called from onCreate
	 * only when a network is available, after the SDK has been started and the child-directed flag
	 * set.
	 */
	public final void loadNativeAd() {
		AdLoader.Builder builder = new AdLoader.Builder(BirthdayStatusCategoeris.this, getResources().getString(R.string.admob_NativeAd));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
				// OnUnifiedNativeAdLoadedListener implementation.
				if (BirthdayStatusCategoeris.this.isDestroyed()
						|| BirthdayStatusCategoeris.this.isFinishing()
						|| BirthdayStatusCategoeris.this.isChangingConfigurations()) {
					unifiedNativeAd.destroy();
					return;
				}
				// Destroys any ad already held before replacing it, so at most one loaded ad is
				// kept by this screen.
				if (nativeAd != null) {
					nativeAd.destroy();
				}
				nativeAd = unifiedNativeAd;
				FrameLayout frameLayout =
						(FrameLayout) findViewById(R.id.fl_adplaceholder);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_custom, null);
				// Hands the media view and the asset view ids to NativeAdHelper, which binds them
				// into adView before the asset checks below.
				NativeAdHelper.bindMediaHeadlineBodyCtaViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
				NativeAdHelper.bindIconPriceRatingStoreViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
				TextView headline = (TextView) NativeAdHelper.setAdvertiserAndGetHeadline(adView, R.id.ad_advertiser);
				// When this helper chain returns null the body view is hidden; otherwise the body
				// is shown with the ad's body text.
				if (NativeAdHelper.applyMediaAndGetTitle(unifiedNativeAd, NativeAdHelper.bindHeadlineAndGetMedia(unifiedNativeAd, headline, adView)) == null) {
					adView.getBodyView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) NativeAdHelper.setBodyVisibility(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
				}
				// Each optional asset follows the same rule: null hides its view, otherwise the
				// helper makes it visible and fills it. Most use INVISIBLE, which keeps their
				// space in the layout; the icon uses GONE, which removes its space.
				if (unifiedNativeAd.getCallToAction() == null) {
					adView.getCallToActionView().setVisibility(View.INVISIBLE);
				} else {
					((Button) NativeAdHelper.setCallToActionVisibility(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
				}
				if (unifiedNativeAd.getIcon() == null) {
					adView.getIconView().setVisibility(View.GONE);
				} else {
					NativeAdHelper.setIconImageAndVisibility((ImageView) adView.getIconView(), unifiedNativeAd.getIcon().getDrawable(), adView, View.VISIBLE);
				}
				if (unifiedNativeAd.getPrice() == null) {
					adView.getPriceView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) NativeAdHelper.setPriceVisibility(adView, View.VISIBLE)).setText(unifiedNativeAd.getPrice());
				}
				if (unifiedNativeAd.getStore() == null) {
					adView.getStoreView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) NativeAdHelper.setStoreVisibility(adView, View.VISIBLE)).setText(unifiedNativeAd.getStore());
				}
				if (unifiedNativeAd.getStarRating() == null) {
					adView.getStarRatingView().setVisibility(View.INVISIBLE);
				} else {
					NativeAdHelper.setRatingAndStarVisibility(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
				}
				if (unifiedNativeAd.getAdvertiser() == null) {
					adView.getAdvertiserView().setVisibility(View.INVISIBLE);
				} else {
					NativeAdHelper.setAdvertiserTextAndVisibility(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
				}
				// Registers the ad with the view only after every asset view is bound and filled.
				adView.setNativeAd(unifiedNativeAd);
				VideoController vc = unifiedNativeAd.getMediaContent().getVideoController();

				// When the media has video, lifecycle callbacks are attached; onVideoStart only
				// calls the default implementation.
				if (vc.hasVideoContent()) {
					vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
						@Override
						public void onVideoStart() {
							super.onVideoStart();
						}

					});

				}
				// Clearing the placeholder first keeps exactly one ad view in it when a later ad
				// replaces an earlier one.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}

		});
		// Video assets start muted
		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		// Video assets start muted.
		videoOptionsBuilder.setStartMuted(true);
		VideoOptions videoOptions = videoOptionsBuilder.build();
		try {
			if (false) {
				throw (RemoteException) null;
			}
			builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
		} catch (RemoteException e) {
			Log.w("BirthdayStatusCategoeris", "Failed to specify native ad options", e);
		}
		// A failed load does nothing, so the placeholder keeps whatever it showed before, which is
		// nothing on the first load.
		builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
			}
		});
		AdLoader adLoader = builder.build();

		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(Collections.singletonList("YOUR_TEST_DEVICE_ID")).build());
		AdRequest adRequest = requestBuilder.build();
		try {
			if (false) {
				throw (RemoteException) null;
			}
			adLoader.loadAd(adRequest);
		} catch (RemoteException e) {
			Log.e("BirthdayStatusCategoeris", "Failed to load ad.", e);
		}
	}

	/**
	 * Destroys the last held ad before the activity goes away; any exception from that is ignored
	 * so super.onDestroy still runs.
	 */
	@Override
	public void onDestroy() {
		try {
			if (nativeAd != null) {
				nativeAd.destroy();
			}
		} catch (Exception e) {
		}

		super.onDestroy();
	}


}
