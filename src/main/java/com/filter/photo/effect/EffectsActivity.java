/*
 * Shows a full-screen editor that applies one GPU image filter at a time to the bitmap handed over
 * in CollageActivity.sharedBitmap, and writes the filtered result back to that same static field.
 * onCreate finds the views, draws a small padded preview of each of the twenty-five filters onto
 * its button with one off-screen GPUImage, and attaches the listeners. Each filter button builds a
 * fresh filter through FilterFactory and passes it to applyFilter. applyFilter swaps the live
 * filter only when its class differs from the current one, then rebuilds the FilterAdjuster and
 * resets the intensity bar. The seek bar then drives that adjuster, the compare button reveals the
 * unfiltered image while held, and the done button captures the rendered view and finishes with
 * RESULT_OK.
 */
package com.filter.photo.effect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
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

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.minebex.lib.CollageActivity;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import photo.filters.FilterFactory;

public class EffectsActivity
        extends Activity {

    /**
     * Scratch slot reused for every button preview in onCreate; after onCreate it still holds the
     * padded preview of the last filter rendered, the levels-min one.
     */
    public Bitmap previewBitmap;

    /**
     * Live on-screen render of sourceBitmap under currentFilter; its capture() result is what the
     * done button hands back.
     */
    public GPUImageView gpuImageView;
    /**
     * Footer container that onCreate first hides and then animates in from the bottom.
     */
    public RelativeLayout footerLayout;
    public Animation footerAnimation;

    public ImageButton doneButton;
    public ImageButton compareButton;
    /**
     * Shows the unfiltered sourceBitmap; it stays INVISIBLE except while the compare button is
     * held down.
     */
    public ImageView originalImageView;

    /**
     * One button per filter type; onCreate gives each a rendered preview as its background and a
     * listener that applies the matching FilterType.
     */
    public Button sepiaButton;
    public Button grayscaleButton;
    public Button hueButton;

    public Button pixelationButton;
    public Button gammaButton;
    public Button posterizeButton;
    public Button embossButton;

    public Button highlightShadowButton;
    public Button rgbButton;
    public Button monochromeButton;
    public Button whiteBalanceButton;

    public Button vignetteButton;
    public Button toneCurveButton;
    public Button lookupAmatorkaButton;
    public Button gaussianBlurButton;

    public Button dilationButton;
    public Button kuwaharaButton;
    public Button rgbDilationButton;
    public Button toonButton;

    public Button bulgeDistortionButton;
    public Button exposureButton;
    public Button swirlButton;
    public Button falseColorButton;

    public Button colorBalanceButton;
    public Button levelsFilterMinButton;

    /**
     * Off-screen renderer used only in onCreate to draw the button previews; being separate from
     * gpuImageView, its filter changes never touch the live image.
     */
    public GPUImage thumbnailRenderer;
    /**
     * Set from CollageActivity.sharedBitmap in onCreate and not reassigned afterwards; the live
     * view, the comparison image and the thumbnail all read from it.
     */
    public Bitmap sourceBitmap;
    /**
     * Intensity control: it starts at 50, applyFilter resets it to 50 on every filter switch, and
     * it is hidden when the new filter has no adjuster.
     */
    public SeekBar intensitySeekBar;
    /**
     * Rebuilt by applyFilter for each new filter; it stays null until the first filter is chosen,
     * which is why the seek bar listener checks it.
     */
    public FilterAdjuster filterAdjuster;
    /**
     * Null until the first filter button press; applyFilter compares the next filter's class
     * against this one to decide whether to switch.
     */
    public GPUImageFilter currentFilter;


    /**
     * Performs all setup in one pass: window flags before setContentView, view lookup, the footer
     * animation, loading the shared bitmap, preview rendering for every button, then the
     * listeners.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws; the
        // fullscreen flag that follows also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // this will hide title bar...
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                                .FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);

        footerLayout = (RelativeLayout) findViewById(R.id.footer);
        // It is made visible again just before its slide-in animation starts further down.
        footerLayout.setVisibility(View.INVISIBLE);

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);

        doneButton = (ImageButton) findViewById(R.id.done);
        intensitySeekBar = (SeekBar) findViewById(R.id.seek);
        // Mid-range default; applyFilter resets the bar to this same value on each filter change.
        intensitySeekBar.setProgress(50);

        TextView headerTextView = (TextView) findViewById(R.id.headertext);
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

        // Load the animation like this
        footerAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.drawable.bottom_up);
        footerLayout.setVisibility(View.VISIBLE);
        footerLayout.startAnimation(footerAnimation);
        // set image to GPUImageView and other buttons
        sourceBitmap = CollageActivity.sharedBitmap;
        // The float cast matters: a 1200x800 bitmap gives a ratio of 1.5, while integer division
        // would give 1 and change the view's shape.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        originalImageView.setImageBitmap(sourceBitmap);
        // Hidden but still laid out; the compare button's touch listener toggles it.
        originalImageView.setVisibility(View.INVISIBLE);

        // extractThumbnail centre-crops and scales to exactly 100x100 whatever the source shape,
        // so all previews match; a 1200x800 source is cut to its central 800x800 square and then
        // scaled down.
        Bitmap thumb = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        // One renderer serves all previews, so each block below must call setFilter before
        // getBitmapWithFilterApplied; the render uses whichever filter was set last.
        thumbnailRenderer = new GPUImage(this.getApplicationContext());
        // Sepia
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.SEPIA));
        // Each preview starts from thumb, not from the previous preview, so every button shows a
        // single filter rather than a stack of them.
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
         // Padding of 3 turns the 100x100 render into a 106x106 bitmap with a white 3-pixel frame
         // around it.
         previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);
        // A new BitmapDrawable wraps the bitmap from addPadding, so reassigning previewBitmap for
        // the next filter leaves this button's image as it is.
        sepiaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        // Hue
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.HUE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
         previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);
        hueButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        // Pixelation
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.PIXELATION));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
         previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);
        pixelationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        //grayscale
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.GRAYSCALE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
         previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        grayscaleButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        //gamma
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.GAMMA));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
         previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        gammaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        //posterize
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.POSTERIZE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
         previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);
        posterizeButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        //emboss
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.EMBOSS));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
         previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);
        embossButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        // The remaining previews repeat the same render, pad and assign steps; only the FilterType
        // and the target button change.
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.HIGHLIGHT_SHADOW));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);
        highlightShadowButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.RGB));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        rgbButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.MONOCHROME));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        monochromeButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.WHITE_BALANCE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.VIGNETTE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        vignetteButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.TONE_CURVE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        toneCurveButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.LOOKUP_AMATORKA));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.GAUSSIAN_BLUR));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.DILATION));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        dilationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.KUWAHARA));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        kuwaharaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.RGB_DILATION));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        rgbDilationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.TOON));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        toonButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.BULGE_DISTORTION));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.EXPOSURE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        exposureButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.SWIRL));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        swirlButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.FALSE_COLOR));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        falseColorButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.COLOR_BALANCE));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        colorBalanceButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
        thumbnailRenderer.setFilter(FilterFactory.createFilter(this, FilterType.LEVELS_FILTER_MIN));
        previewBitmap = thumbnailRenderer.getBitmapWithFilterApplied(thumb);
        previewBitmap = addPadding(previewBitmap, 3, Color.WHITE);

        levelsFilterMinButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        // set onclick event to other buttons.

        sepiaButton.setOnClickListener(new SepiaClickListener());
        // The named listener classes used for the first nine buttons are declared at the end of
        // the class; they do the same two steps as the anonymous ones below.
        hueButton.setOnClickListener(new HueClickListener());
        pixelationButton.setOnClickListener(new PixelationClickListener());
        grayscaleButton.setOnClickListener(new GrayscaleClickListener());
        gammaButton.setOnClickListener(new GammaClickListener());
        posterizeButton.setOnClickListener(new PosterizeClickListener());
        embossButton.setOnClickListener(new EmbossClickListener());

        highlightShadowButton.setOnClickListener(new HighlightShadowClickListener());
        rgbButton.setOnClickListener(new RgbClickListener());
        monochromeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new filter object is built on every press; applyFilter drops it when the
                // current filter already has the same class, so a repeat press keeps the present
                // intensity.
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.MONOCHROME));
                // This render runs even when applyFilter changed nothing, so a repeated press
                // still redraws the view.
                gpuImageView.requestRender();
            }
        });
        whiteBalanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.WHITE_BALANCE));
                gpuImageView.requestRender();
            }
        });

        vignetteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.VIGNETTE));
                gpuImageView.requestRender();
            }
        });
        toneCurveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.TONE_CURVE));
                gpuImageView.requestRender();
            }
        });
        lookupAmatorkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.LOOKUP_AMATORKA));
                gpuImageView.requestRender();
            }
        });
        gaussianBlurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.GAUSSIAN_BLUR));
                gpuImageView.requestRender();
            }
        });
        dilationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.DILATION));
                gpuImageView.requestRender();
            }
        });

        kuwaharaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.KUWAHARA));
                gpuImageView.requestRender();
            }
        });

        rgbDilationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.RGB_DILATION));
                gpuImageView.requestRender();
            }
        });
        toonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.TOON));
                gpuImageView.requestRender();
            }
        });

        bulgeDistortionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.BULGE_DISTORTION));
                gpuImageView.requestRender();
            }
        });
        exposureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.EXPOSURE));
                gpuImageView.requestRender();
            }
        });
        swirlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.SWIRL));
                gpuImageView.requestRender();
            }
        });
        falseColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.FALSE_COLOR));
                gpuImageView.requestRender();
            }
        });
        colorBalanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.COLOR_BALANCE));
                gpuImageView.requestRender();
            }
        });
        levelsFilterMinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.LEVELS_FILTER_MIN));
                gpuImageView.requestRender();
            }
        });
        // Dragging the bar feeds its raw progress to the current filter's adjuster; how that
        // number maps to a filter parameter is up to FilterAdjuster.
        intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both checks are needed: filterAdjuster is null before any filter is chosen, and
                // its adjuster field is null for filters that have nothing to tune.
                if (filterAdjuster != null) {
                    FilterAdjuster.Adjuster adjuster = filterAdjuster.adjuster;
                    if (adjuster != null) {
                        adjuster.adjust(progress);
                    }
                }

                // Redraws on every change, including before any filter is chosen.
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // capture() waits for the GL thread to read back the rendered pixels, which is
                    // why it can throw InterruptedException; its result replaces the shared bitmap
                    // that the caller reads.
                    CollageActivity.sharedBitmap=gpuImageView.capture();
                    // The intent carries no extras; the image travels only through the static
                    // field, so the caller must read CollageActivity.sharedBitmap after RESULT_OK.
                    Intent resultIntent = new Intent();
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        // show the original image while the compare button is held down
        compareButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The original image is shown only while the finger is down; a cancelled gesture
                // hides it as a release does.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        originalImageView.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        originalImageView.setVisibility(View.INVISIBLE);
                        break;
                }
                // Returning true consumes every event, so the button's own click handling never
                // runs for these touches.
                return true;
            }
        });
    }
    /**
     * Add a padding around the bitmap.
     *
     * @param bitmap  the bitmap to pad
     * @param padding padding size in pixels
     * @param color   the color of the padding
     * @return the padded bitmap
     */
    public final Bitmap addPadding(Bitmap bitmap, int padding, int color) {
        // The output grows by twice the padding in each direction and keeps the input's pixel
        // config: a 100x100 input with padding 3 gives 106x106.
        Bitmap rtn = Bitmap.createBitmap(
                bitmap.getWidth() + padding * 2,
                bitmap.getHeight() + padding * 2,
                bitmap.getConfig());

        Canvas canvas = new Canvas(rtn);
        // Fills the whole canvas first; the source is drawn over it next, so the color shows only
        // in the border strip and through any transparent source pixels.
        canvas.drawColor(color);
        // Offsetting by padding on both axes centres the source; with padding 0 the result is a
        // same-size copy on the fill color.
        canvas.drawBitmap(bitmap, padding, padding, null);

        // The input bitmap is left untouched and a new bitmap is returned each call.
        return rtn;
    }

    /**
     * Static, but it reads and writes only the given activity's fields. It switches only when no
     * filter is set yet, or when newFilter is non-null and of a different runtime class. Choosing
     * the same filter class again, or passing null once a filter is set, leaves the filter,
     * adjuster and seek bar position as they are. The check compares classes, not FilterType
     * values.
     */
    public static void applyFilter(EffectsActivity effectsActivity, GPUImageFilter newFilter) {
        if (effectsActivity.currentFilter == null
                || (newFilter != null && !effectsActivity.currentFilter.getClass().equals(newFilter.getClass()))) {
            effectsActivity.currentFilter = newFilter;
            effectsActivity.gpuImageView.setFilter(effectsActivity.currentFilter);
            // A fresh adjuster is bound to the new filter; the old one would keep tuning a filter
            // that is no longer shown.
            effectsActivity.filterAdjuster = new FilterAdjuster(effectsActivity.currentFilter);
            // GONE rather than INVISIBLE takes the bar out of the layout for filters with no
            // adjustable value.
            effectsActivity.intensitySeekBar.setVisibility(effectsActivity.filterAdjuster.adjuster != null ? View.VISIBLE : View.GONE);
            // Reset to the midpoint on each switch; if the bar was somewhere else, setProgress
            // also fires the change listener, which adjusts the new filter as well.
            effectsActivity.intensitySeekBar.setProgress(50);
            // This explicit call covers the case where the bar already sat at 50, when setProgress
            // fires no change callback, so each new filter starts from the same setting.
            effectsActivity.filterAdjuster.adjust(effectsActivity.intensitySeekBar.getProgress());
            // Redraw so the newly set filter shows at once.
            effectsActivity.gpuImageView.requestRender();
        }
    }

    /**
     * Only defers to the base class; no filter or image state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Named listener for sepia; as an inner class it reaches applyFilter and gpuImageView through
     * the enclosing activity, so it can only be created from an EffectsActivity instance.
     */
    public class SepiaClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {

            // Same flow as every filter button: build the filter, let applyFilter decide whether
            // to switch, then redraw.
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.SEPIA));
            gpuImageView.requestRender();
        }

    }

    /**
     * Hue listener; it follows the same build, apply and redraw steps as the sepia one.
     */
    public class HueClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.HUE));
            gpuImageView.requestRender();

        }

    }

    /**
     * Pixelation listener; each press builds a new filter that applyFilter keeps only when
     * pixelation is not already active.
     */
    public class PixelationClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.PIXELATION));
            gpuImageView.requestRender();

        }

    }

    /**
     * Grayscale listener, bound to grayscaleButton in onCreate.
     */
    public class GrayscaleClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.GRAYSCALE));
            gpuImageView.requestRender();

        }

    }

    /**
     * Gamma listener; the redraw after applyFilter also runs when the press repeats the current
     * filter.
     */
    public class GammaClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.GAMMA));
            gpuImageView.requestRender();// refresh view
        }

    }

    /**
     * Posterize listener; its class check in applyFilter keeps the current intensity on a repeat
     * press.
     */
    public class PosterizeClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.POSTERIZE));
            gpuImageView.requestRender();
        }

    }

    /**
     * Emboss listener, bound to embossButton in onCreate.
     */
    public class EmbossClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.EMBOSS));
            gpuImageView.requestRender();

        }

    }

    /**
     * Highlight and shadow listener; the seek bar stays visible only if FilterAdjuster finds an
     * adjuster for this filter.
     */
    public class HighlightShadowClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.HIGHLIGHT_SHADOW));
            gpuImageView.requestRender();

        }

    }

    /**
     * RGB listener, the last of the named listener classes; the buttons after it in onCreate use
     * anonymous listeners instead.
     */
    public class RgbClickListener
            implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            applyFilter(EffectsActivity.this,FilterFactory.createFilter(EffectsActivity.this, FilterType.RGB));
            gpuImageView.requestRender();


        }

    }


}
