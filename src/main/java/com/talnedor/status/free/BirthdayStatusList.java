/*
 * Shows the birthday wishes of one category, read from a bundled SQLite database, and lets the
 * user copy or share each wish. When CollageApp.pickMode is set, the user can instead hand a wish
 * back to the calling screen. onCreate switches to fullscreen and, when a network is available,
 * configures and starts the Mobile Ads SDK and calls loadNativeAd, which fills a placeholder
 * frame. It then reads the chosen category's column into an array that StatusAdapter renders row
 * by row. setupMenu runs last: it stores the screen size in CollageApp and wires the side-menu
 * entries to onClick, which opens store pages, share sheets, the privacy policy or showAppDialog.
 */
package com.talnedor.status.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.ClipboardManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.CollageApp;
import app.ads.SideMenu;
import app.data.ListCallback;
import app.data.AssetDatabaseHelper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Collections;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.PrivacyPolicyActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * The activity is the click listener for every side-menu view, so a single onClick dispatches on
 * the view id.
 */
public class BirthdayStatusList extends Activity implements OnClickListener {

	public ImageView Img_menu;
	public LinearLayout lin_rateapp, lin_shareapp, lin_moreapp, lin_pp;
	public ImageView img_rateapp, img_shareapp, img_moreapp, img_pp, img_direct;
	public TextView txt_rateapp, txt_shareapp, txt_moreapp, txt_pp;
	public ImageView img_share456, img_copy123, img_1, img_2, img_3, img_4, img_5, img_6;

	public View view_linepp;
	public LinearLayout lin_1, lin_2, lin_3, lin_4, lin_5, lin_6;
	public TextView txt_1, txt_2, txt_3, txt_4, txt_5, txt_6, txtacoutname;
	public ListView listone;
	/**
	 * Holds one value per database row from the selected category column, in cursor order. It is
	 * then copied into arraylist_one and records_one.
	 */
	public ArrayList<String> cursorone;
	public ArrayList<String> arraylist_one;
	/**
	 * The array handed to StatusAdapter; its length equals the number of rows read, and position n
	 * is row n.
	 */
	public String[] records_one;
	/**
	 * Reassigned by getView for each row and by the item click handler, so it only refers to the
	 * most recently touched row view.
	 */
	public TextView txt_status;
	public AssetDatabaseHelper assetDatabaseHelper;
	public SQLiteDatabase db;
	public Cursor cursor;

	/**
	 * Text of the most recently picked wish, set by the row tap or the direct-pick icon.
	 */
	public String selectedStatus;
	public Intent intent;
	/**
	 * Read from the "text_1" extra and sent back unchanged as "text_2" in the result intent.
	 */
	public Boolean textOrNot = false;
	/**
	 * Category index from the "gotostatus" extra, defaulting to 0; it selects which table column
	 * fills the list.
	 */
	public int gotostatus;

	/**
	 * Created in setupMenu; onClick and showAppDialog toggle it, so they rely on setupMenu having
	 * completed.
	 */
	public SideMenu menu_dialog;
	/**
	 * The ad currently shown. A newly loaded ad destroys the previous one before replacing it, and
	 * onDestroy destroys the last one.
	 */
	public NativeAd currentNativeAd;

	/**
	 * Builds a loader for the native ad unit named in resources and sends one request. On success
	 * the callback inflates ad_unified_200, fills it from the ad and swaps it into the placeholder
	 * frame.
	 */
	public final void loadNativeAd() {
	   AdLoader.Builder builder = new AdLoader.Builder(BirthdayStatusList.this, getResources().getString(R.string.admob_NativeAd));
	   builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
		  @Override
		  public void onNativeAdLoaded(NativeAd nativeAd) {
			  //If this callback occurs after the activity is destroyed, you must call destroy and return or you may get a memory leak.
			  if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
				  nativeAd.destroy();
				  return;
			  }
			  // Destroying the old ad before keeping the new one means at most one loaded ad is
			  // held at a time.
			  if (currentNativeAd != null) {
				  currentNativeAd.destroy();
			  }
			  currentNativeAd = nativeAd;
			  // The placeholder frame in the birthdaystatuslist layout where the ad view is shown.
			  FrameLayout frameLayout =
					  (FrameLayout) findViewById(R.id.fl_adplaceholder);
			  NativeAdView adView = (NativeAdView) getLayoutInflater()
					  .inflate(R.layout.ad_unified_200, null);
				// Registering each asset view with the NativeAdView lets the SDK attribute clicks
				// and impressions to it. This must happen before setNativeAd.
				adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
				adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
				adView.setBodyView(adView.findViewById(R.id.ad_body));
				adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
				adView.setIconView(adView.findViewById(R.id.ad_app_icon));
				adView.setPriceView(adView.findViewById(R.id.ad_price));
				adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
				adView.setStoreView(adView.findViewById(R.id.ad_store));
				adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
				((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
				adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
				// Missing optional assets (body, call to action, price, store, rating, advertiser)
				// become INVISIBLE, which keeps their space so the layout does not shift. A
				// missing icon is GONE and collapses.
				if (nativeAd.getBody() == null) {
					adView.getBodyView().setVisibility(View.INVISIBLE);
				} else {
					adView.getBodyView().setVisibility(View.VISIBLE);
					((TextView) adView.getBodyView()).setText(nativeAd.getBody());
				}
				if (nativeAd.getCallToAction() == null) {
					adView.getCallToActionView().setVisibility(View.INVISIBLE);
				} else {
					adView.getCallToActionView().setVisibility(View.VISIBLE);
					((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
				}
				NativeAd.Image icon = nativeAd.getIcon();
				if (icon == null) {
					adView.getIconView().setVisibility(View.GONE);
				} else {
					((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
					adView.getIconView().setVisibility(View.VISIBLE);
				}
				if (nativeAd.getPrice() == null) {
					adView.getPriceView().setVisibility(View.INVISIBLE);
				} else {
					adView.getPriceView().setVisibility(View.VISIBLE);
					((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
				}
				if (nativeAd.getStore() == null) {
					adView.getStoreView().setVisibility(View.INVISIBLE);
				} else {
					adView.getStoreView().setVisibility(View.VISIBLE);
					((TextView) adView.getStoreView()).setText(nativeAd.getStore());
				}
				if (nativeAd.getStarRating() == null) {
					adView.getStarRatingView().setVisibility(View.INVISIBLE);
				} else {
					((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
					adView.getStarRatingView().setVisibility(View.VISIBLE);
				}
				if (nativeAd.getAdvertiser() == null) {
					adView.getAdvertiserView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
					adView.getAdvertiserView().setVisibility(View.VISIBLE);
				}
				// Called only after every asset view is registered and populated, so the ad is
				// bound to a complete view.
				adView.setNativeAd(nativeAd);
				VideoController vc = nativeAd.getMediaContent().getVideoController();
				// Lifecycle callbacks are attached only when the media actually contains video.
				if (vc.hasVideoContent()) {
					vc.setVideoLifecycleCallbacks(new ListCallback(BirthdayStatusList.this));
					}
				  // Clearing the frame first makes a later ad replace the current one instead of
				  // stacking below it.
				  frameLayout.removeAllViews();
		     	  frameLayout.addView(adView);
			  }
	   });
	   // Video of the native ad starts muted
	   VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
	   optionsBuilder.setStartMuted(true);
	   VideoOptions options = optionsBuilder.build();
	   try {
		   // If the options cannot be applied, the failure is logged and loading continues without
		   // them.
		   builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
	   }catch(RuntimeException e){
		   Log.w("BirthdayStatusList", "Failed to specify native ad options", e);
	   }
	   // A failed load is ignored, so the placeholder keeps whatever it already shows, or nothing.
	   builder.withAdListener(new AdListener() {
		   @Override
		   public void onAdFailedToLoad(LoadAdError loadAdError) {
		   }
	   });
       AdLoader adLoader = builder.build();
	   AdRequest.Builder requestBuilder = new AdRequest.Builder();
	   // The request configuration is global to the SDK. toBuilder keeps existing settings, such
	   // as the child-directed tag set in onCreate, and only replaces the test device list.
	   MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
	   AdRequest adRequest = requestBuilder.build();
	   try {
		   // A runtime exception from loadAd is logged instead of ending the activity.
		   adLoader.loadAd(adRequest);
	   } catch (RuntimeException e) {
		   Log.e("BirthdayStatusList", "Failed to load ad.", e);
	   }
	}

	@SuppressLint({ "CutPasteId", "InflateParams" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView. The title is removed and
		// fullscreen set before the layout is attached.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.birthdaystatuslist);
		try{
			RelativeLayout Banner_Container = (RelativeLayout) findViewById(R.id.adViewarel);
			// With no network the banner container is collapsed to height 0, and the SDK is
			// neither configured nor initialized, so no ad is requested.
			if (!CollageApp.isNetworkAvailable(getApplicationContext())) {
				Banner_Container.getLayoutParams().height = 0;
			}else{
				RequestConfiguration.Builder requestConfiguration = MobileAds.getRequestConfiguration().toBuilder();
				// The child-directed tag is set before initialize and before loadNativeAd, so the
				// ad request carries it.
				requestConfiguration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
				MobileAds.setRequestConfiguration(requestConfiguration.build());
				MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
					}
					});
				// The ad request is sent straight after initialize starts; it does not wait for
				// the completion callback.
				loadNativeAd();
			}
		}catch(Exception e){}
		listone = (ListView) findViewById(R.id.list_second);
		TextView title = (TextView) findViewById(R.id.txt_appname);
		intent = getIntent();
		// Values 0 through 12 map to columns 1 through 13, and column 0 is never read. For
		// example, gotostatus 4 reads column 5, while 13 or -1 falls back to column 1.
		gotostatus = intent.getIntExtra("gotostatus", 0);
		textOrNot = intent.getBooleanExtra("text_1", false);
		// The screen title comes from the "category_status" extra supplied by the caller.
		title.setText(intent.getStringExtra("category_status"));

		assetDatabaseHelper = new AssetDatabaseHelper(this, "birthdaywishes.sqlite");
		db = assetDatabaseHelper.openDatabase();

		cursorone = new ArrayList<String>();
		// Every row of the table is read. Without an ORDER BY, the list follows the order in which
		// SQLite returns rows.
		cursor = db.rawQuery(" SELECT * FROM brithdaywishesfree", null);
		cursor.moveToFirst();
		// moveToFirst on an empty result leaves the cursor after the last row. In that case the
		// loop is skipped, the array is empty and the list shows nothing.
		if (!cursor.isAfterLast()) {
			do {
				// The column of a category is its index plus one
				String name;
				if (gotostatus == 0) {
					name = cursor.getString(1);
				} else if (gotostatus == 1) {
					name = cursor.getString(2);
				} else if (gotostatus == 2) {
					name = cursor.getString(3);
				} else if (gotostatus == 3) {
					name = cursor.getString(4);
				} else if (gotostatus == 4) {
					name = cursor.getString(5);
				} else if (gotostatus == 5) {
					name = cursor.getString(6);
				} else if (gotostatus == 6) {
					name = cursor.getString(7);
				} else if (gotostatus == 7) {
					name = cursor.getString(8);
				} else if (gotostatus == 8) {
					name = cursor.getString(9);
				} else if (gotostatus == 9) {
					name = cursor.getString(10);
				} else if (gotostatus == 10) {
					name = cursor.getString(11);
				} else if (gotostatus == 11) {
					name = cursor.getString(12);
				} else if (gotostatus == 12) {
					name = cursor.getString(13);
				} else {
					name = cursor.getString(1);
				}
				// Each row adds exactly one entry, so list positions line up with the cursor rows.
				cursorone.add(name);
			} while (cursor.moveToNext());
		}
		// The cursor is closed once all rows are copied; the database opened above stays
		// referenced in db.
		cursor.close();
		arraylist_one = new ArrayList<String>();
		arraylist_one.addAll(cursorone);
		// Sizing the array to the list length lets toArray fill and return that same array.
		records_one = new String[arraylist_one.size()];
		records_one = arraylist_one.toArray(records_one);
		StatusAdapter adapter = new StatusAdapter(BirthdayStatusList.this, records_one);

		listone.setAdapter(adapter);

		listone.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// The wish is read back from the tapped row's TextView, which getView set from
				// records_one at that position.
				txt_status = ((TextView) arg1.findViewById(R.id.txt_status));
				selectedStatus = txt_status.getText().toString();
				// Outside pick mode a row tap does nothing further; copying and sharing go through
				// the row's icons.
				if (CollageApp.pickMode) {
					// The picked text travels through the static CollageApp.pickedStatus. The
					// result intent carries only the textOrNot flag as "text_2".
					CollageApp.pickedStatus = selectedStatus;
					Intent returnIntent = new Intent();
					returnIntent.putExtra("text_2", textOrNot);
					setResult(Activity.RESULT_OK, returnIntent);
					finish();
				}
			}
		});
		try{
			// Runs after the list is ready; any exception while wiring the menu is caught, so the
			// list screen still opens.
			setupMenu();
			}catch(Exception e){}
	}

	/**
	 * Opens a fullscreen, cancelable dialog promoting another app, using the given banner, icon,
	 * name and description. When menuhide is true the side menu is toggled closed first; every
	 * caller in onClick passes true.
	 */
	public final void showAppDialog(String appname, String appsubname, final String package_name, int banner_id, int icon_id, Boolean menuhide) {
		if (menuhide)menu_dialog.toggle();
		final Dialog dialog = new Dialog(BirthdayStatusList.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		dialog.show();
		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop=(LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom=(LinearLayout) dialog.findViewById(R.id.linbottom);
		Button btninstall=(Button) dialog.findViewById(R.id.btninstall);

		// Relies on CollageApp.screenHeight, which setupMenu stores, to size the dialog to the
		// full screen height.
		main.getLayoutParams().height = CollageApp.screenHeight;
		ImageView dialog_img_banner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView dialog_img_middle = (ImageView) dialog.findViewById(R.id.icons);
		TextView dialog_txt_appname = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView dialog_txt_desc = (TextView) dialog.findViewById(R.id.txt_dis);
		dialog_img_banner.setImageResource(banner_id);
		dialog_img_middle.setImageResource(icon_id);
		dialog_txt_appname.setText(appname);
		dialog_txt_desc.setText(appsubname);

		// The banner takes 55 percent of the screen height; for example, a 1920 px screen gives
		// 1920 * 55 / 100 = 1056 px.
		dialog_img_banner.getLayoutParams().height = CollageApp.screenHeight * 55 / 100;

		// Tapping the top or bottom area only dismisses the dialog; the install button dismisses
		// it and then opens the store page.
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
				dialog.dismiss();
				try{
					// The market URI opens the store details for package_name. If no app handles
					// it, the exception is caught after the dialog has already closed.
					Intent intent3=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
					startActivity(intent3);
				}catch(Exception e){}
			}
		});
	}

	@SuppressLint("NewApi")
	public final void setupMenu() {
		// Stores the display size in pixels in static CollageApp fields, which showAppDialog later
		// uses for sizing.
		Display display = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		CollageApp.screenHeight = point.y;
		CollageApp.screenWidth = point.x;

		menu_dialog=new SideMenu(BirthdayStatusList.this);
		menu_dialog.setMenuLayout(R.layout.k7531_39);

		Img_menu = (ImageView) findViewById(R.id.Img_menu);
		Img_menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				menu_dialog.toggle();
			}
		});

		lin_rateapp = (LinearLayout) findViewById(R.id.lin_rateapp);
		lin_shareapp = (LinearLayout) findViewById(R.id.lin_shareapp);
		lin_moreapp = (LinearLayout) findViewById(R.id.lin_moreapp);
		lin_pp = (LinearLayout) findViewById(R.id.lin_pp);
		view_linepp = findViewById(R.id.view_linepp);

		lin_1 = (LinearLayout) findViewById(R.id.lin_1);
		lin_2 = (LinearLayout) findViewById(R.id.lin_2);
		lin_3 = (LinearLayout) findViewById(R.id.lin_3);
		lin_4 = (LinearLayout) findViewById(R.id.lin_4);
		lin_5 = (LinearLayout) findViewById(R.id.lin_5);
		lin_6 = (LinearLayout) findViewById(R.id.lin_6);

		img_rateapp = (ImageView) findViewById(R.id.img_rateapp);
		img_moreapp = (ImageView) findViewById(R.id.img_moreapp);
		img_pp = (ImageView) findViewById(R.id.img_pp);
		img_shareapp = (ImageView) findViewById(R.id.img_shareapp);

		img_1 = (ImageView) findViewById(R.id.img_1);
		img_2 = (ImageView) findViewById(R.id.img_2);
		img_3 = (ImageView) findViewById(R.id.img_3);
		img_4 = (ImageView) findViewById(R.id.img_4);
		img_5 = (ImageView) findViewById(R.id.img_5);
		img_6 = (ImageView) findViewById(R.id.img_6);

		// Six promotion slots take their icons and titles from CollageApp. Slot n corresponds to
		// the nth promotion branch in onClick.
		img_1.setImageResource(CollageApp.textCollageIcon);
		img_2.setImageResource(CollageApp.collage3dIcon);
		img_3.setImageResource(CollageApp.crazySnapIcon);
		img_4.setImageResource(CollageApp.creativeCollageIcon);
		img_5.setImageResource(CollageApp.hdFrameIcon);
		img_6.setImageResource(CollageApp.selfieCollageIcon);

		txt_moreapp = (TextView) findViewById(R.id.txt_moreapp);
		txt_pp = (TextView) findViewById(R.id.txt_pp);
		txt_shareapp = (TextView) findViewById(R.id.txt_shareapp);
		txt_rateapp = (TextView) findViewById(R.id.txt_rateapp);

		txt_1 = (TextView) findViewById(R.id.txt_1);
		txt_2 = (TextView) findViewById(R.id.txt_2);
		txt_3 = (TextView) findViewById(R.id.txt_3);
		txt_4 = (TextView) findViewById(R.id.txt_4);
		txt_5 = (TextView) findViewById(R.id.txt_5);
		txt_6 = (TextView) findViewById(R.id.txt_6);

		txtacoutname = (TextView) findViewById(R.id.txtacoutname);
		// The account line shows whatever CollageApp.appName holds when the menu is set up.
		txtacoutname.setText(CollageApp.appName);

		txt_1.setText(CollageApp.textCollageTitle);
		txt_2.setText(CollageApp.collage3dTitle);
		txt_3.setText(CollageApp.crazySnapTitle);
		txt_4.setText(CollageApp.creativeCollageTitle);
		txt_5.setText(CollageApp.hdFrameTitle);
		txt_6.setText(CollageApp.selfieCollageTitle);

		// The row, icon and label of every entry all register this activity, so tapping any part
		// of an entry runs the same onClick branch.
		lin_shareapp.setOnClickListener(this);
		lin_rateapp.setOnClickListener(this);
		lin_moreapp.setOnClickListener(this);
		lin_pp.setOnClickListener(this);

		lin_1.setOnClickListener(this);
		lin_2.setOnClickListener(this);
		lin_3.setOnClickListener(this);
		lin_4.setOnClickListener(this);
		lin_5.setOnClickListener(this);
		lin_6.setOnClickListener(this);

		img_rateapp.setOnClickListener(this);
		img_moreapp.setOnClickListener(this);
		img_pp.setOnClickListener(this);
		img_shareapp.setOnClickListener(this);

		img_1.setOnClickListener(this);
		img_2.setOnClickListener(this);
		img_3.setOnClickListener(this);
		img_4.setOnClickListener(this);
		img_5.setOnClickListener(this);
		img_6.setOnClickListener(this);

		txt_moreapp.setOnClickListener(this);
		txt_pp.setOnClickListener(this);
		txt_shareapp.setOnClickListener(this);
		txt_rateapp.setOnClickListener(this);

		txt_1.setOnClickListener(this);
		txt_2.setOnClickListener(this);
		txt_3.setOnClickListener(this);
		txt_4.setOnClickListener(this);
		txt_5.setOnClickListener(this);
		txt_6.setOnClickListener(this);

		// Forces the privacy entry and its divider to show.
		view_linepp.setVisibility(View.VISIBLE);
		lin_pp.setVisibility(View.VISIBLE);
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		// Back always opens the category screen and finishes this one. In pick mode, finishing
		// here without setResult gives the caller RESULT_CANCELED.
		Intent ii = new Intent(BirthdayStatusList.this,
				BirthdayStatusCategoeris.class);
		ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ii);
		finish();
	}

	@Override
	public void onClick(View v) {
		// Each branch matches an entry's row, icon or label id. Store, more-apps and share
		// branches toggle the menu before starting their intent.
		if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp|| v.getId() == R.id.txt_rateapp) {
			menu_dialog.toggle();
			try {
				Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName()));
				startActivity(intent5);
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
			menu_dialog.toggle();
			try {
				// The more-apps link is whatever URL CollageApp.marketUrl holds.
				Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(CollageApp.marketUrl));
				startActivity(intent3);
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
			menu_dialog.toggle();
			try {
				Intent intent2 = new Intent(Intent.ACTION_SEND);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent2.setType("text/plain");
				// The shared text is the app name, ":-", a fixed invitation and a store link built
				// from this app's package name.
				intent2.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-" + "\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
				startActivity(intent2);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}

		} else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp || v.getId() == R.id.txt_pp) {
			// The privacy page opens only with a network. Otherwise a toast is shown and the menu
			// is left open.
			if (CollageApp.isNetworkAvailable(getApplicationContext())) {
				menu_dialog.toggle();
				startActivity(new Intent(BirthdayStatusList.this, PrivacyPolicyActivity.class));
			} else {
				Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
			// Each promotion branch passes its five matching CollageApp fields, plus true so the
			// menu closes before the dialog appears.
			showAppDialog(CollageApp.textCollageTitle, CollageApp.textCollageDescription, CollageApp.textCollagePackage, CollageApp.textCollageBanner, CollageApp.textCollageIcon,true);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
			showAppDialog(CollageApp.collage3dTitle, CollageApp.collage3dDescription, CollageApp.collage3dPackage, CollageApp.collage3dBanner, CollageApp.collage3dIcon,true);
		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
			showAppDialog(CollageApp.crazySnapTitle, CollageApp.crazySnapDescription, CollageApp.crazySnapPackage, CollageApp.crazySnapBanner, CollageApp.crazySnapIcon,true);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
			showAppDialog(CollageApp.creativeCollageTitle, CollageApp.creativeCollageDescription, CollageApp.creativeCollagePackage, CollageApp.creativeCollageBanner, CollageApp.creativeCollageIcon,true);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
			showAppDialog(CollageApp.hdFrameTitle, CollageApp.hdFrameDescription, CollageApp.hdFramePackage, CollageApp.hdFrameBanner, CollageApp.hdFrameIcon,true);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
			showAppDialog(CollageApp.selfieCollageTitle, CollageApp.selfieCollageDescription, CollageApp.selfieCollagePackage, CollageApp.selfieCollageBanner, CollageApp.selfieCollageIcon,true);
		}
	}

	/**
	 * Renders one row per string using the activity's inflater, clipboard and fields. Each row has
	 * copy, share and direct-pick icons bound to that row's position.
	 */
	public class StatusAdapter extends BaseAdapter {

		public String[] imgs;

		public StatusAdapter(Context context, String[] imgs_temp) {
			this.imgs = imgs_temp;
		}

		@Override
		public int getCount() {
			// The row count is the number of strings read from the database.
			return imgs.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns no item object; the item click handler reads the row's TextView instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			// The id is the position itself, which is also the index into imgs.
			return position;
		}

		@SuppressLint({ "ViewHolder", "InflateParams" })
		@Override
		public View getView(final int position, View arg1, ViewGroup arg2) {
			// A new row is inflated on every call rather than reusing arg1. Each listener below
			// captures the final position, so it always acts on imgs[position].
			View imageLayout = getLayoutInflater().inflate(R.layout.adepter_listview,arg2, false);
			txt_status = ((TextView) imageLayout.findViewById(R.id.txt_status));
			txt_status.setText(imgs[position]);
			img_copy123 = (ImageView) imageLayout.findViewById(R.id.img_copy123);
			img_copy123.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// An empty wish is not copied and shows no toast.
					if (imgs[position].length() != 0) {
						// Uses the older android.text ClipboardManager, whose setText places plain
						// text on the clipboard.
						ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						clipboard.setText(imgs[position]);
						Toast.makeText(getApplicationContext(),"Copy Successfully",Toast.LENGTH_SHORT).show();
					}
				}
			});

			img_share456 = (ImageView) imageLayout.findViewById(R.id.img_share456);
			img_direct = (ImageView) imageLayout.findViewById(R.id.img_direct);
			// The direct-pick icon is hidden outside pick mode, and its handler checks pickMode
			// again before returning a result.
			if (!CollageApp.pickMode) {
				img_direct.setVisibility(View.GONE);
			}

			img_direct.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Follows the same result path as the row tap, but takes the text from the
					// array rather than from the view.
					selectedStatus = imgs[position];
					if (CollageApp.pickMode) {
						CollageApp.pickedStatus = selectedStatus;
						Intent returnIntent = new Intent();
						returnIntent.putExtra("text_2", textOrNot);
						setResult(Activity.RESULT_OK, returnIntent);
						finish();
					}
				}
			});

			img_share456.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// Opens a share chooser with the app name as the subject and the wish as the
					// body.
					Intent sharingIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent
							.putExtra(
									android.content.Intent.EXTRA_SUBJECT,
									getResources()
											.getString(R.string.app_name));
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,imgs[position]);
					startActivity(Intent.createChooser(sharingIntent,
							"Share with"));
				}
			});
			return imageLayout;
		}
	}

	@Override
	public void onDestroy() {
		try {
			// Releases the last shown ad. Any exception is caught, so super.onDestroy still runs.
			if (currentNativeAd != null) {
				currentNativeAd.destroy();
				}
		} catch (Exception e) {
		}

		super.onDestroy();
	}
}
