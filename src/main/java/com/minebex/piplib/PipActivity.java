/*
 * Runs a picture-in-picture editor. A photo is clipped by a frame's alpha mask and drawn inside
 * that frame, over a blurred, square-cropped copy of the same photo, with text and sticker layers
 * above. onCreate decodes the photo, builds the blurred backdrop and the frame list, then adds
 * PipCanvasView, whose matrices updateMatrices rebuilds whenever the frame or a bitmap changes.
 * Effects hand bitmaps to EffectsActivity through CollageActivity.sharedBitmap and return as
 * requests 666 and 777. Replacement images arrive through ImageLoader as requests 443 and 221.
 * SaveImageTask reuses the preview drawing path, adds text and stickers, and writes a JPEG.
 */
package com.minebex.piplib;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.CollageApp;
import app.ads.SideMenu;
import app.blur.BlurHelper;
import app.callback.ImageLoader;
import app.decode.BitmapDecoder;
import app.memory.MemoryUtils;
import app.pip.BannerSetupRunnable;
import app.pip.ExitDialogListener;
import app.pip.InterstitialLoadCallback;
import app.pip.MaskAdapter;
import app.pip.NoopDialogListener;
import app.pip.PipAssets;
import app.pip.PipInfo;
import app.pip.RetryDialogListener;
import app.pip.SilentInitListener;
import app.sticker.StickerData;
import app.sticker.StickerFragment;
import app.sticker.StickerView;
import app.text.FontFragment;
import app.text.TextEditCallback;
import app.text.TextItem;
import app.text.TextOverlayView;
import app.text.TextViewCallback;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.PrivacyPolicyActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.filter.photo.effect.EffectsActivity;
import com.bravozo.json.MainApplication;
import com.minebex.lib.CollageActivity;
import com.minebex.photocreation.LargeImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity hosting the editor. PipCanvasView, the listeners and the save task are inner classes
 * because they all read and write this activity's bitmap, matrix and mode fields directly.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
public class PipActivity extends FragmentActivity implements android.view.View.OnClickListener {
	
	public static final int DEFAULT_FLAG = 0;

	public PipCanvasView pipView;
	public Bitmap frameBitmap;
	/**
	 * maskBitmap is an ALPHA_8 copy of the current frame's mask, used as the destination layer for
	 * the SRC_IN photo draw. cutoutBitmap is the blurred square backdrop drawn under everything
	 * else.
	 */
	public Bitmap maskBitmap, cutoutBitmap;
	/**
	 * The photo drawn inside the mask. onCreate and a "Foreground" replacement decode it, and its
	 * recycle-and-replace is followed by updateMatrices.
	 */
	public Bitmap photoBitmap;
	/**
	 * Replaced in onCreate by the MAX_SIZE intent extra and passed to BitmapDecoder as its size
	 * bound.
	 */
	public int maxImageSize = 600;

	/**
	 * Owned by PipCanvasView.updateMatrices, which builds them all again. photoMatrix is also
	 * changed in place by drag and pinch, so that pan and zoom are lost on every rebuild.
	 */
	public Matrix frameMatrix, maskMatrix, photoMatrix, cutoutMatrix;

	public RelativeLayout mainLayout;
	public int columnCount = 4, rowCount = 3;
	public MaskAdapter frameAdapter;
	public Context appContext = this;
	/**
	 * Index into frameItems. applyFrame clamps it to the valid range before using it.
	 */
	public int frameIndex = 0;
	/**
	 * Mutable filtered copies; null means no filter result exists yet. Replacing the matching
	 * source image recycles and clears them so a stale filter is not drawn.
	 */
	public Bitmap filteredBackgroundBitmap, filteredForegroundBitmap;
	/**
	 * Chooses which filtered copy drawPreview uses: 0 filters only the masked photo, 1 only the
	 * backdrop, 2 both. 2 is the starting value.
	 */
	public int effectMode = 2;

	public RecyclerView frameRecycler;

	public TextView item1Text,item2Text,item3Text,item4Text,item5Text, item6Text, moreAppText, shareAppText,  rateAppText,privacyText,accountNameText;
	public ImageView item1Image,item2Image,item3Image,item4Image,item5Image, item6Image,rateAppImage, moreAppImage,privacyImage, shareAppImage;
	public ImageView menuImage;
	public RecyclerView.LayoutManager layoutManager;
	public SideMenu sideMenu;
	public FontFragment.Listener fontListener = new FontSelectListener();
	public FontFragment fontFragment;
	public TextOverlayView textOverlay;
	/**
	 * Shared with TextOverlayView and used to reset the canvas matrix after each text item is
	 * drawn.
	 */
	public Matrix identityMatrix = new Matrix();
	public LinearLayout rateAppLayout, moreAppLayout, shareAppLayout,privacyPolicyLayout,  promoLayout1, promoLayout2, promoLayout3, promoLayout4, promoLayout5, promoLayout6;
	/**
	 * Frame descriptors, filled in onCreate in reverse asset order.
	 */
	public PipInfo[] frameItems;
	public ImageLoader imageLoader;
	public AdView adController;
	public ImageLoader.Listener imageLoadListener = new ImagePickResultListener();
	/**
	 * Display width in pixels. PipCanvasView uses it as the side of its square drawing area.
	 */
	public int screenWidth = 0;
	/**
	 * Looked up on first use by highlightTopButton and highlightEffectButton.
	 */
	public View[] topButtons, effectButtons;
	public View privacyLine;
	/**
	 * Request code (443 or 221) whose picked image ImageLoader is still processing; -1 when none
	 * is pending.
	 */
	public int pendingRequest = -1;
	/**
	 * True when pipView draws textItems itself. False while a TextOverlayView is on screen and
	 * shows them instead, which prevents drawing them twice.
	 */
	public boolean showText = false;
	public StickerFragment stickerFragment;
	public ViewFlipper viewFlipper;
	public Animation slideInLeft, slideOutLeft, slideInRight, slideOutRight;
	public FrameLayout stickerContainer;
	public StickerFragment.LoadListener stickerListener;
	public StickerView.SelectedListener stickerSelectListener = new StickerListener();
	public InterstitialAd interstitialAd;
	public ArrayList<TextItem> textItems = new ArrayList<TextItem>();
	public FrameLayout adViewContainer;
	public AlertDialog dialog;
	/**
	 * onDestroy checks this so it does not recycle bitmaps a running save is still drawing.
	 */
	public SaveImageTask saveTask;

	/**
	 * Builds a new loader and attaches the pick listener. It must run before a picker result is
	 * handed to handleResult.
	 */
	public void setupImageLoader() {
		imageLoader = new ImageLoader(PipActivity.this);
		imageLoader.listener = imageLoadListener;
	}

	/**
	 * Switches the footer ViewFlipper among its children 0, 1 and 2 and updates the top-button
	 * highlight. Moving to 0 slides in from the left and moving to 2 from the right. Switching to
	 * 1 sets no animation, so it reuses whatever was set last. A null flipper, as before onCreate
	 * finishes, makes this a no-op.
	 */
	public void showFooterPanel(int which) {
		if (viewFlipper == null)
			return;
		int currentIndex = viewFlipper.getDisplayedChild();
		if (which == 0) {
			// The highlight is set even when the panel is already showing, so a stale highlight is
			// always corrected.
			highlightTopButton(0);
			if (currentIndex == 0)
				return;
			viewFlipper.setInAnimation(slideInLeft);
			viewFlipper.setOutAnimation(slideOutRight);
			viewFlipper.setDisplayedChild(0);
		}
		if (which == 1) {
			highlightTopButton(1);
			// The effects tab acts like back: it closes the open font or sticker UI or the text
			// overlay first, and only then shows panel 1.
			if (fontFragment != null && fontFragment.isVisible()) {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fontFragment);
				ft.commit();
			} else if (stickerFragment != null
					&& stickerFragment.isVisible())
				stickerFragment.listener.onStickersCancelled();
			else if (!showText && textOverlay != null) {
				showText = true;
				mainLayout.removeView(textOverlay);
				pipView.postInvalidate();
				textOverlay = null;
			} else if (currentIndex != 1)
				viewFlipper.setDisplayedChild(1);
		}
		if (which == 2) {
			// -1 clears both top buttons, since panel 2 has no top button of its own.
			highlightTopButton(-1);
			if (currentIndex == 2)
				return;
			viewFlipper.setInAnimation(slideInRight);
			viewFlipper.setOutAnimation(slideOutLeft);
			viewFlipper.setDisplayedChild(2);
		}
	}

	/**
	 * Loads the frame and mask for an index clamped to the list. With 20 frames, -3 becomes 0 and
	 * 50 becomes 19. The old frame and mask are recycled before their replacements are decoded,
	 * which keeps only one pair in memory.
	 */
	public final void applyFrame(int index) {
		if (index < 0)
			index = 0;
		frameIndex = (index > frameItems.length - 1) ? frameItems.length - 1
				: index;
		if (frameBitmap != null)
			frameBitmap.recycle();

		frameBitmap = BitmapFactory.decodeResource(getResources(),
				frameItems[frameIndex].frameId);

		if (maskBitmap != null)
			maskBitmap.recycle();
		int maskId = frameItems[frameIndex].maskId;
		Bitmap alphaMask = BitmapFactory.decodeResource(getResources(), maskId);
		// Copying into an ALPHA_8 bitmap keeps only the mask's alpha, which is all the SRC_IN
		// layer in drawPreview needs.
		Bitmap newAlphaMask = Bitmap.createBitmap(alphaMask.getWidth(),
				alphaMask.getHeight(), Bitmap.Config.ALPHA_8);
		Canvas c = new Canvas(newAlphaMask);
		c.drawBitmap(alphaMask, 0.0f, 0.0f, null);
		alphaMask.recycle();
		maskBitmap = newAlphaMask;

		// The first call comes from onCreate before pipView exists. In that case the PipCanvasView
		// constructor computes the matrices later.
		if (pipView != null) {
			pipView.updateMatrices();
			pipView.invalidate();
		}

		MemoryUtils.logFreeMemory();
	}

	/**
	 * Answers the "Select Image for Replace" dialog. Item 0 (Foreground) opens a picker as request
	 * 443, which replaces the masked photo. Item 1 (Background) uses request 221, which replaces
	 * the blurred backdrop. Item 2 (Cancel) starts nothing.
	 */
	public class ImageSourceDialogListener implements
			android.content.DialogInterface.OnClickListener {

		@SuppressLint("NewApi")
		@Override
		public void onClick(DialogInterface dialog, int which) {

			if (which == 0) {
				Intent photoPickerIntent = new Intent();
				photoPickerIntent.setType("image/*");
				photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
				// A new loader per pick ensures the result reaches a loader wired to
				// imageLoadListener.
				setupImageLoader();
				startActivityForResult(
						Intent.createChooser(photoPickerIntent,
								"Select Picture"), 443);
			}

			if (which == 1) {
				Intent photoPickerIntent = new Intent();
				photoPickerIntent.setType("image/*");
				photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
				setupImageLoader();
				startActivityForResult(
						Intent.createChooser(photoPickerIntent,
								"Select Picture"), 221);
			}

		}
	}

	/**
	 * Dispatches footer button clicks by view id: replace, sticker, text, effects, frame list, the
	 * three effect targets, cancel and save.
	 */
	public void myClickHandler(View clickedView) {
		int clickedId = clickedView.getId();
		
		if (clickedId == R.id.button_pip_replace) {
			CharSequence[] replaceItems = new CharSequence[] { "Foreground",
					"Background", "Cancel" };
			AlertDialog.Builder replaceBuilder = new AlertDialog.Builder(
					this);
			replaceBuilder.setTitle("Select Image for Replace");
			replaceBuilder.setItems(replaceItems, new ImageSourceDialogListener());
			replaceBuilder.create().show();
		} else if (clickedId == R.id.button_pip_sticker) { // sticker
			
			// The tools panel is shown before the sticker picker opens, so back handling unwinds
			// to it.
			showFooterPanel(2);
			FragmentManager fm = getSupportFragmentManager();
			// The fragment is looked up by tag so that repeated taps reuse one picker instead of
			// adding another. The listener is attached on both paths.
			stickerFragment = (StickerFragment) fm
					.findFragmentByTag("myStickerFragmentTag");

			if (stickerFragment == null) {
				stickerFragment = new StickerFragment();
				FragmentTransaction ft = fm.beginTransaction();
				ft.add(R.id.sticker_grid_fragment_container,
						stickerFragment, "myStickerFragmentTag");
				ft.commit();

				if (stickerListener == null) {
					stickerListener = new StickerLoadListener();
				}
				stickerFragment.listener = stickerListener;

			} else {
				
				if (stickerListener == null) {
					stickerListener = new StickerLoadListener();
				}
				stickerFragment.listener = stickerListener;
				fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.show(stickerFragment);
				ft.commit();
			}
			// Tells the picker how many stickers are already placed.
			stickerFragment.setItemCount(stickerContainer.getChildCount());
		} else if (clickedId == R.id.button_pip_text) { // text

			showFooterPanel(2);

			// The overlay edits the same textItems list. Setting showText to false stops pipView
			// from drawing those items under the overlay.
			textOverlay = new TextOverlayView(appContext, textItems,
					identityMatrix, new TextEditListener());
			textOverlay.setApplyTextListener(new TextViewListener());
			showText = false;

			pipView.invalidate();
			mainLayout.addView(textOverlay);

			RelativeLayout viewFragmentHolder = (RelativeLayout) findViewById(R.id.pip_text_view_fragment_container);
			// Brings the font fragment's holder above the overlay that was just added.
			viewFragmentHolder.bringToFront();

			fontFragment = new FontFragment();
			fontFragment.setArguments(new Bundle());

			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.pip_text_view_fragment_container, fontFragment,
					"FONT_FRAGMENT");
			ft.commit();

			fontFragment.listener = fontListener;

		} else if (clickedId == R.id.button_pip_adj) { // effects
			showFooterPanel(1);

			// With the background chosen (fx_bg), the filter goes to the blurred background
			// instead, returned as request 777.
			if (effectMode == 1) {
				// The first run copies the backdrop into a mutable ARGB bitmap, so cutoutBitmap
				// itself stays unfiltered. Later runs hand over the existing filtered copy rather
				// than the original.
				if (filteredForegroundBitmap == null)
					filteredForegroundBitmap = cutoutBitmap.copy(Bitmap.Config.ARGB_8888, true);
				CollageActivity.sharedBitmap = filteredForegroundBitmap;
				startActivityForResult(new Intent(this, EffectsActivity.class), 777);
				return;
			}

			// Same lazy copy for the masked photo. The result comes back as request 666.
			if (filteredBackgroundBitmap == null)
				filteredBackgroundBitmap = photoBitmap.copy(Bitmap.Config.ARGB_8888,
						true);

			CollageActivity.sharedBitmap = filteredBackgroundBitmap;
			Intent intent = new Intent(this, EffectsActivity.class);
			startActivityForResult(intent, 666);

		} else if (clickedId == R.id.button_pip)
			showFooterPanel(0);
		
		else if (clickedId == R.id.button_pip_fx_fg) {
			// The three effect targets only change effectMode and redraw. Existing filtered copies
			// are kept, so switching back restores them without running the effect again.
			effectMode = 0;
			highlightEffectButton(0);
			pipView.invalidate();
		} else if (clickedId == R.id.button_pip_fx_bg) {
			effectMode = 1;
			highlightEffectButton(1);
			pipView.invalidate();
		} else if (clickedId == R.id.button_pip_fx_both) {
			effectMode = 2;
			highlightEffectButton(2);
			pipView.invalidate();
		} else if (clickedId == R.id.button_cancel_pip_image) {
			
			// Cancel goes through the same layered back handling, including the final save prompt.
			onBackPressed();
			return;
			
		} else if (clickedId == R.id.button_save_pip_image) {
			
			(saveTask = new SaveImageTask()).execute(rowCount);

		}
	}
	/**
	 * Called when the font fragment finishes a text item. The item goes into the overlay if one is
	 * open, and the fragment is then removed.
	 */
	public class FontSelectListener implements FontFragment.Listener {

		@Override
		public void onFontChanged(TextItem textItem) {
			
			if (textOverlay != null) {
				textOverlay.addTextItem(textItem);
			}
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(fontFragment);
			ft.commit();
			
		}
	}

	/**
	 * Receives the picker's choices. onStickersLoaded creates one StickerView per resource id, all
	 * sharing a single pair of delete and scale handle bitmaps. It then hides the picker rather
	 * than removing it, so the next tap finds it again by tag.
	 */
	public class StickerLoadListener implements
			StickerFragment.LoadListener {

		@Override
		public void onStickersLoaded(int[] resIds) {
			Bitmap cross = BitmapFactory.decodeResource(getResources(),
					R.drawable.remove_text);
			Bitmap scale = BitmapFactory.decodeResource(getResources(),
					R.drawable.scale_text);
			for (int resId : resIds) {

				StickerView stickerView = new StickerView(
						appContext, BitmapFactory.decodeResource(
								getResources(), resId), null, cross, scale,
						resId);
				stickerView.setStickerViewSelectedListener(stickerSelectListener);
				// Looks the container up again if the field is still null at this point.
				if (stickerContainer == null) {
					stickerContainer = (FrameLayout) findViewById(R.id.sticker_view_container);
				}
				stickerContainer.addView(stickerView);
			}

			FragmentManager fm = getSupportFragmentManager();
			if (stickerFragment == null) {
				stickerFragment = (StickerFragment) fm
						.findFragmentByTag("myStickerFragmentTag");
			}
			FragmentTransaction ft = fm.beginTransaction();
			ft.hide(stickerFragment);
			ft.commit();
		}

		@Override
		public void onStickersCancelled() {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.hide(stickerFragment);
			ft.commit();
		}

	}

	/**
	 * Unwinds one layer per press, in this order: font fragment, sticker picker, text overlay,
	 * tools panel. Only when panel 2 is already showing and nothing else is open does it offer the
	 * save prompt.
	 */
	@Override
	public void onBackPressed() {
		if (fontFragment != null && fontFragment.isVisible()) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(fontFragment);
			ft.commit();
		} else if (stickerFragment != null && stickerFragment.isVisible()) {
			stickerFragment.listener.onStickersCancelled();
		} else if (!showText && textOverlay != null) {
			showText = true;
			mainLayout.removeView(textOverlay);
			pipView.postInvalidate();
			textOverlay = null;
		} else if (viewFlipper.getDisplayedChild() != 2)
			this.showFooterPanel(2);
		else {
			
			// The dialog uses the activity as its context. What Yes, Cancel and No do is decided
			// by the three listener classes.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					appContext);
			alertDialog.setMessage("Would you like to save image ?");
			alertDialog.setCancelable(true);
			alertDialog.setPositiveButton("Yes", new RetryDialogListener(PipActivity.this));
			alertDialog.setNegativeButton("Cancel", new NoopDialogListener(PipActivity.this));
			alertDialog.setNeutralButton("No", new ExitDialogListener(this));
			dialog = alertDialog.create();

			dialog.show();
		}
	}

	
	/**
	 * Window features are requested before super.onCreate and setContentView, as Android requires.
	 * Ad setup is wrapped in try blocks so an ad failure does not stop the editor from building.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pip);
		try {
			MobileAds.initialize(this,new SilentInitListener(this));
			ArrayList<String> testDeviceIds = new ArrayList<String>();
			List<String> deviceIdList = Arrays.asList(new String[] { "YOUR_TEST_DEVICE_ID" });
			testDeviceIds.clear();
			if (deviceIdList != null) {
				testDeviceIds.addAll(deviceIdList);
			}
			MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
			this.adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
			// The banner is set up in a posted runnable, so it runs after the container has been
			// laid out.
			this.adViewContainer.post(new BannerSetupRunnable(this));

		} catch (Exception e3) {
			e3.printStackTrace();
		}

		try {
			MobileAds.initialize(this,	new SilentInitListener(this));

			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest adRequest = builder.build();
			InterstitialAd.load(this, getResources()
					.getString(R.string.ads_Interstitial), adRequest,
					new InterstitialLoadCallback(this));
		} catch (Exception e3) {
			e3.printStackTrace();
		}

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		// Expects the launching intent to carry extras. getInt returns 0 when MAX_SIZE is absent.
		String imagePath = extras.getString("selectedImagePath");
		maxImageSize = extras.getInt("MAX_SIZE");

		photoBitmap = BitmapDecoder.decodeFile(imagePath, maxImageSize);

		// If decoding fails, the activity finishes before any view or bitmap is built. The null
		// checks in onDestroy cover the fields left unset.
		if (photoBitmap == null) {
			Toast toast = Toast.makeText(appContext,
					"Could not load the photo, please use another GALLERY app!",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2,
					toast.getYOffset() / 2);
			toast.show();
			finish();
			return;
		}

		// blur
		float round = ((float) photoBitmap.getWidth() * (float) photoBitmap
				.getWidth()) / 1000000;
		int blurRadius = (int) Math.round(Math.sqrt(round) * 9);
		if (blurRadius < 2)
			blurRadius = 2;

		int x = 0, y = 0, height = 0, width = 0;

		// Takes the centered square. An 800×600 photo gives x = 400 − 300 = 100, y = 0, side 600.
		// scaleBitmap then shrinks that square to 240×240 before it is blurred.
		if (photoBitmap.getWidth() > photoBitmap.getHeight()) {

			x = photoBitmap.getWidth() / 2 - photoBitmap.getHeight() / 2;
			y = 0;
			width = photoBitmap.getHeight();
			height = photoBitmap.getHeight();

		} else {

			x = 0;
			y = photoBitmap.getHeight() / 2 - photoBitmap.getWidth() / 2;
			width = photoBitmap.getWidth();
			height = photoBitmap.getWidth();
		}

		Bitmap temp = scaleBitmap(photoBitmap, x, y, width, height, false);
		cutoutBitmap = blurBitmap(this, temp, blurRadius);

		// photo view size
		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Must be set before PipCanvasView is constructed, because its size is read from this
		// field.
		screenWidth = size.x;

		// frame
		frameRecycler = (RecyclerView) findViewById(R.id.pip_recyler);
		frameRecycler.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		frameRecycler.setLayoutManager(layoutManager);
		// The frame list is filled in reverse order of PipAssets, so index 0 is the last asset.
		// maskOffsets holds two values per frame.
		frameItems = new PipInfo[PipAssets.frameIds.length];
		for (int i = 0; i < frameItems.length; i++) {
			int j = frameItems.length - i - 1;
			frameItems[i] = new PipInfo(PipAssets.maskOffsets[j * 2],
					PipAssets.maskOffsets[j * 2 + 1], PipAssets.maskIds[j],
					PipAssets.frameIds[j], PipAssets.thumbIds[j]);
		}
		frameAdapter = new MaskAdapter(frameItems);
		frameAdapter.listener = new FrameSelectListener();
		// applyFrame must run before pipView is created. The PipCanvasView constructor calls
		// updateMatrices, which reads maskBitmap and frameBitmap.
		applyFrame(frameIndex);
		frameRecycler.setAdapter(frameAdapter);

		mainLayout = (RelativeLayout) this.findViewById(R.id.layout_pip_main);

		// By now photoBitmap, cutoutBitmap, maskBitmap, frameBitmap and screenWidth are all set,
		// as updateMatrices needs.
		pipView = new PipCanvasView(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		mainLayout.addView(pipView, params);
		
		// These bringToFront calls come after pipView is added, so the footer, stickers and
		// sticker grid stay above the canvas.
		findViewById(R.id.pip_footer).bringToFront();
		new ArrayList<StickerData>();
		stickerContainer = (FrameLayout) findViewById(R.id.sticker_view_container);
		stickerContainer.bringToFront();
		findViewById(R.id.sticker_grid_fragment_container).bringToFront();
		RecyclerView footerFilterRecycler = (RecyclerView) findViewById(R.id.pip_filter_recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				appContext);
		layoutManager
				.setOrientation(LinearLayoutManager.HORIZONTAL);
		footerFilterRecycler.setLayoutManager(layoutManager);
		// The filter strip is given a layout manager but no adapter, so it shows nothing.
		footerFilterRecycler.setAdapter(null);
		footerFilterRecycler
				.setItemAnimator(new DefaultItemAnimator());
		viewFlipper = (ViewFlipper) findViewById(R.id.pip_view_flipper);
		viewFlipper.bringToFront();

		slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
		slideOutLeft = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_left);
		slideInRight = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_right);
		slideOutRight = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_right);

		// Runs after the animations are loaded, although panel 0 may already be the displayed
		// child.
		showFooterPanel(0);
		// Menu setup failures are swallowed, so the editor still opens without the side menu.
		try {
			initMenuViews();
		} catch (Exception e) {
		}
		
	
	}

	/**
	 * Restores the text state and rebuilds one StickerView per parcelled StickerData. It runs
	 * after onCreate, so stickerContainer normally exists already. A missing text list becomes an
	 * empty one.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		showText = savedInstanceState.getBoolean("show_text");

		textItems = (ArrayList<TextItem>) savedInstanceState
				.getSerializable("text_data");

		if (textItems == null)
			textItems = new ArrayList<TextItem>();

		StickerData[] stickerDataArray = null;
		Parcelable[] parcels = savedInstanceState
				.getParcelableArray("sticker_data_array");
		Parcelable.Creator creator = StickerData.CREATOR;

		if (parcels != null) {
			stickerDataArray = new StickerData[parcels.length];
			// arraycopy converts the Parcelable[] to a StickerData[]. It checks element types at
			// runtime and throws if an element is not a StickerData.
			System.arraycopy(parcels, 0, stickerDataArray, 0, parcels.length);
		}

		Bitmap deleteBitmap = null, scaleBitmap = null;

		if (stickerDataArray != null) {
			deleteBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.remove_text);
			scaleBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.scale_text);
			for (int i = 0; i < stickerDataArray.length; i++) {
				StickerView v = new StickerView(
						appContext,
						BitmapFactory.decodeResource(getResources(),
								stickerDataArray[i].resId),
						stickerDataArray[i], deleteBitmap, scaleBitmap,
						stickerDataArray[i].resId);
				v.setStickerViewSelectedListener(stickerSelectListener);
				if (stickerContainer == null)
					stickerContainer = (FrameLayout) findViewById(R.id.sticker_view_container);
				stickerContainer.addView(v);
			}
		}
	}

	/**
	 * Saves showText, the text list and every sticker's data. It casts each child of
	 * stickerContainer to StickerView. A visible font fragment is removed first so it is not
	 * restored over an editor without an overlay.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {

		outState.putBoolean("show_text", showText);
		outState.putSerializable("text_data", textItems);
		if (fontFragment != null && fontFragment.isVisible()) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(fontFragment);
			ft.commit();
		}

		if (stickerContainer != null && stickerContainer.getChildCount() > 0) {
			int nos = stickerContainer.getChildCount();
			StickerData[] stickers = new StickerData[nos];
			for (int i = 0; i < nos; i++) {
				stickers[i] = ((StickerView) stickerContainer.getChildAt(i))
						.getStickerData();
			}
			outState.putParcelableArray("sticker_data_array", stickers);
		}

		super.onSaveInstanceState(outState);
	}

	/**
	 * Copies a width×height window starting at (x, y) by drawing the source shifted by (−x, −y).
	 * Parts of the window outside the source stay transparent.
	 */
	public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width,
			int height, boolean mFilter) {
		Bitmap outputBmp = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outputBmp);
		Paint paint = new Paint();
		paint.setFilterBitmap(mFilter);
		canvas.drawBitmap(bitmap, -x, -y, paint);
		return outputBmp;
	}

	/**
	 * Crops and shrinks in one draw at a fixed 0.4 scale. The translate comes after the scale, so
	 * the offsets are in output pixels: x = 100 becomes −40, and a 600 square becomes 240×240.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int x, int y, int width,
			int height, boolean mFilter) {

		float scale = 0.4f;
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(-x * scale, -y * scale);
		Bitmap outputBmp = Bitmap.createBitmap((int) (width * scale),
				(int) (height * scale), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outputBmp);
		Paint paint = new Paint();
		paint.setFilterBitmap(mFilter);
		canvas.drawBitmap(bitmap, matrix, paint);
		return outputBmp;
	}

	/**
	 * Radii of zero or below are raised to 1 before BlurHelper runs. The radius is also printed to
	 * standard output.
	 */
	public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
		System.out.println("r=" + radius);

		if (radius <= 0) {
			radius = 1;
		}
		return BlurHelper.blur(context, bitmap, radius);
	}

	/**
	 * Resets both top buttons to the normal background, then marks one. A negative index leaves
	 * both unmarked.
	 */
	public final void highlightTopButton(int index) {
		if (topButtons == null) {
			topButtons = new View[2];
			topButtons[0] = this.findViewById(R.id.button_pip);
			topButtons[1] = this.findViewById(R.id.button_pip_adj);
		}

		for (int i = 0; i < topButtons.length; i++)
			topButtons[i]
					.setBackgroundResource(R.drawable.collage_footer_button);

		if (index >= 0) {
			topButtons[index]
					.setBackgroundResource(R.color.footer_button_color_pressed);
		}

	}

	/**
	 * Same pattern for the three effect-target buttons, indexed like effectMode.
	 */
	public final void highlightEffectButton(int index) {
		if (effectButtons == null) {
			effectButtons = new View[3];
			effectButtons[0] = this.findViewById(R.id.button_pip_fx_fg);
			effectButtons[1] = this.findViewById(R.id.button_pip_fx_bg);
			effectButtons[2] = this.findViewById(R.id.button_pip_fx_both);
		}

		for (int i = 0; i < effectButtons.length; i++)
			effectButtons[i]
					.setBackgroundResource(R.drawable.collage_footer_button);

		if (index >= 0) {
			effectButtons[index]
					.setBackgroundResource(R.color.footer_button_color_pressed);
		}
	}

	/**
	 * Applies the frame at the tapped list position.
	 */
	public class FrameSelectListener implements
			MaskAdapter.OnMaskSelectedListener {

		@Override
		public void onMaskSelected(int position) {
			applyFrame(position);
		}

	}

	/**
	 * Square canvas that draws, in order, the blurred backdrop, the masked photo and the frame,
	 * plus the text when showText is set. It maps each bitmap into a size×size area with its own
	 * matrix and lets one finger drag or a pinch move the photo, always covering the mask.
	 */
	public class PipCanvasView extends View {
		public Paint bitmapPaint, maskPaint;
		/**
		 * Passed to MemoryUtils by SaveImageTask to size the saved image.
		 */
		public int maxSize = 2048;
		// the size of the output
		public float size;
		public RectF photoBounds = new RectF(), maskBounds = new RectF();
		/**
		 * Smallest photo scale in view pixels at which the photo still covers the mask. Pinching
		 * never goes below it.
		 */
		public float minScale = 1.0f;
		public ScaleGestureDetector scaleDetector;
		public PipCanvasView(Context context) {
			super(context);

			bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG);
			maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG);
			// With SRC_IN, the photo keeps only the pixels where the layer already holds mask
			// alpha.
			maskPaint.setXfermode(new PorterDuffXfermode(
					android.graphics.PorterDuff.Mode.SRC_IN));
			size = screenWidth;
			updateMatrices();

			scaleDetector = new ScaleGestureDetector(context,
					new PinchScaleListener());
		}

		/**
		 * Rebuilds all four matrices from scratch. Example: mask 400×300, photo 600×600, frame 800
		 * wide, size 1080. minScale = max(0.667, 0.5) = 0.667, so the photo becomes 400×400; dx =
		 * 0 and dy = −(400 − 300)/2 = −50. ratio = 1.35, so the photo's total scale is 0.9 and it
		 * is shifted by the mask offset × 1.35 plus (0, −67.5).
		 */
		public void updateMatrices() {
			size = screenWidth;

			float maskWidth = maskBitmap.getWidth();
			float maskHeight = maskBitmap.getHeight();
			float photoWidth = photoBitmap.getWidth();
			float photoHeight = photoBitmap.getHeight();
			// The larger of the two ratios makes the photo cover the mask in both directions.
			minScale = Math.max(maskWidth / photoWidth, maskHeight / photoHeight);
			photoMatrix = new Matrix();
			photoMatrix.reset();
			photoMatrix.postScale(minScale, minScale);

			float dx = -((photoWidth * minScale) - maskWidth) / 2;
			float dy = -((photoHeight * minScale) - maskHeight) / 2;

			// The frame is scaled to fill the width; its height follows its own aspect ratio.
			float ratio = size / frameBitmap.getWidth();
			frameMatrix = new Matrix();
			frameMatrix.reset();
			frameMatrix.postScale(ratio, ratio);
			// Because the backdrop is square, scaling its width to size fills the whole square.
			float cutoutRatio = size / cutoutBitmap.getWidth();
			cutoutMatrix = new Matrix();
			cutoutMatrix.reset();
			cutoutMatrix.postScale(cutoutRatio, cutoutRatio);
			maskMatrix = new Matrix();
			maskMatrix.reset();
			// Converts minScale from mask pixels to view pixels, the space the pinch check reads.
			minScale = minScale * ratio;
			maskMatrix.postScale(ratio, ratio);
			photoMatrix.postScale(ratio, ratio);

			ratio = size / frameBitmap.getWidth();
			float dx2 = frameItems[frameIndex].offsetX * ratio;
			float dy2 = frameItems[frameIndex].offsetY * ratio;
			maskMatrix.postTranslate(dx2, dy2);
			// The centering offset dx, dy is in mask pixels, so it is scaled by ratio like the
			// mask offsets, which centers the photo over the mask.
			photoMatrix.postTranslate(dx2 + dx * ratio, dy2 + dy * ratio);
			// maskBounds in view coordinates drives both the touch hit test and constrainMatrix.
			maskBounds.set(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
			maskMatrix.mapRect(maskBounds);

		}

		/**
		 * Shared by onDraw and SaveImageTask. The save task scales the canvas first, so all
		 * coordinates here stay in view pixels.
		 */
		public final void drawPreview(Canvas canvas) {
			// background blur
			if (cutoutBitmap != null && !cutoutBitmap.isRecycled()) {
				canvas.drawBitmap(filteredForegroundBitmap != null
						&& !filteredForegroundBitmap.isRecycled()
						&& (effectMode == 1 || effectMode == 2) ? filteredForegroundBitmap
						: cutoutBitmap, cutoutMatrix, bitmapPaint);
			}

			// draw photo with mask
			clipRect.set(0, 0, size + (0), size + (0));
			if (maskBitmap != null && !maskBitmap.isRecycled()) {
				// The layer isolates the mask, so SRC_IN composites the photo against the mask
				// alone and not against the backdrop already drawn. restoreToCount merges the
				// result back.
				int r = canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG);
				canvas.drawBitmap(maskBitmap, maskMatrix, bitmapPaint);

				if (photoBitmap != null && !photoBitmap.isRecycled()) {
					canvas.drawBitmap(filteredBackgroundBitmap != null
							&& !filteredBackgroundBitmap.isRecycled()
							&& (effectMode == 0 || effectMode == 2) ? filteredBackgroundBitmap
							: photoBitmap, photoMatrix, maskPaint);
				}

				canvas.restoreToCount(r);
			}

			// frame
			if (frameBitmap != null && !frameBitmap.isRecycled()) {
				canvas.drawBitmap(frameBitmap, frameMatrix, bitmapPaint);
			}
		}

		public float pivotPoint[] = new float[2];
		public RectF clipRect = new RectF();

		/**
		 * Each text item is drawn under its own matrix, and the canvas matrix is then reset to
		 * identity so the next item and later draws start clean.
		 */
		@Override
		public void onDraw(Canvas canvas) {

			drawPreview(canvas);

			if (showText) {
				
				for (int t = 0; t < textItems.size(); t++) {
					textMatrix.set(textItems.get(t).matrix);
					canvas.setMatrix(textMatrix);
					canvas.drawText(textItems.get(t).text, textItems.get(t).x,
							textItems.get(t).y, textItems.get(t).paint);
					canvas.setMatrix(identityMatrix);
				}
			}

		}

		/**
		 * Measures as a square of the smaller available side. For example, 1080×1500 gives
		 * 1080×1080.
		 */
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
			int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
			int s = sizeWidth > sizeHeight ? sizeHeight : sizeWidth;
			setMeasuredDimension(s, s);
		}

		public Matrix textMatrix = new Matrix();
		/**
		 * Id of the pointer whose moves pan the photo. It is reset to 1 on up or cancel.
		 */
		public int activePointerId = 1;
		public float lastX, lastY;
		/**
		 * Set on each down. A drag that starts outside maskBounds does not move the photo.
		 */
		public boolean ignoreTouch = true;
		public float[] values = new float[9];

		/**
		 * Every event goes to the scale detector first, then single-pointer panning runs. Each
		 * move adds the finger's delta to photoMatrix and clamps with constrainMatrix.
		 */
		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouchEvent(MotionEvent ev) {

			scaleDetector.onTouchEvent(ev);
			final int action = ev.getAction();
			switch (action & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN: {

				final float x = ev.getX();
				final float y = ev.getY();
				lastX = x;
				lastY = y;
				activePointerId = ev.getPointerId(0);
				if (x >= maskBounds.left && x <= maskBounds.right
						&& y >= maskBounds.top && y <= maskBounds.bottom)
					ignoreTouch = false;
				else
					ignoreTouch = true;
				break;
			}

			case MotionEvent.ACTION_MOVE: {

				// Returning false here tells the view system this move was not handled.
				if (ignoreTouch)
					return false;

				final int pointerIndex = ev.findPointerIndex(activePointerId);
				final float x = ev.getX(pointerIndex);
				final float y = ev.getY(pointerIndex);

				photoMatrix.postTranslate(x - lastX, y - lastY);
				constrainMatrix();
				lastX = x;
				lastY = y;

				invalidate();
				break;
			}

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				activePointerId = 1;
				break;

			case MotionEvent.ACTION_POINTER_UP: {
				final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				final int pointerId = ev.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// When the panning pointer lifts, panning continues with the other pointer:
					// index 1 if index 0 lifted, otherwise index 0.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					lastX = ev.getX(newPointerIndex);
					lastY = ev.getY(newPointerIndex);
					activePointerId = ev.getPointerId(newPointerIndex);
				}
				break;
			}
			}

			return true;
		}

		/**
		 * Zooms the photo about the mask's center. The center is mapped through maskMatrix into
		 * view coordinates, so zoom stays anchored to the mask on screen.
		 */
		public class PinchScaleListener extends
				ScaleGestureDetector.SimpleOnScaleGestureListener {

			@Override
			public boolean onScale(ScaleGestureDetector detector) {

				float scaleFactor = detector.getScaleFactor();

				detector.isInProgress();

				pivotPoint[0] = ((float) maskBitmap.getWidth()) / 2;
				pivotPoint[1] = ((float) maskBitmap.getHeight()) / 2;
				maskMatrix.mapPoints(pivotPoint);
				// One gesture step is limited to between 0.1× and 5×.
				scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));
				photoMatrix.postScale(scaleFactor, scaleFactor, pivotPoint[0],
						pivotPoint[1]);
				photoMatrix.getValues(values);

				// keep the photo at least as large as the mask
				if (values[0] < minScale) {
					photoMatrix.postScale(minScale / values[0], minScale
							/ values[0], pivotPoint[0], pivotPoint[1]);
				}

				constrainMatrix();
				invalidate();

				return true;
			}

		}

		/**
		 * Shifts the photo so its mapped bounds cover maskBounds. If the photo's left edge is at
		 * 10 and the mask's at 0, dx = −10. When one axis fails on both sides, the right or bottom
		 * check runs last and wins.
		 */
		public final void constrainMatrix() {
			photoBounds.set(0, 0, photoBitmap.getWidth(),
					photoBitmap.getHeight());
			photoMatrix.mapRect(photoBounds);
			float dx = 0;
			float dy = 0;

			if (photoBounds.left > maskBounds.left) {
				dx = maskBounds.left - photoBounds.left;
			}

			if (photoBounds.top > maskBounds.top) {
				dy = maskBounds.top - photoBounds.top;
			}

			if (photoBounds.right < maskBounds.right) {
				dx = maskBounds.right - photoBounds.right;
			}

			if (photoBounds.bottom < maskBounds.bottom) {
				dy = maskBounds.bottom - photoBounds.bottom;
			}

			photoMatrix.postTranslate(dx, dy);
		}
	}


	/**
	 * Only RESULT_OK results are handled. Requests 443 and 221 record the request code and pass
	 * the data to imageLoader, which reports back through ImagePickResultListener. Requests 666
	 * and 777 take the effect output from CollageActivity.sharedBitmap.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			// The loader may be missing if the activity was recreated while the picker was open.
			if (imageLoader == null)
				setupImageLoader();

			if (requestCode == 443) {
				pendingRequest = 443;
				imageLoader.handleResult(data);
			}

			if (requestCode == 221) {
				pendingRequest = 221;
				imageLoader.handleResult(data);
			}

			if (requestCode == 666) {

				// The first result is adopted as the filtered photo. Later results are drawn over
				// the existing copy at the origin, which replaces its pixels wherever the result
				// is opaque.
				if (filteredBackgroundBitmap == null)
					filteredBackgroundBitmap = CollageActivity.sharedBitmap;
				else {
					new Canvas(filteredBackgroundBitmap)
					.drawBitmap(CollageActivity.sharedBitmap, 0.0f, 0.0f,
							new Paint());
				}

				pipView.invalidate();

			}
			if (requestCode == 777) {

				if (filteredForegroundBitmap == null)
					filteredForegroundBitmap = CollageActivity.sharedBitmap;
				else {
					new Canvas(filteredForegroundBitmap)
							.drawBitmap(CollageActivity.sharedBitmap, 0.0f, 0.0f,
									new Paint());
				}

				pipView.invalidate();
			}
		}
	}

	/**
	 * Renders the composition off screen and writes a JPEG. doInBackground reads the activity's
	 * bitmaps, text list and sticker views from a worker thread, which is why onDestroy leaves the
	 * bitmaps alone while it runs.
	 */
	public class SaveImageTask extends AsyncTask<Object, Object, Object> {
		public ProgressDialog pd;
		public String savedBitmapPath = null;

		public SaveImageTask() {
		}

		@Override
		public void onPreExecute() {
			pd = new ProgressDialog(appContext);
			pd.setMessage("Saving image ...");
			pd.show();
		}

		@Override
		public Object doInBackground(Object... params) {

			// ratio scales the view-sized drawing up to the memory-based size. With size 1024 and
			// maxSize 2048, ratio is 2.0 and the output is 2048×2048. A non-positive newSize falls
			// back to the view size.
			int maxSize = MemoryUtils.computeSampleSizeFromMemory(pipView.maxSize);
			int size = (int) pipView.size;
			float ratio = ((float) maxSize / Math.max(size, size));
			int newSize = (int) (size * ratio);
			CollageApp.cachedBitmap = Bitmap.createBitmap(
				newSize > 0 ? newSize : size, newSize > 0 ? newSize : size,
					Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(CollageApp.cachedBitmap);

			Matrix matrix = new Matrix();
			matrix.reset();
			matrix.postTranslate(-0, -0);
			matrix.postScale(ratio, ratio);
			// The canvas is scaled so drawPreview can draw in view pixels unchanged.
			canvas.setMatrix(matrix);
			int[] loc = new int[2];
			// Overlay matrices are shifted by minus the view's on-screen position before scaling,
			// so their coordinates are treated as relative to the screen origin.
			pipView.getLocationOnScreen(loc);
			pipView.drawPreview(canvas);
		
			float x = (float) loc[0];
			float y = (float) loc[1];
	
			if (textItems != null) {
					
				for (int i = 0; i < textItems.size(); i++) {
					
						Matrix m = new Matrix();
						m.set(textItems.get(i).matrix);
						m.postTranslate(-x, -y);
						m.postScale(ratio, ratio);
						canvas.setMatrix(m);
						
						canvas.drawText(textItems.get(i).text,
								textItems.get(i).x, textItems.get(i).y,
								textItems.get(i).paint);
					}
				}

			// Draws stickers in container child order, so the last child lands on top. Each child
			// is cast to StickerView.
			for (int k = 0; k < stickerContainer.getChildCount(); k++) {
				Matrix m = new Matrix();
				StickerView v = (StickerView) stickerContainer
						.getChildAt(k);
				StickerData stickerData = v.getStickerData();
				m.set(stickerData.matrix);
				m.postTranslate(-x, -y);
				m.postScale(ratio, ratio);
				canvas.setMatrix(m);

				if (v.bitmap != null && !v.bitmap.isRecycled()) {
					canvas.drawBitmap(v.bitmap, stickerData.posX,
							stickerData.posY, v.paint);
				}
			}

			// The file is named by the current time in milliseconds, inside
			// CollageApp.collageFolder, whose missing parents are created first.
			String timeStamp = String.valueOf(System.currentTimeMillis());
			File out = CollageApp.collageFolder;

			String savedPath = out.getAbsolutePath() + "/" + timeStamp + ".jpg";
			File file = new File(savedPath);
			file.getParentFile().mkdirs();

			// A failed write leaves no path, so no viewer opens on a file that was not written.
			try (OutputStream fOutputStream = new FileOutputStream(savedPath)) {
				// JPEG at quality 90. The try-with-resources block closes the stream on both
				// success and failure.
				CollageApp.cachedBitmap.compress(
						android.graphics.Bitmap.CompressFormat.JPEG, 90,
						fOutputStream);
				fOutputStream.flush();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				savedPath = null;
			} catch (IOException e) {
				e.printStackTrace();
				savedPath = null;
			}
		
			// The render bitmap is recycled whether or not the write succeeded.
			CollageApp.cachedBitmap.recycle();

			this.savedBitmapPath = savedPath;
			
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			try {
				if (pd != null && pd.isShowing()) {
					pd.cancel();
				}
			} catch (Exception e) {
			}

			String path = this.savedBitmapPath;

			Intent intent = new Intent(appContext, LargeImageActivity.class);
			// The scan and the viewer follow only a written file.
			if (path != null) {
				new MediaScanner(getApplicationContext(), new File(path));

				intent.putExtra("iimage", path);
				intent.putExtra("folder", CollageApp.collageFolder
						.getAbsolutePath());
				intent.putExtra("should_show_ads", false);
				intent.putExtra("show_inter_ad", false);
	
				startActivity(intent);
				
				if (interstitialAd != null) {
					interstitialAd.show(PipActivity.this);
					MainApplication.isInitialized = Boolean.TRUE;
				}
				
			} 
			
		}
	}

	/**
	 * Adds one saved file to the media store. The constructor connects, the connection callback
	 * starts the scan, and completion disconnects.
	 */
	public final class MediaScanner implements
			MediaScannerConnection.MediaScannerConnectionClient {
		public MediaScannerConnection connection;
		public String path;

		public MediaScanner(Context appcontext, File file) {
			this.path = file.getAbsolutePath();
			connection = new MediaScannerConnection(appcontext, this);
			connection.connect();
		}

		@Override
		public void onMediaScannerConnected() {
			connection.scanFile(path, null);
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			connection.disconnect();

		}
	}

	/**
	 * Handles side-menu rows. Each row's layout, icon and text share one branch. Rate opens the
	 * store page for this app's own package; errors from missing store or share apps are
	 * swallowed, except share, which shows a toast.
	 */
	@Override
	public void onClick(View vw) {
		Intent intent = null;
		if (vw.getId() == R.id.lin_rateapp || vw.getId() == R.id.img_rateapp ||
				vw.getId() == R.id.txt_rateapp ) {
			sideMenu.toggle();
			try {
				intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("market://details?id=" + this.getPackageName()));
				startActivity(intent);
			} catch (Exception e) {
			}
		}
		else if (vw.getId() == R.id.lin_moreapp || vw.getId() == R.id.img_moreapp ||
				vw.getId() == R.id.txt_moreapp) {
			sideMenu.toggle();
			try {
				intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(CollageApp.marketUrl));
				startActivity(intent);
			} catch (Exception e2) {
			}
		}
		else if (vw.getId() == R.id.lin_shareapp || vw.getId() == R.id.img_shareapp ||
				vw.getId() == R.id.txt_shareapp
				) {
			sideMenu.toggle();
			try {
				intent = new Intent(Intent.ACTION_SEND);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT,
						new StringBuilder(
								String.valueOf(getResources().getString(
										R.string.app_name)))
								.append(":-\nCreate your cool photo collage with this awesome app. Please download via below link. \n")
								.append("https://play.google.com/store/apps/details?id=")
								.append(getPackageName()).toString());
				startActivity(intent);
			} catch (Exception e3) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		}
			
		else if (vw.getId() == R.id.lin_1 || vw.getId() == R.id.img_1 ||
				   vw.getId() == R.id.txt_1) {
			showAppPromoDialog(CollageApp.textCollageTitle, CollageApp.textCollageDescription, 
					CollageApp.textCollagePackage, CollageApp.textCollageBanner, 
					CollageApp.textCollageIcon, true);
		}
		else if (vw.getId() == R.id.lin_2 || vw.getId() == R.id.img_2 ||
				   vw.getId() == R.id.txt_2) {
			showAppPromoDialog(CollageApp.collage3dTitle, CollageApp.collage3dDescription, 
					CollageApp.collage3dPackage, CollageApp.collage3dBanner, 
					CollageApp.collage3dIcon, true);
		}
		else if (vw.getId() == R.id.lin_3 || vw.getId() == R.id.img_3 ||
				   vw.getId() == R.id.txt_3) {
			showAppPromoDialog(CollageApp.crazySnapTitle, CollageApp.crazySnapDescription, 
					CollageApp.crazySnapPackage, CollageApp.crazySnapBanner, 
					CollageApp.crazySnapIcon, true);
		}
		else if (vw.getId() == R.id.lin_4 || vw.getId() == R.id.img_4 ||
				   vw.getId() == R.id.txt_4) {
			showAppPromoDialog(CollageApp.creativeCollageTitle, CollageApp.creativeCollageDescription, 
					CollageApp.creativeCollagePackage, CollageApp.creativeCollageBanner, 
					CollageApp.creativeCollageIcon, true);
		}
		else if (vw.getId() == R.id.lin_5 || vw.getId() == R.id.img_5 ||
				   vw.getId() == R.id.txt_5) {
			showAppPromoDialog(CollageApp.hdFrameTitle, CollageApp.hdFrameDescription, 
					CollageApp.hdFramePackage, CollageApp.hdFrameBanner, 
					CollageApp.hdFrameIcon, true);
		}
		else if (vw.getId() == R.id.lin_6 || vw.getId() == R.id.img_6 ||
				   vw.getId() == R.id.txt_6) {
			showAppPromoDialog(CollageApp.selfieCollageTitle, CollageApp.selfieCollageDescription, 
					CollageApp.selfieCollagePackage, CollageApp.selfieCollageBanner, 
					CollageApp.selfieCollageIcon, true);
		}
		else if (vw.getId() == R.id.lin_pp || vw.getId() == R.id.img_pp||
				   vw.getId() == R.id.txt_pp) {
			// The privacy page opens only when CollageApp reports a network. Otherwise a toast is
			// shown and the menu stays open.
			if (CollageApp.isNetworkAvailable(this.getApplicationContext())) {
			sideMenu.toggle();
			Intent intent2 = new Intent(this, PrivacyPolicyActivity.class);
			startActivity(intent2);
		}
			else {
				Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
			}
		}
			
		
	}
	/**
	 * Shows a full-screen promotion dialog for one app. Tapping the top or bottom area dismisses
	 * it, and install opens the store page for packageName.
	 */
	public final void showAppPromoDialog(String title, String description, final String packageName,
			int imageId, int iconId, Boolean linkBut) {

		// True for every side-menu caller, so the menu is closed before the dialog opens.
		if (linkBut) {
			sideMenu.toggle();
		}

		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog
				.findViewById(R.id.linbottom);
		Button btninstall = (Button) dialog.findViewById(R.id.btninstall);

		// CollageApp.screenHeight is set in initMenuViews. The banner takes 55% of it, so 1920
		// gives 1056.
		main.getLayoutParams().height = CollageApp.screenHeight;

		ImageView imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView icons = (ImageView) dialog.findViewById(R.id.icons);
		TextView txt_appname = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView txtDis = (TextView) dialog.findViewById(R.id.txt_dis);

		imgbanner.setImageResource(imageId);
		icons.setImageResource(iconId);
		txt_appname.setText(title);
		txtDis.setText(description);

		imgbanner.getLayoutParams().height = CollageApp.screenHeight * 55 / 100;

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

		btninstall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				try {
					Intent i;
					i = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + packageName));
					startActivity(i);
				} catch (Exception e) {

				}
			}
		});
	}
	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
			AttributeSet attrs) {

		return super.onCreateView(parent, name, context, attrs);
	}

	/**
	 * Records the display size in CollageApp, builds the side menu, and fills each promo row's
	 * icon and title from CollageApp. It then routes every row's layout, icon and text clicks to
	 * onClick. onCreate calls it inside a try block.
	 */
	@SuppressLint("NewApi")
	public final void initMenuViews() {

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The promo dialog's sizes read screenHeight, the display's y size.
		CollageApp.screenHeight = size.y;
		CollageApp.screenWidth = size.x;

		sideMenu = new SideMenu(this);
		sideMenu.setMenuLayout(R.layout.k7531_39);
		menuImage = (ImageView) findViewById(R.id.Img_menu);
		menuImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				sideMenu.toggle();
			}
		});

		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
		privacyPolicyLayout = (LinearLayout) findViewById(R.id.lin_pp);
		privacyLine = (View) findViewById(R.id.view_linepp);
		promoLayout1 = (LinearLayout) findViewById(R.id.lin_1);
		promoLayout2 = (LinearLayout) findViewById(R.id.lin_2);
		promoLayout3 = (LinearLayout) findViewById(R.id.lin_3);
		promoLayout4 = (LinearLayout) findViewById(R.id.lin_4);
		promoLayout5 = (LinearLayout) findViewById(R.id.lin_5);
		promoLayout6 = (LinearLayout) findViewById(R.id.lin_6);

		rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
		moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
		privacyImage = (ImageView) findViewById(R.id.img_pp);
		shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
		item1Image = (ImageView) findViewById(R.id.img_1);
		item2Image = (ImageView) findViewById(R.id.img_2);
		item3Image = (ImageView) findViewById(R.id.img_3);
		item4Image = (ImageView) findViewById(R.id.img_4);
		item5Image = (ImageView) findViewById(R.id.img_5);
		item6Image = (ImageView) findViewById(R.id.img_6);
		
		item1Image.setImageResource(CollageApp.textCollageIcon);
		item2Image.setImageResource(CollageApp.collage3dIcon);
		item3Image.setImageResource(CollageApp.crazySnapIcon);
		item4Image.setImageResource(CollageApp.creativeCollageIcon);
		item5Image.setImageResource(CollageApp.hdFrameIcon);
		item6Image.setImageResource(CollageApp.selfieCollageIcon);
		
		moreAppText = (TextView) findViewById(R.id.txt_moreapp);
		privacyText = (TextView) findViewById(R.id.txt_pp);
		shareAppText = (TextView) findViewById(R.id.txt_shareapp);
		rateAppText = (TextView) findViewById(R.id.txt_rateapp);
		item1Text = (TextView) findViewById(R.id.txt_1);
		item2Text = (TextView) findViewById(R.id.txt_2);
		item3Text = (TextView) findViewById(R.id.txt_3);
		item4Text = (TextView) findViewById(R.id.txt_4);
		item5Text = (TextView) findViewById(R.id.txt_5);
		item6Text = (TextView) findViewById(R.id.txt_6);
		accountNameText = (TextView) findViewById(R.id.txtacoutname);
		
		accountNameText.setText(CollageApp.appName);
		item1Text.setText(CollageApp.textCollageTitle);
		item2Text.setText(CollageApp.collage3dTitle);
		item3Text.setText(CollageApp.crazySnapTitle);
		item4Text.setText(CollageApp.creativeCollageTitle);
		item5Text.setText(CollageApp.hdFrameTitle);
		item6Text.setText(CollageApp.selfieCollageTitle);
		
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);
		privacyPolicyLayout.setOnClickListener(this);
		promoLayout1.setOnClickListener(this);
		promoLayout2.setOnClickListener(this);
		promoLayout3.setOnClickListener(this);
		promoLayout4.setOnClickListener(this);
		promoLayout5.setOnClickListener(this);
		promoLayout6.setOnClickListener(this);
		rateAppImage.setOnClickListener(this);
		moreAppImage.setOnClickListener(this);
		privacyImage.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);
		item1Image.setOnClickListener(this);
		item2Image.setOnClickListener(this);
		item3Image.setOnClickListener(this);
		item4Image.setOnClickListener(this);
		item5Image.setOnClickListener(this);
		item6Image.setOnClickListener(this);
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

		privacyLine.setVisibility(View.VISIBLE);
		privacyPolicyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Destroys the banner, then recycles and clears the four main bitmaps unless a save is still
	 * running.
	 */
	@Override
	public void onDestroy() {
		try {
			if (adController != null) {
				adController.destroy();
			}
		} catch (Exception e2) {
		}
		// A save still drawing these bitmaps on its own thread keeps them; they go with the activity.
		if (saveTask != null && saveTask.getStatus() != AsyncTask.Status.FINISHED) {
			super.onDestroy();
			return;
		}
		if (cutoutBitmap != null)
			cutoutBitmap.recycle();
		cutoutBitmap = null;
		if (maskBitmap != null)
			maskBitmap.recycle();
		maskBitmap = null;
		if (frameBitmap != null)
			frameBitmap.recycle();
		frameBitmap = null;
		if (photoBitmap != null)
			photoBitmap.recycle();
		photoBitmap = null;
		super.onDestroy();
	}

	/**
	 * Resumes the banner when one is held. Any error is swallowed.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			if (adController != null) {
				adController.resume();
			}
		} catch (Exception e2) {
		}
	}

	/**
	 * Selecting a sticker moves it to the end of the container, so it draws above the others both
	 * on screen and in the saved image.
	 */
	public class StickerListener implements StickerView.SelectedListener {

		@Override
		public void onStickerSelected(StickerView view) {
			view.bringToFront();
		}
		
		@Override
		public void onStickerDeselected(StickerData stickerData) {

		}

	}

	/**
	 * Pauses the banner before the activity pauses.
	 */
	@Override
	public void onPause() {
		try {
			if (adController != null) {
				adController.pause();
			}
		} catch (Exception e2) {
		}
		super.onPause();
	}

	/**
	 * Finishes a replacement pick using the request code stored in pendingRequest. 443 replaces
	 * the masked photo and clears its filtered copy. 221 decodes at half the size bound,
	 * center-crops to a square, clears the filtered backdrop and blurs the result. Either path
	 * ends by rebuilding the matrices and clearing pendingRequest.
	 */
	public class ImagePickResultListener implements ImageLoader.Listener {

		@Override
		public void onImageLoaded() {

			int maxSize = MemoryUtils.computeSampleSize(1, 600.0f);
			String path = imageLoader.loadedPath;
			if (pendingRequest == 443) {
				Bitmap retBit = BitmapDecoder.decodeFile(path,
						maxSize);

				// A failed decode keeps the current photo and returns before any redraw.
				if (retBit == null) {
					pendingRequest = -1;
					return;
				}

				if (photoBitmap != null)
					photoBitmap.recycle();

				photoBitmap = retBit;

				if (filteredBackgroundBitmap != null)
					filteredBackgroundBitmap.recycle();
				filteredBackgroundBitmap = null;

				if (pipView != null) {
					pipView.updateMatrices();
					pipView.invalidate();
				}
				pendingRequest = -1;
			}

			if (pendingRequest == 221) {
				Bitmap retBit = BitmapDecoder.decodeFile(path,
								(int) (maxSize / 2));

				if (retBit != null) {
					if (cutoutBitmap != null)
						cutoutBitmap.recycle();
					cutoutBitmap = retBit;
					 Bitmap temp = null;
					if (cutoutBitmap.getWidth() > cutoutBitmap.getHeight()) {
						temp = cropBitmap(cutoutBitmap, cutoutBitmap
								.getWidth() / 2 - cutoutBitmap.getHeight() / 2,
								0, cutoutBitmap.getHeight(), cutoutBitmap
										.getHeight(), false);
					} else if (cutoutBitmap.getWidth() < cutoutBitmap
							.getHeight()) {
						temp = cropBitmap(cutoutBitmap, 0, cutoutBitmap
								.getHeight() / 2 - cutoutBitmap.getWidth() / 2,
								cutoutBitmap.getWidth(), cutoutBitmap.getWidth(),
								false);
					}
					if (temp != null && cutoutBitmap != temp) {

						if (cutoutBitmap != null)
							cutoutBitmap.recycle();
						cutoutBitmap = temp;
					}
					if (filteredForegroundBitmap != null)
						filteredForegroundBitmap.recycle();
					filteredForegroundBitmap = null;
					// The divisor 160000 gives a radius of round(9 × width / 400). A 300 px square
					// gives 6.75, so 7; the floor is 2.
					float round = ((float) cutoutBitmap.getWidth() * (float) cutoutBitmap
							.getWidth()) / 160000;
					int blurRadius = (int) Math.round(Math.sqrt(round) * 9);
					if (blurRadius < 2)
						blurRadius = 2;

					cutoutBitmap = blurBitmap(PipActivity.this,
							cutoutBitmap, blurRadius);

				}
				
			}

			// This is the only matrix refresh for request 221. It also runs when a 221 decode
			// fails.
			if (pipView != null) {
				pipView.updateMatrices();
				pipView.invalidate();
			}
			pendingRequest = -1;

		}

	}


	
	/**
	 * Opens a new font fragment for an existing item, passed as the text_data argument. replace
	 * keeps only one font fragment in the container.
	 */
	public class TextEditListener implements TextEditCallback {

		@Override
		public void onTextEdited(TextItem item) {
			
			fontFragment = new FontFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("text_data", item);
			fontFragment.setArguments(bundle);

			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(R.id.pip_text_view_fragment_container,
					fontFragment, "FONT_FRAGMENT");
			ft.commit();

			fontFragment.listener = fontListener;
			
		}
	}

	/**
	 * Ends text editing. Cancelling removes the overlay and redraws the previous textItems.
	 * Applying passes identityMatrix to each non-null item's applyMatrix, adopts the overlay's
	 * list as textItems, and removes the overlay.
	 */
	public class TextViewListener implements TextViewCallback {

		@Override
		public void onTextCancelled() {
			showText = true;
			mainLayout.removeView(textOverlay);
			pipView.postInvalidate();
		}

		@Override
		public void onTextsApplied(ArrayList<TextItem> mytextItems) {

			for (TextItem item : mytextItems) {

				if (item != null)
					item.applyMatrix(identityMatrix);
			}
			textItems = mytextItems;
			showText = true;
			if (mainLayout == null) {
				mainLayout = (RelativeLayout) findViewById(R.id.layout_pip_main);
				
			}
			mainLayout.removeView(textOverlay);

			pipView.postInvalidate();
		}

	}


}
