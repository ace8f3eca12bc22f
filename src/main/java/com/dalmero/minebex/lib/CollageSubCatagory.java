/*
 * Shows a grid of frame thumbnails for the category picked by the shared static AppCounter.count,
 * and opens CreateCollageActivity with the frame the user taps. onCreate chooses the thumbnail
 * array and the click listener chooses the full frame array from the same count, so a grid
 * position indexes both. The chosen arrays are also put in SharedArrays for the editor. setupViews
 * records the screen size in CollageApp and builds a side menu whose rate, share, more and six
 * feature entries go through onClick. showAppDialog reads that screen height and toggles that
 * menu, so it relies on setupViews having run. When the network is up, a native ad is loaded into
 * a placeholder and is destroyed again in onDestroy.
 */
package com.dalmero.minebex.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.nativeview.NativeAdHelper;
import app.ads.SideMenu;
import app.ads.CollageApp;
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
import app.cardtemplate.MusicFrames;
import app.cardtemplate.CollageTemplatesLarge;
import app.cardtemplate.CollageTemplatesBasic;
import app.cardtemplate.CollageTemplates;
import app.cardtemplate.ShowcaseFrames;
import app.cardtemplate.BcardFrames;
import app.cardtemplate.CardTemplateSetA;
import app.cardtemplate.CardTemplateSetB;
import app.cardtemplate.AppCounter;
import app.cardtemplate.SharedArrays;
import app.cardtemplate.ThumbnailAdapter;
import app.cardtemplate.FrameAssets;
import app.cardtemplate.FrameSetAApp;
import app.cardtemplate.FrameSetBApp;
import app.cardtemplate.FrameCatalogLarge;
import app.cardtemplate.FrameCatalogSmall;
import app.cardtemplate.CardTemplateSetC;
import app.cardtemplate.CollageTemplatesAlt;
import app.cardtemplate.CakeFrames;
import app.cardtemplate.FullFrameApp;
import app.cardtemplate.SubCatagoryTemplate;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener, so the side menu views all share the id-based dispatch in
 * onClick.
 */
public class CollageSubCatagory extends Activity implements View.OnClickListener{



	/**
	 * Created in setupViews. onClick and showAppDialog(…, true) toggle it, so they only work after
	 * setupViews has finished.
	 */
	public SideMenu sideMenu;
	public ImageView menuImage;
	public GridView frameGrid;
	public ImageView adImage;
	
	public LinearLayout rateAppLayout,moreAppLayout,shareAppLayout,featureLayout1,
	featureLayout2,featureLayout3,featureLayout4,featureLayout5,featureLayout6;
	
	public ImageView rateAppImage,shareAppImage,moreAppImage,featureImage1,
	featureImage2,featureImage3,featureImage4,featureImage5,featureImage6;
	
	public static final int defaultIndex = 0;
	public TextView aboutAppText,rateAppText,shareAppText,featureText1,
	featureText2,featureText3,featureText4,featureText5,featureText6,moreAppText;


	/**
	 * The ad now on screen. It is replaced when a new one loads and destroyed in onDestroy, so at
	 * most one ad holds resources at a time.
	 */
	public NativeAd nativeAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int WindowFeature=Window.FEATURE_NO_TITLE;
		// A window feature has to be requested before setContentView, which is why this runs
		// before the layout is set.
		requestWindowFeature(WindowFeature);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.k7531_8);

		// Exceptions are swallowed here, so a failure in ad setup never stops the grid from being
		// built below.
		try{
			final RelativeLayout adLayout = findViewById(R.id.adViewarel);
			if(CollageApp.isNetworkAvailable(getApplicationContext())) {
				RequestConfiguration.Builder configBuilder = MobileAds.getRequestConfiguration().toBuilder();
				// The child-directed tag is stored in the global request configuration before
				// initialize and loadNativeAd, so it applies to the request made below.
				configBuilder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
				MobileAds.setRequestConfiguration(configBuilder.build());
				// The completion callback is empty, and loadNativeAd runs at once without waiting
				// for it.
				MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {

					}
				});
				loadNativeAd();
			}
			else
			{
				// Offline, the ad area's height is set to 0 so it takes no room and the grid gets
				// the space.
				adLayout.getLayoutParams().height = 0;
			}
		}
		catch(Exception e)
		{
		}

		TextView tx=(TextView) findViewById(R.id.textViewHeader);
		// AppCounter.count indexes labels directly, so it has to stay inside the label array.
		tx.setText(FrameAssets.labels[AppCounter.count]);
		frameGrid = (GridView) findViewById(R.id.loadFrameGrid);
		ArrayList<Integer> frameList = new ArrayList<Integer>();
		int thumbIndex[]=null;	

		// Each count from 0 to 15 picks one thumbnail array. FrameItemClickListener uses the same
		// count to pick the frame array, and the tapped position indexes it, so the two arrays
		// must match in order. For example, with count 2 the grid shows cakeThumbs, and tapping
		// position 3 opens CakeFrames.frameIds[3].
		if(AppCounter.count==0){
			thumbIndex=FrameAssets.showcaseThumbs;
		}
		else if(AppCounter.count==1){
			thumbIndex=FrameAssets.emptyB;	
		}else if(AppCounter.count==2){
			thumbIndex=FrameAssets.cakeThumbs;
		}
		else if(AppCounter.count==3){
			thumbIndex=FrameAssets.cardThumbs;
		}
		else if(AppCounter.count==4){
			thumbIndex=FrameAssets.emptyE;
		}
		else if(AppCounter.count==5){
			thumbIndex=FrameAssets.emptyF;
		}
		else if(AppCounter.count==6){
			thumbIndex=FrameAssets.emptyG;
		}
		else if(AppCounter.count==7){
			thumbIndex=FrameAssets.emptyH;
		}
		else if(AppCounter.count==8){
			thumbIndex=FrameAssets.emptyI;
		}
		else if(AppCounter.count==9){
			thumbIndex=FrameAssets.emptyJ;
		}
		else if(AppCounter.count==10){
			thumbIndex=FrameAssets.emptyK;
		}
		else if(AppCounter.count==11){
			thumbIndex=FrameAssets.emptyL;
		}
		else if(AppCounter.count==12){
			thumbIndex=FrameAssets.emptyM;
		}
		else if(AppCounter.count==13){
			thumbIndex=FrameAssets.emptyN;
		}
		else if(AppCounter.count==14){
			thumbIndex=FrameAssets.emptyO;
		}
		else if(AppCounter.count==15){
			thumbIndex=FrameAssets.emptyP;
		}

		// The editor's frame strip shows these thumbnails.
		SharedArrays.secondaryIds = thumbIndex;
		// Boxes each resource id into the list that ThumbnailAdapter takes.
		for(int frameId:thumbIndex){
			frameList.add(frameId);
		}

		// Each grid cell is built by ThumbnailAdapter from the k7531_38 row layout and one
		// resource id from frameList.
		ThumbnailAdapter adapter = new ThumbnailAdapter(
				CollageSubCatagory.this,
				R.layout.k7531_38,
				frameList
				);
		frameGrid.setAdapter(adapter);
		
		frameGrid.setOnItemClickListener(new FrameItemClickListener());
	
		
		 // The promo image gets the fade-in animation. Tapping it opens the promo dialog with
		 // sidemenu false, so the side menu is not toggled.
		 adImage=(ImageView)findViewById(R.id.Img_Ads);
         final Animation myFadeInAnimation =
                 AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
         adImage.startAnimation(myFadeInAnimation);
         adImage.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				showAppDialog(CollageApp.crazySnapTitle2,CollageApp.crazySnapDescription2,CollageApp.crazySnapPackage2,CollageApp.crazySnapBanner2,CollageApp.crazySnapIcon2,false);
 			
 			}
 		});
		// setupViews looks up views in the layout set above, so it must come after setContentView.
		// Any exception it throws is ignored.
		try {
			setupViews();
		} catch (Exception e) {
		}
	}
	/**
	 * Takes a View so it can serve as a click handler. Opens the app's own store page through a
	 * market: URI, and an exception such as no app handling the URI is ignored.
	 */
	public void RateUS(View v)
	{
		try{
			Intent in=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName()));
			startActivity(in);
			}
			catch(Exception e)
			{
				
			}
		
	}

	/**
	 * Builds a plain-text share message from the app name and a store link to this package, and
	 * hands it to any app that accepts ACTION_SEND. On failure it shows a short toast.
	 */
	public void ShareApp(View shareapp)
	{
		try{

			String applicationName =getResources().getString(R.string.app_name);
			String body = applicationName +":-"+ "\n"+"Create your cool photo collage with this awesome app. Please download via below link. "+ "\n";
			body = body +"https://play.google.com/store/apps/details?id="+ getPackageName();
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT,body);
			startActivity(shareIntent);
		}
		catch(Exception e)
		{
			Toast.makeText(getApplicationContext(), "Sorry",Toast.LENGTH_SHORT).show();
		}

	}
	/**
	 * Turns a tapped grid position into a frame resource id and starts the collage editor with it.
	 */
	public class FrameItemClickListener implements
	android.widget.AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {


			int frames[]=null;

			// Same count mapping as onCreate, but with the full frame arrays. A count outside 0 to
			// 15 falls back to the showcase frames.
			if(AppCounter.count==0){
				frames=ShowcaseFrames.showcaseIds;
			}else if(AppCounter.count==1){
				frames=CollageTemplatesAlt.drawableIds;
			}else if(AppCounter.count==2){
				frames=CakeFrames.frameIds;
			}
			else if (AppCounter.count==3)
			{
				frames=FullFrameApp.cardIds;
			}
			else if (AppCounter.count==4)// 4 FrameSetBApp
			{
				frames=FrameSetBApp.cardIds;
			}
			else if (AppCounter.count==5)
			{
				frames=CollageTemplates.frameDrawables;
			}
			else if (AppCounter.count==6)//  6 BcardFrames  
			{
				frames=BcardFrames.bcardIds;
			}
			else if(AppCounter.count==7){
				frames=CardTemplateSetB.cardDrawableIds;
			}
			else if (AppCounter.count==8)// 8 FrameSetAApp
			{
				frames=FrameSetAApp.cardIds;
			}

			else if (AppCounter.count==9)// 9 large frames catag
			{
				frames=FrameCatalogLarge.frameIds;
			}
			else if (AppCounter.count==10)// 10 small frames catag
			{
				frames=FrameCatalogSmall.frameIds;
			}
			else if (AppCounter.count==11) //  11 MusicFrames  
			{
				frames=MusicFrames.frameIds;
			}
			else if(AppCounter.count==12){ //12 CollageTemplatesLarge
				frames=CollageTemplatesLarge.drawableIds;
			}

			else if(AppCounter.count==13){ //13 CollageTemplatesBasic
				frames=CollageTemplatesBasic.drawableIds;
			}
			else if(AppCounter.count==14){ // 14 CardTemplateSetA
				frames=CardTemplateSetA.cardDrawableIds;
			}
			else if(AppCounter.count==15){ // CardTemplateSetC 
				frames=CardTemplateSetC.cardDrawableIds;
			}
			else {
				frames=ShowcaseFrames.showcaseIds;
			}

			// The editor's frame strip switches among these frames.
			SharedArrays.primaryIds = frames;
			// The editor gets the constant 20 under "type" and the chosen frame's resource id
			// under "frame". Position comes from the thumbnail grid, so frames needs at least as
			// many entries as the thumbnail array.
			Intent intent = new Intent();
			float[][][][] frameShapes=ShowcaseFrames.frameShapes;
			intent.putExtra("type", 20);
			intent.putExtra("frame", frames[position]);
			intent.setClass(CollageSubCatagory.this, CreateCollageActivity.class);
			startActivity(intent);

		}
	}

	@Override
	public void onBackPressed() {
	
		super.onBackPressed();
	}		

	
	/**
	 * Shows a full-screen promo for another app: name and dis fill the texts, big and small are
	 * banner and icon resource ids, and id is the package opened in the store. With sidemenu true,
	 * the side menu is toggled first, which closes it when the call comes from a menu entry.
	 */
	public final void showAppDialog(String name, String dis, final String id,
			int big, int small, Boolean sidemenu) {
		
		if (sidemenu) {
			sideMenu.toggle();
		}
		// A fullscreen theme plus a transparent window background make the dialog's own layout the
		// only thing drawn.
		final Dialog dialog = new Dialog(CollageSubCatagory.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		// Cancelable, so the back key also dismisses it.
		dialog.setCancelable(true);
		dialog.show();


		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog
				.findViewById(R.id.linbottom);
		Button btninstall = (Button) dialog.findViewById(R.id.btninstall);
		// Uses CollageApp.screenHeight, which setupViews fills in, so the dialog is sized from the
		// screen height.
		main.getLayoutParams().height = CollageApp.screenHeight;

		ImageView imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView icons = (ImageView) dialog.findViewById(R.id.icons);
		TextView txt_appname = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView txt_dis = (TextView) dialog.findViewById(R.id.txt_dis);
		imgbanner.setImageResource(big);
		icons.setImageResource(small);
		txt_appname.setText(name);
		txt_dis.setText(dis);

		// The banner takes 55% of the screen height, for example 1056 pixels on a 1920-pixel-high
		// screen.
		imgbanner.getLayoutParams().height = CollageApp.screenHeight * 55 / 100;


		// Tapping the area above or below the content dismisses the dialog, which works like an
		// outside tap.
		linbottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		lintop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// Closes the dialog before launching the store page, so returning to the app does not show
		// it again. Launch failures are ignored.
		btninstall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				try {
					Intent market_intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+id));	
					startActivity(market_intent);
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * Records the screen size, builds the side menu, binds its rate, share, more and six feature
	 * entries, and routes their clicks to onClick.
	 */
	@SuppressLint("NewApi")
	public final void setupViews() {
		Display display = getWindowManager().getDefaultDisplay();
		android.graphics.Point size = new android.graphics.Point();
		display.getSize(size);
				
		// These statics are shared through CollageApp. showAppDialog reads screenHeight, so it
		// must not be called before this point.
		CollageApp.screenWidth=size.x;
		CollageApp.screenHeight=size.y;
		// The menu content comes from layout k7531_39. The views below are then found with the
		// activity's findViewById.
		sideMenu = new SideMenu(this);
		sideMenu.setMenuLayout(R.layout.k7531_39);

		menuImage = (ImageView) findViewById(R.id.Img_menu);
		// The menu icon only toggles the menu open or closed.
		menuImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sideMenu.toggle();
			}
		});

		// IDs for LinearLayout
		rateAppLayout=(LinearLayout)findViewById(R.id.lin_rateapp);
		shareAppLayout=(LinearLayout)findViewById(R.id.lin_shareapp);
		moreAppLayout=(LinearLayout)findViewById(R.id.lin_moreapp);
		featureLayout1=(LinearLayout)findViewById(R.id.lin_1);
		featureLayout2=(LinearLayout)findViewById(R.id.lin_2);
		featureLayout3=(LinearLayout)findViewById(R.id.lin_3);
		featureLayout4=(LinearLayout)findViewById(R.id.lin_4);
		featureLayout5=(LinearLayout)findViewById(R.id.lin_5);
		featureLayout6=(LinearLayout)findViewById(R.id.lin_6);

		// icons for Image view
		rateAppImage=(ImageView)findViewById(R.id.img_rateapp);
		moreAppImage=(ImageView)findViewById(R.id.img_moreapp);
		shareAppImage=(ImageView)findViewById(R.id.img_shareapp);

		featureImage1=(ImageView)findViewById(R.id.img_1);
		featureImage2=(ImageView)findViewById(R.id.img_2);
		featureImage3=(ImageView)findViewById(R.id.img_3);
		featureImage4=(ImageView)findViewById(R.id.img_4);
		featureImage5=(ImageView)findViewById(R.id.img_5);
		featureImage6=(ImageView)findViewById(R.id.img_6);
		// Each feature entry takes its icon here and its title below from CollageApp statics.
		// onClick then passes the matching description, package and banner to showAppDialog.
		featureImage1.setImageResource(CollageApp.textCollageIcon);
		featureImage2.setImageResource(CollageApp.collage3dIcon);
		featureImage3.setImageResource(CollageApp.crazySnapIcon);
		featureImage4.setImageResource(CollageApp.creativeCollageIcon);
		featureImage5.setImageResource(CollageApp.hdFrameIcon);
		featureImage6.setImageResource(CollageApp.selfieCollageIcon);

		// TextView
		moreAppText=(TextView)findViewById(R.id.txt_moreapp);
		shareAppText=(TextView)findViewById(R.id.txt_shareapp);
		rateAppText=(TextView)findViewById(R.id.txt_rateapp);
		featureText1=(TextView)findViewById(R.id.txt_1);
		featureText2=(TextView)findViewById(R.id.txt_2);
		featureText3=(TextView)findViewById(R.id.txt_3);
		featureText4=(TextView)findViewById(R.id.txt_4);
		featureText5=(TextView)findViewById(R.id.txt_5);
		featureText6=(TextView)findViewById(R.id.txt_6);
		aboutAppText=(TextView)findViewById(R.id.txtacoutname);

		aboutAppText.setText(CollageApp.appName);
		featureText1.setText(CollageApp.textCollageTitle);
		featureText2.setText(CollageApp.collage3dTitle);
		featureText3.setText(CollageApp.crazySnapTitle);
		featureText4.setText(CollageApp.creativeCollageTitle);
		featureText5.setText(CollageApp.hdFrameTitle);
		featureText6.setText(CollageApp.selfieCollageTitle);

		// The layout, icon and text of each entry all get this listener, so a tap on any part of
		// an entry does the same thing.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);
		featureLayout1.setOnClickListener(this);
		featureLayout2.setOnClickListener(this);
		featureLayout3.setOnClickListener(this);
		featureLayout4.setOnClickListener(this);
		featureLayout5.setOnClickListener(this);
		featureLayout6.setOnClickListener(this);
		rateAppImage.setOnClickListener(this);
		moreAppImage.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);
		featureImage1.setOnClickListener(this);
		featureImage2.setOnClickListener(this);
		featureImage3.setOnClickListener(this);
		featureImage4.setOnClickListener(this);
		featureImage5.setOnClickListener(this);
		featureImage6.setOnClickListener(this);
		moreAppText.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);
		featureText1.setOnClickListener(this);
		featureText2.setOnClickListener(this);
		featureText3.setOnClickListener(this);
		featureText4.setOnClickListener(this);
		featureText5.setOnClickListener(this);
		featureText6.setOnClickListener(this);

	}
	/**
	 * Dispatches on view id. Each entry's layout, icon and text ids are grouped in one branch. The
	 * rate, more and share branches toggle the menu themselves; the feature branches let
	 * showAppDialog do it through its last argument.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.lin_rateapp
				|| v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {

			// The menu is toggled before the intent starts, so it is closed when the user comes
			// back.
			sideMenu.toggle();
			try {
				Intent intentRateApp = new Intent(Intent.ACTION_VIEW);
				intentRateApp.setData(Uri.parse("market://details?id="+ getPackageName()));
				startActivity(intentRateApp);
			} catch (Exception ex) {
			}
		}else if (v.getId() == R.id.lin_moreapp
			|| v.getId() == R.id.img_moreapp
			|| v.getId() == R.id.txt_moreapp) {
		sideMenu.toggle();
		try {
			Intent moreApp = new Intent(Intent.ACTION_VIEW);
			// Opens the listing URL kept in CollageApp.marketUrl. Any launch failure is ignored.
			moreApp.setData(Uri.parse(CollageApp.marketUrl));
			startActivity(moreApp);
		} catch (Exception ex) {
		}
		
	}
		else if (v.getId() == R.id.lin_shareapp
				|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			sideMenu.toggle();
			try {

				// Builds the same share text as ShareApp, but shows a different toast on failure.
				String applicationName =getResources().getString(R.string.app_name);
				String body = applicationName +":-"+ "\n"+"Create your cool photo collage with this awesome app. Please download via below link. "+ "\n";
				body = body +"https://play.google.com/store/apps/details?id="+ getPackageName();
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT,body);
				startActivity(shareIntent);

			} catch (Exception ex) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again",Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.lin_1
				|| v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// Each feature branch passes the five CollageApp values for its entry and true, so the
			// side menu closes behind the dialog.
			showAppDialog(CollageApp.textCollageTitle,CollageApp.textCollageDescription,CollageApp.textCollagePackage,CollageApp.textCollageBanner,CollageApp.textCollageIcon,true);
		}else if (v.getId() == R.id.lin_2
				|| v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {
			showAppDialog(CollageApp.collage3dTitle,CollageApp.collage3dDescription,CollageApp.collage3dPackage,CollageApp.collage3dBanner,CollageApp.collage3dIcon,true);
		}
		else if (v.getId() == R.id.lin_3
				|| v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {
			showAppDialog(CollageApp.crazySnapTitle,CollageApp.crazySnapDescription,CollageApp.crazySnapPackage,CollageApp.crazySnapBanner,CollageApp.crazySnapIcon,true);
		}
		else if (v.getId() == R.id.lin_4
				|| v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {
			showAppDialog(CollageApp.creativeCollageTitle,CollageApp.creativeCollageDescription,CollageApp.creativeCollagePackage,CollageApp.creativeCollageBanner,CollageApp.creativeCollageIcon,true);
		}
		else if (v.getId() == R.id.lin_5
				|| v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {
			showAppDialog(CollageApp.hdFrameTitle,CollageApp.hdFrameDescription,CollageApp.hdFramePackage,CollageApp.hdFrameBanner,CollageApp.hdFrameIcon,true);
		}
		else if (v.getId() == R.id.lin_6
				|| v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {
			showAppDialog(CollageApp.selfieCollageTitle,CollageApp.selfieCollageDescription,CollageApp.selfieCollagePackage,CollageApp.selfieCollageBanner,CollageApp.selfieCollageIcon,true);	
		}

	}
	
	@Override
	public void onDestroy() {
		// Releases the current ad before the activity is torn down. Errors are ignored so
		// super.onDestroy still runs.
		try {
			if (nativeAd != null) {
				nativeAd.destroy();
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Builds an AdLoader for the unit id in the admob_NativeAd string. Its loaded callback fills a
	 * NativeAdView and puts it in the fl_adplaceholder frame. Videos are set to start muted, load
	 * failures are ignored, and a single request is sent.
	 */
	public final void loadNativeAd() {
		AdLoader.Builder builder = new AdLoader.Builder(this,
				getResources().getString(R.string.admob_NativeAd));

		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {

				// discard the ad if the activity is going away
				if (isDestroyed() || isFinishing() || isChangingConfigurations())
				{
					ad.destroy();
					return;
				}

				// destroy previous ad
				if (nativeAd != null) {
					nativeAd.destroy();
				}

				// Kept in the field so onDestroy or the next load can destroy it.
				nativeAd = ad;
				FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
				// The ad layout is inflated with no parent and only attached at the end, after all
				// its assets are filled.
				NativeAdView adView =
						(NativeAdView) getLayoutInflater()
								.inflate(R.layout.ad_unified_200, null);
				// The helper calls register the asset views by id with the ad view. The per-asset
				// checks below then fill them through getters such as getBodyView.
				NativeAdHelper.bindMediaHeadlineBodyCtaViews(adView, (MediaView) adView
						.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
				NativeAdHelper.bindIconPriceRatingStoreViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

				// The chained helpers fill advertiser, headline and media. When the chain returns
				// null the body is hidden; otherwise the body is shown (0 is View.VISIBLE) with
				// the ad's text.
				if (NativeAdHelper.applyMediaAndGetTitle(ad, NativeAdHelper.bindHeadlineAndGetMedia(ad, (TextView) NativeAdHelper.setAdvertiserAndGetHeadline(adView, R.id.ad_advertiser), adView)) == null) {
					adView.getBodyView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) NativeAdHelper.setBodyVisibility(adView, 0)).setText(ad.getBody());
				}

				// A missing optional asset is made INVISIBLE so the layout keeps its space. Only
				// the icon uses GONE, which also gives up its space.
				if (ad.getCallToAction() == null) {
					adView.getCallToActionView().setVisibility(View.INVISIBLE);
				} else {
					((Button) NativeAdHelper.setCallToActionVisibility(adView, 0)).setText(ad.getCallToAction());
				}

				if (ad.getIcon() == null) {
					adView.getIconView().setVisibility(View.GONE);
				} else {
					NativeAdHelper.setIconImageAndVisibility((ImageView) adView.getIconView(), ad.getIcon().getDrawable(), adView, 0);

				}

				if (ad.getPrice() == null) {
					adView.getPriceView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) NativeAdHelper.setPriceVisibility(adView, 0)).setText(ad.getPrice());
				}

				if (ad.getStore() == null) {
					adView.getStoreView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) NativeAdHelper.setStoreVisibility(adView, 0)).setText(ad.getStore());
				}

				if (ad.getStarRating() == null) {
					adView.getStarRatingView().setVisibility(View.INVISIBLE);
				} else {
					NativeAdHelper.setRatingAndStarVisibility(ad, (RatingBar) adView.getStarRatingView(), adView, 0);
				}

				if (ad.getAdvertiser() == null) {
					adView.getAdvertiserView().setVisibility(View.INVISIBLE);
				} else {
					NativeAdHelper.setAdvertiserTextAndVisibility(ad, (TextView) adView.getAdvertiserView(), adView, 0);
				}

				// Links the ad to the view once every asset view is filled, so the view shows this
				// ad's content.
				adView.setNativeAd(ad);

				VideoController vc = ad.getMediaContent().getVideoController();

				// register video callbacks when the ad carries a video
				if (vc.hasVideoContent()) {

					// SubCatagoryTemplate receives the video lifecycle events for this activity.
					vc.setVideoLifecycleCallbacks(new SubCatagoryTemplate(CollageSubCatagory.this));
				}

				// Clears the placeholder first so a newly loaded ad replaces the old view instead
				// of being added beside it.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		// Video ads in this native slot start without sound.
		videoOptionsBuilder.setStartMuted(true);
		VideoOptions videoOptions = videoOptionsBuilder.build();
		try {
			if (false) {
				throw (RemoteException) null;
			}
			builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
		} catch (RemoteException e) {
			Log.w("CollageSubCatagory", "Failed to specify native ad options", e);
		}

		// A failed load only fires this empty callback, so the placeholder keeps whatever it
		// already shows.
		builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
			}
		});

		AdLoader adLoader = builder.build();

		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		// Adds this id to the test devices before the request is built.
		MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
		AdRequest adRequest = requestBuilder.build();
		try {
			if (false) {
				throw (RemoteException) null;
			}
			// Sends one request. The result arrives later in the listeners registered on the
			// builder above.
			adLoader.loadAd(adRequest);
		} catch (RemoteException e) {
			Log.e("CollageSubCatagory", "Failed to load ad.", e);
		}
	}
}
