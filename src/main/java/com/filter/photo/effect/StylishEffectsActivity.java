/*
 * Lets the user apply one of a set of GPU filters to a picture given by file path, preview it full
 * size, tune its strength and return the saved result. onCreate loads the picture into a
 * GPUImageView and a hidden ImageView copy, then renders a small bordered thumbnail of each filter
 * as the background of its button. Each button click builds a new filter and passes it to
 * applyFilter, which swaps it in only when its class differs from the current one and rebuilds the
 * FilterAdjuster that the seek bar drives. Done captures the rendered view and hands it to
 * SaveImageTask, whose callback onSaved returns the file path to the caller and closes the screen.
 * Holding the compare button shows the unfiltered picture on top.
 */
package com.filter.photo.effect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.photo.filter.tools.FilterAdjuster;
import com.photo.filter.tools.FilterType;
import app.cardtemplate.SaveImageTask;
import app.cardtemplate.SaveCallback;
import com.image.loader.util.BitmapLoader;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import photo.filters.FilterFactory;

/**
 * Implements SaveCallback so that SaveImageTask, started from the done button, can report the
 * saved file back through onSaved.
 */
public class StylishEffectsActivity extends Activity implements SaveCallback {
  /**
   * Each button is bound to layout ids e1 to e25 in this order and plays two roles: its background
   * is a preview thumbnail of one filter, and clicking it applies that same filter type to the
   * main view.
   */
  public Button sepiaButton,hueButton,pixelationButton, grayscaleButton, gammaButton, posterizeButton, embossButton, highlightShadowButton, rgbButton, monochromeButton, whiteBalanceButton, vignetteButton, toneCurveButton, lookupAmatorkaButton, gaussianBlurButton, dilationButton, kuwaharaButton, rgbDilationButton, toonButton, bulgeDistortionButton, exposureButton, swirlButton, falseColorButton, colorBalanceButton, levelsFilterMinButton;


  /**
   * Footer container that slides in with footerAnimation when the screen is created.
   */
  public RelativeLayout footerLayout;
  public Animation footerAnimation;
  public GPUImageView gpuImageView;
  public ImageButton doneButton, compareButton;
  public ImageView originalImageView;
  /**
   * sourceBitmap is the loaded picture shared by the GPU preview and the compare overlay. bitmap
   * is a scratch field reused for every thumbnail in onCreate, so afterwards it holds only the
   * last one built.
   */
  public Bitmap sourceBitmap, bitmap;
  /**
   * Separate offscreen GPUImage used only to render thumbnails, so setting thumbnail filters on it
   * never changes the filter shown in gpuImageView.
   */
  public GPUImage filterProcessor;

  /**
   * Rebuilt by applyFilter for every new filter. It stays null until the first filter is chosen,
   * which is why the seek bar listener checks it before use.
   */
  public FilterAdjuster intensityController;
  /**
   * The filter now set on gpuImageView, or null while the unfiltered picture is shown. applyFilter
   * compares its class with the next filter to decide whether to swap.
   */
  public GPUImageFilter currentFilter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requestWindowFeature must run before setContentView, or the platform throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Removes the status bar together with the title bar requested above, giving the editor the
    // whole screen.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_effects);

    footerLayout = (RelativeLayout) findViewById(R.id.footer);
    footerLayout.setVisibility(View.INVISIBLE);
    gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);

    doneButton = (ImageButton) findViewById(R.id.done);
    intensitySeekBar = (SeekBar) findViewById(R.id.seek);
    // Starts at 50, the same midpoint applyFilter resets to each time a new filter is chosen.
    intensitySeekBar.setProgress(50);
    TextView headertextView = (TextView) findViewById(R.id.headertext);

    compareButton = (ImageButton) findViewById(R.id.compare);

    originalImageView = (ImageView) findViewById(R.id.image1);

    sepiaButton = (Button) findViewById(R.id.e1);
    hueButton = (Button) findViewById(R.id.e2);
    pixelationButton = (Button) findViewById(R.id.e3);
    grayscaleButton = (Button) findViewById(R.id.e4);
    gammaButton = (Button) findViewById(R.id.e5);
    posterizeButton = (Button) findViewById(R.id.e6);
    embossButton = (Button) findViewById(R.id.e7);
    highlightShadowButton = (Button) findViewById(R.id.e8);
    rgbButton = (Button) findViewById(R.id.e9);
    monochromeButton = (Button) findViewById(R.id.e10);
    whiteBalanceButton = (Button) findViewById(R.id.e11);
    vignetteButton = (Button) findViewById(R.id.e12);
    toneCurveButton = (Button) findViewById(R.id.e13);
    lookupAmatorkaButton = (Button) findViewById(R.id.e14);
    gaussianBlurButton = (Button) findViewById(R.id.e15);
    dilationButton = (Button) findViewById(R.id.e16);
    kuwaharaButton = (Button) findViewById(R.id.e17);
    rgbDilationButton = (Button) findViewById(R.id.e18);
    toonButton = (Button) findViewById(R.id.e19);
    bulgeDistortionButton = (Button) findViewById(R.id.e20);
    exposureButton = (Button) findViewById(R.id.e21);
    swirlButton = (Button) findViewById(R.id.e22);
    falseColorButton = (Button) findViewById(R.id.e23);
    colorBalanceButton = (Button) findViewById(R.id.e24);
    levelsFilterMinButton = (Button) findViewById(R.id.e25);


    // The footer was made invisible at lookup and is set visible here right before the bottom-up
    // animation starts, so it appears through the animation.
    footerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
    footerLayout.setVisibility(View.VISIBLE);
    footerLayout.startAnimation(footerAnimation);//startAnimation 动画
    DisplayMetrics localDisplay = getResources().getDisplayMetrics();
    // Screen width and height in pixels, passed as the size bounds when the picture is loaded.
    screenSize = new Point(localDisplay.widthPixels, localDisplay.heightPixels);

    // The caller must supply the image file path in the "inputpath" extra.
    String path = getIntent().getStringExtra("inputpath");
    sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);
    // Ratio is width over height, so a 1080 by 1440 picture gives 0.75 and the GPU view keeps the
    // picture's proportions instead of stretching it.
    gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
    gpuImageView.setImage(sourceBitmap);


    // Full-size unfiltered copy placed over the preview; it stays hidden until the compare button
    // is held.
    originalImageView.setImageBitmap(sourceBitmap);
    originalImageView.setVisibility(View.INVISIBLE);

    // ThumbnailUtils scales and center-crops the picture to 100 by 100. The one thumbnail is
    // reused as input for every filter preview below, so each button shows the same crop.
    Bitmap thumbImage = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
    filterProcessor = new GPUImage(getApplicationContext());
    // Each block below follows the same order: set the filter on the offscreen processor, render
    // the thumbnail through it, add a border, wrap the result as a drawable and set it as the
    // button background. setFilter must come before getBitmapWithFilterApplied, or the thumbnail
    // gets the previous block's filter.
    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.SEPIA));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    // A 3 pixel opaque white border turns the 100 by 100 thumbnail into a 106 by 106 bitmap.
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
    sepiaButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.HUE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    hueButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.PIXELATION));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    pixelationButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.GRAYSCALE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    grayscaleButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.GAMMA));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    gammaButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.POSTERIZE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    posterizeButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.EMBOSS));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    embossButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.HIGHLIGHT_SHADOW));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    highlightShadowButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.RGB));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    rgbButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.MONOCHROME));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    monochromeButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.WHITE_BALANCE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    whiteBalanceButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.VIGNETTE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    vignetteButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.TONE_CURVE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    toneCurveButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.LOOKUP_AMATORKA));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    lookupAmatorkaButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.GAUSSIAN_BLUR));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    gaussianBlurButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.DILATION));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    dilationButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.KUWAHARA));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    kuwaharaButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.RGB_DILATION));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    rgbDilationButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.TOON));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    toonButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.BULGE_DISTORTION));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    bulgeDistortionButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.EXPOSURE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    exposureButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.SWIRL));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    swirlButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.FALSE_COLOR));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    falseColorButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.COLOR_BALANCE));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    colorBalanceButton.setBackground(drawable);

    filterProcessor.setFilter(FilterFactory.createFilter(this, FilterType.LEVELS_FILTER_MIN));
    bitmap = filterProcessor.getBitmapWithFilterApplied(thumbImage);
    bitmap = addColoredBorder(bitmap,3,0xffffffff);
    drawable = new BitmapDrawable(getResources(), bitmap);
    levelsFilterMinButton.setBackground(drawable);


    // The first nine buttons use the named inner listener classes below and the rest use anonymous
    // listeners; both kinds do the same work of building a filter, calling applyFilter and
    // requesting a render.
    sepiaButton.setOnClickListener(new SepiaClickListener());
    hueButton.setOnClickListener(new HueClickListener());
    pixelationButton.setOnClickListener(new PixelationClickListener());
    grayscaleButton.setOnClickListener(new GrayscaleClickListener());
    gammaButton.setOnClickListener(new GammaClickListener());
    posterizeButton.setOnClickListener(new PosterizeClickListener());
    embossButton.setOnClickListener(new EmbossClickListener());
    highlightShadowButton.setOnClickListener(new HighlightShadowClickListener());
    rgbButton.setOnClickListener(new RgbClickListener());

    monochromeButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        // applyFilter already renders when it swaps filters, so this extra render only matters
        // when the same filter type is clicked again and no swap happens.
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.MONOCHROME));
        gpuImageView.requestRender();
      }
    });
    whiteBalanceButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.WHITE_BALANCE));
        gpuImageView.requestRender();
      }
    });
    vignetteButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.VIGNETTE));
        gpuImageView.requestRender();
      }
    });
    toneCurveButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.TONE_CURVE));
        gpuImageView.requestRender();
      }
    });
    lookupAmatorkaButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.LOOKUP_AMATORKA));
        gpuImageView.requestRender();
      }
    });
    gaussianBlurButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.GAUSSIAN_BLUR));
        gpuImageView.requestRender();
      }
    });
    dilationButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.DILATION));
        gpuImageView.requestRender();
      }
    });
    kuwaharaButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.KUWAHARA));
        gpuImageView.requestRender();
      }
    });
    rgbDilationButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.RGB_DILATION));
        gpuImageView.requestRender();
      }
    });
    toonButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.TOON));
        gpuImageView.requestRender();
      }
    });
    bulgeDistortionButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.BULGE_DISTORTION));
        gpuImageView.requestRender();
      }
    });
    exposureButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.EXPOSURE));
        gpuImageView.requestRender();
      }
    });

    swirlButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.SWIRL));
        gpuImageView.requestRender();
      }
    });

    falseColorButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.FALSE_COLOR));
        gpuImageView.requestRender();
      }
    });
    colorBalanceButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.COLOR_BALANCE));
        gpuImageView.requestRender();
      }
    });
    levelsFilterMinButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.LEVELS_FILTER_MIN));
        gpuImageView.requestRender();
      }
    });



    // Call back for seek bar
    intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      // Only onProgressChanged does work; the start and stop tracking callbacks are required by
      // the interface and left empty.
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
        // The controller is null until a filter has been chosen, and its adjuster is null for
        // filters that have no adjustable value, in which case applyFilter has already hidden the
        // seek bar.
        if (intensityController != null) {
          FilterAdjuster.Adjuster adjuster = intensityController.adjuster;
          if (adjuster != null) {
            adjuster.adjust(progress);
          }
        }
        // Renders even when nothing was adjusted, so the view is redrawn on every progress change.
        gpuImageView.requestRender();
      }
    });

    // Saving captures what gpuImageView currently shows, so the result carries the chosen filter
    // at the current seek bar strength, not sourceBitmap.
    doneButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        try {
          // GPUImageView.capture waits for a rendered frame and can throw InterruptedException; if
          // it does, the trace is printed, nothing is saved and the screen stays open.
          new SaveImageTask(StylishEffectsActivity.this,
              gpuImageView.capture()).execute();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

      }
    });

    // Here I Handle touch action of compare with callback

    compareButton.setOnTouchListener(new View.OnTouchListener() {
      @SuppressLint("ClickableViewAccessibility")
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Showing the original only while the finger is down turns the button into press-and-hold
        // compare. A cancelled gesture hides the overlay as a release does.
        switch (event.getAction()) {
          case MotionEvent.ACTION_UP :
          case MotionEvent.ACTION_CANCEL :
            originalImageView.setVisibility(View.INVISIBLE);
            break;

          case MotionEvent.ACTION_DOWN :
            originalImageView.setVisibility(View.VISIBLE);
            break;
        }
        // Returning true consumes ACTION_DOWN, which is what makes the later UP or CANCEL events
        // reach this listener; returning false there would leave the original picture visible
        // after release.
        return true;
      }
    });
  }

  /**
   * Called through SaveCallback once SaveImageTask has written the image. It sets RESULT_OK and
   * finishes, so this screen closes only after a save completes.
   */
  @Override
  public void onSaved(String imagePath) {
    // The caller reads the saved file location from the "savepath" extra.
    Intent i = new Intent();
    i.putExtra("savepath", imagePath);
    setResult(RESULT_OK, i);
    finish();
  }

  /**
   * Named listeners for the first nine buttons; each one builds a new filter of its type, passes
   * it to applyFilter and requests a render of the outer activity's GPU view.
   */
  public class SepiaClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.SEPIA));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class HueClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.HUE));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class RgbClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.RGB));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class HighlightShadowClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.HIGHLIGHT_SHADOW));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class EmbossClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.EMBOSS));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class PosterizeClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.POSTERIZE));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class GammaClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.GAMMA));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class GrayscaleClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.GRAYSCALE));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }

  public class PixelationClickListener implements View.OnClickListener {
    public void onClick(View v) {
      applyFilter(StylishEffectsActivity.this, FilterFactory.createFilter(StylishEffectsActivity.this, FilterType.PIXELATION));
      StylishEffectsActivity.this.gpuImageView.requestRender();
    }
  }



  /**
   * Strength control for the current filter; applyFilter shows it only when the filter has an
   * adjuster and resets it to 50 on each swap.
   */
  public SeekBar intensitySeekBar;



  /**
   * Set in onCreate from the display metrics before the picture is loaded.
   */
  public Point screenSize;



  /**
   * used for the filter bundle for particular filter to set or reset the value
   * according to that.
   */
  public static void applyFilter(StylishEffectsActivity context, GPUImageFilter nextFilter) {

    // The filter is swapped when none is set yet, or when the next filter is non-null and of a
    // different class. For example, with sepia current, clicking sepia again changes nothing and
    // keeps the seek bar position, while clicking hue swaps the filter and resets the strength. A
    // null next filter is ignored once any filter is set.
    boolean shouldUpdateFilter = false;

    if (context.currentFilter == null) {
      shouldUpdateFilter = true;
    } else {
      Class<?> currentFilterClass = context.currentFilter.getClass();
      // A null next filter gives a null class, which fails the check below, so the current filter
      // is kept.
      Class<?> nextFilterClass = nextFilter == null ? null : nextFilter
          .getClass();

      if (nextFilterClass != null
          && !currentFilterClass.equals(nextFilterClass)) {
        shouldUpdateFilter = true;
      }
    }

    // Check if the new filter is same as the current filter

    if (shouldUpdateFilter == true) {

      // The adjuster is built on the same instance that is set on the view, so seek bar changes
      // act on the filter actually being rendered.
      context.currentFilter = nextFilter;
      context.gpuImageView.setFilter(context.currentFilter);

      context.intensityController = new FilterAdjuster(context.currentFilter);

      // The seek bar is GONE rather than INVISIBLE for filters without an adjuster, so it also
      // gives up its layout space.
      boolean ctrlAvl = context.intensityController.adjuster != null;
      context.intensitySeekBar.setVisibility(ctrlAvl ? View.VISIBLE
          : View.GONE);
      // setProgress does not notify the listener when the value is already 50, so the explicit
      // adjust call on the next line is what applies the midpoint strength to the new filter in
      // every case.
      context.intensitySeekBar.setProgress(50);
      context.intensityController.adjust(context.intensitySeekBar.getProgress());

      // Requesting Render back from gpuimageview

      context.gpuImageView.requestRender();

    }
  }

  /**
   * Returns a new bitmap larger than the input by twice borderSize in each dimension, filled with
   * bordercolor, with the input drawn at offset borderSize; the input bitmap is not changed. With
   * a 100 by 100 input and borderSize 3, the result is 106 by 106 with the picture at (3, 3) and a
   * 3 pixel frame on every side. The result uses the input's bitmap config.
   */
  public final Bitmap addColoredBorder(Bitmap bmp, int borderSize, int bordercolor) {
    Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2,
        bmp.getHeight() + borderSize * 2, bmp.getConfig());
    Canvas canvas = new Canvas(bmpWithBorder);
    canvas.drawColor(bordercolor);
    canvas.drawBitmap(bmp, borderSize, borderSize, null);
    return bmpWithBorder;
  }
  @Override
  public void onResume() {
    // Only calls the superclass; all setup is done once in onCreate.
    super.onResume();
  }
}
