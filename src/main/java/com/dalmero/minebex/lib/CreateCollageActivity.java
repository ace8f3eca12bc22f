/*
 * The editor opens a card from the drawable id in the "frame" extra and gives it to CollageView
 * with a clear ALPHA_8 background of the same size and a "+" marker bitmap. fitFrame, run on each
 * layout of the view, keeps frameTransform mapping 600-unit slot polygons onto view pixels. A
 * photo comes back with PICK_PHOTO, is loaded by ImageLoader and sent to StylishEffectsActivity,
 * and returns with FILTER_PHOTO for placePhoto to clip into slot selectedSlot. The text, sticker,
 * drawing and frame tools add to the view's public lists and redraw it, and save renders the
 * view's clipBounds into a bitmap.
 */
package com.dalmero.minebex.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.ads.CollageApp;
import app.callback.ImageLoader;
import app.cardtemplate.AdapterHost;
import app.cardtemplate.AppCounter;
import app.cardtemplate.BackgroundTabListener;
import app.cardtemplate.BorderTabListener;
import app.cardtemplate.EffectTabListener;
import app.cardtemplate.FilterTabListener;
import app.cardtemplate.FrameTabListener;
import app.cardtemplate.Set1TabListener;
import app.cardtemplate.Set2TabListener;
import app.cardtemplate.Set3TabListener;
import app.cardtemplate.Set4TabListener;
import app.cardtemplate.Set5TabListener;
import app.cardtemplate.Set6TabListener;
import app.cardtemplate.ShadowTabListener;
import app.cardtemplate.StickerAdapter;
import app.cardtemplate.StickerTabListener;
import app.cardtemplate.TextTabListener;
import app.cardtemplate.BackgroundColorAdapter;
import app.cardtemplate.ColorAdapter;
import app.cardtemplate.DialogDismissListener;
import app.cardtemplate.FontAdapter;
import app.cardtemplate.LayoutClickListener;
import app.cardtemplate.SharedArrays;
import app.cardtemplate.Stroke;
import app.cardtemplate.TextSticker;
import app.cardtemplate.BcardFrames;
import app.cardtemplate.CardTemplateSetA;
import app.cardtemplate.CardTemplateSetB;
import app.cardtemplate.CardTemplateSetC;
import app.cardtemplate.CollagePhoto;
import app.cardtemplate.CollageSlot;
import app.cardtemplate.CollageTemplates;
import app.cardtemplate.CollageTemplatesAlt;
import app.cardtemplate.CollageTemplatesBasic;
import app.cardtemplate.CollageTemplatesLarge;
import app.cardtemplate.FrameCatalogLarge;
import app.cardtemplate.FrameCatalogSmall;
import app.cardtemplate.FrameSetAApp;
import app.cardtemplate.FrameSetBApp;
import app.cardtemplate.FullFrameApp;
import app.cardtemplate.CakeFrames;
import app.cardtemplate.MusicFrames;
import app.cardtemplate.ShowcaseFrames;
import app.sticker.data.StickerData;

import com.filter.photo.effect.StylishEffectsActivity;
import com.minebex.photocreation.SaveImageActivity;
import com.talnedor.status.free.BirthdayStatusCategoeris;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * The card editor: the frame of extra "frame" (a drawable of the category AppCounter.count) with a
 * "+" marker on each photo slot. A marker takes a picked photo through the filter screen into its
 * slot; Save writes the card and opens the saved screen.
 */
public class CreateCollageActivity extends Activity implements AdapterHost, CollageView.ButtonClickListener {
    /**
     * These are the request codes onActivityResult tells apart: PICK_PHOTO brings back a chosen
     * photo, and FILTER_PHOTO brings back the filtered file from StylishEffectsActivity.
     */
    public static final int PICK_PHOTO = 100;
    public static final int FILTER_PHOTO = 101;

    /**
     * The view holds the card, its markers, items and strokes; every tool here edits its public
     * fields and then invalidates it.
     */
    public CollageView collageView;
    /**
     * showPanels makes both visible again after a cancelled or failed result and after placePhoto.
     */
    public View optionsLayout, toolsLayout;
    /** The 1-based index of the slot being filled. */
    public int selectedSlot;
    /**
     * This is the drawable resource id of the card, not a position; slotPolygons looks up the slot
     * shapes with it, and the view gets it as shapeIndex.
     */
    public int selectedFrame;
    /** Maps the 600x600 card onto the view; frameScaleX and frameScaleY are its scale. */
    public Matrix frameTransform = new Matrix();
    /**
     * Both equal fit times card width over 600. Example: a 1200-pixel-wide card in a
     * 900-pixel-wide, tall enough view gives fit 0.75 and scale 0.75 * 1200 / 600 = 1.5.
     */
    public float frameScaleX = 1f, frameScaleY = 1f;

    /** The text colours: the first entry opens the colour picker. */
    public static final int[] TEXT_COLORS = {Color.parseColor("#123123"), Color.BLACK, Color.WHITE, Color.RED,
            Color.rgb(255, 152, 0), Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.GRAY};
    /** The text background colours: "clear", then the picker, then the colours. */
    public static final int[] BACKGROUND_COLORS = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.WHITE, Color.BLACK, Color.rgb(255, 235, 59), Color.rgb(244, 143, 177), Color.rgb(129, 212, 250)};

    /**
     * Both are recreated on each showTextDialog; onResume writes a picked wish into textPreview
     * only once it exists.
     */
    public Dialog textDialog;
    public BackAwareEditText textPreview;
    /** The text's background colour, 0 for none; opacitySeekBar sets its alpha. */
    public int backgroundColor;
    public SeekBar opacitySeekBar;

    public Dialog stickerDialog;
    public StickerAdapter stickerAdapter;

    /** The catalogs of categories 0 to 15, which the frame strip reads the anchors of. */
    public ShowcaseFrames showcaseFrames = new ShowcaseFrames();
    public CollageTemplatesAlt collageTemplatesAlt = new CollageTemplatesAlt();
    public CakeFrames cakeFrames = new CakeFrames();
    public FullFrameApp fullFrames = new FullFrameApp();
    public FrameSetBApp frameSetB = new FrameSetBApp();
    public CollageTemplates collageTemplates = new CollageTemplates();
    public BcardFrames bcardFrames = new BcardFrames();
    public CardTemplateSetB cardTemplateSetB = new CardTemplateSetB();
    public FrameSetAApp frameSetA = new FrameSetAApp();
    public FrameCatalogLarge frameCatalogLarge = new FrameCatalogLarge();
    public FrameCatalogSmall frameCatalogSmall = new FrameCatalogSmall();
    public MusicFrames musicFrames = new MusicFrames();
    public CollageTemplatesLarge collageTemplatesLarge = new CollageTemplatesLarge();
    public CollageTemplatesBasic collageTemplatesBasic = new CollageTemplatesBasic();
    public CardTemplateSetA cardTemplateSetA = new CardTemplateSetA();
    public CardTemplateSetC cardTemplateSetC = new CardTemplateSetC();
    public Dialog frameDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView, and the flag hides the
        // status bar for the editor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_editor);
        collageView = findViewById(R.id.collage_view);
        optionsLayout = findViewById(R.id.options_layout);
        toolsLayout = findViewById(R.id.tools_layout);

        selectedFrame = getIntent().getIntExtra("frame", 0);
        // The decoded card becomes the view's image and also sets the size of the clear background
        // on the next line.
        Bitmap frame = BitmapFactory.decodeResource(getResources(), selectedFrame);
        collageView.image = frame;
        // The view draws its background over the card; a clear one of the card's size shows nothing.
        collageView.setImages(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ALPHA_8));
        collageView.shapeIndex = selectedFrame;
        collageView.markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker_plus);
        collageView.setOnButtonClickListener(this);
        // fitFrame reruns on each layout pass of the view, so frameTransform and origin follow the
        // view's current size before any photo is placed.
        collageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> fitFrame());
        findViewById(R.id.save_card).setOnClickListener(v -> save());
        findViewById(R.id.add_text).setOnClickListener(v -> showTextDialog());
        findViewById(R.id.add_sticker).setOnClickListener(v -> showStickerDialog());
        // Each tap flips the view's drawMode flag.
        findViewById(R.id.draw_mode).setOnClickListener(v -> collageView.drawMode = !collageView.drawMode);
        // Undo moves the newest stroke to redoStrokes and redo moves it back; both share
        // moveLastStroke with the lists swapped.
        findViewById(R.id.undo_stroke).setOnClickListener(v -> moveLastStroke(collageView.strokes, collageView.redoStrokes));
        findViewById(R.id.redo_stroke).setOnClickListener(v -> moveLastStroke(collageView.redoStrokes, collageView.strokes));
        findViewById(R.id.switch_frame).setOnClickListener(v -> showFrameDialog());
    }

    /** Undo and redo: the last stroke of one list goes to the other. */
    public void moveLastStroke(java.util.ArrayList<Stroke> from, java.util.ArrayList<Stroke> to) {
        // An empty list makes this a no-op, so extra taps neither throw nor redraw.
        if (!from.isEmpty()) {
            // Taking from the end and appending keeps the order, so repeated undos and redos
            // retrace the strokes newest first.
            to.add(from.remove(from.size() - 1));
            collageView.invalidate();
        }
    }

    /** The collage style dialog: the category's frames; a tap switches the card to that frame. */
    public void showFrameDialog() {
        frameDialog = new Dialog(this);
        frameDialog.setContentView(R.layout.card_frame_dialog);
        LinearLayout strip = frameDialog.findViewById(R.id.frame_strip);
        // With no secondary ids the strip stays empty instead of failing on a null array.
        int[] thumbnails = SharedArrays.secondaryIds == null ? new int[0] : SharedArrays.secondaryIds;
        for (int i = 0; i < thumbnails.length; i++) {
            ImageView thumbnail = new ImageView(this);
            // Each thumbnail's id is its position i in the strip, and the same view is given to
            // its LayoutClickListener.
            thumbnail.setId(i);
            thumbnail.setImageResource(thumbnails[i]);
            thumbnail.setOnClickListener(new LayoutClickListener(this, thumbnail));
            // The cells are a fixed 160 by 160 pixels, not scaled for screen density.
            strip.addView(thumbnail, new LinearLayout.LayoutParams(160, 160));
        }
        frameDialog.findViewById(R.id.frame_close).setOnClickListener(new DialogDismissListener(this, frameDialog));
        frameDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the wishes screens: the wish taken there becomes the text
        if (CollageApp.pickMode) {
            // The wish is applied only if a text dialog was opened in this activity. Both flags
            // are reset either way, so a later resume does not apply it again.
            if (CollageApp.pickedStatus != null && textPreview != null) {
                textPreview.setText(CollageApp.pickedStatus);
            }
            CollageApp.pickMode = false;
            CollageApp.pickedStatus = null;
        }
    }

    /** The text tool: type or pick a wish, choose font, colour, background and its opacity; OK puts it on the card. */
    public void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.card_text_dialog);
        textPreview = textDialog.findViewById(R.id.text_preview);
        // Each new dialog starts with no background, so the opacity slider changes nothing until a
        // background colour is chosen.
        backgroundColor = 0;
        String[] fonts;
        // An unreadable fonts folder gives an empty font grid rather than an error.
        try {
            fonts = getAssets().list("fonts");
        } catch (IOException e) {
            fonts = new String[0];
        }
        // Font names are turned into asset paths; for example a.ttf becomes fonts/a.ttf.
        String[] fontPaths = Arrays.stream(fonts).map(font -> "fonts/" + font).toArray(String[]::new);
        ((GridView) textDialog.findViewById(R.id.text_fonts)).setAdapter(new FontAdapter(this, R.layout.k7531_20, fontPaths, this));
        ((GridView) textDialog.findViewById(R.id.text_colors)).setAdapter(new ColorAdapter(this, R.layout.k7531_23, TEXT_COLORS, this));
        ((GridView) textDialog.findViewById(R.id.text_backgrounds)).setAdapter(new BackgroundColorAdapter(this, R.layout.k7531_23, BACKGROUND_COLORS, this));
        opacitySeekBar = textDialog.findViewById(R.id.text_opacity);
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With no background chosen, slider moves are ignored.
                if (backgroundColor != 0) {
                    // The progress value replaces the top byte of the colour as alpha while the
                    // low 24 RGB bits are kept. Example: progress 128 over 0xFFFF0000 gives
                    // 0x80FF0000.
                    textPreview.setBackgroundColor((progress << 24) | (backgroundColor & 0xFFFFFF));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // pickMode is set before leaving so that onResume, on return, knows to take pickedStatus.
        // Clearing pickedStatus first stops an older wish from being reused.
        textDialog.findViewById(R.id.text_wishes).setOnClickListener(v -> {
            CollageApp.pickMode = true;
            CollageApp.pickedStatus = null;
            startActivity(new Intent(this, BirthdayStatusCategoeris.class).putExtra("text_or_not", true));
        });
        textDialog.findViewById(R.id.text_cancel).setOnClickListener(new DialogDismissListener(this, textDialog));
        // placeText dismisses the dialog itself, whatever was typed.
        textDialog.findViewById(R.id.text_ok).setOnClickListener(v -> placeText());
        textDialog.show();
    }

    /** The stickers: a tab per sticker group over a grid; a tapped sticker goes on the card. */
    public void showStickerDialog() {
        stickerDialog = new Dialog(this);
        stickerDialog.setContentView(R.layout.card_sticker_dialog);
        // The grid opens on StickerData.stickerSets[0] each time, and the adapter is kept in a
        // field that the tab listeners built below could reach through this activity.
        stickerAdapter = new StickerAdapter(this, R.layout.k7531_23, StickerData.stickerSets[0], this);
        ((GridView) stickerDialog.findViewById(R.id.sticker_grid)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.tab_sticker).setOnClickListener(new StickerTabListener(this));
        stickerDialog.findViewById(R.id.tab_set1).setOnClickListener(new Set1TabListener(this));
        stickerDialog.findViewById(R.id.tab_set2).setOnClickListener(new Set2TabListener(this));
        stickerDialog.findViewById(R.id.tab_set3).setOnClickListener(new Set3TabListener(this));
        stickerDialog.findViewById(R.id.tab_set4).setOnClickListener(new Set4TabListener(this));
        stickerDialog.findViewById(R.id.tab_set5).setOnClickListener(new Set5TabListener(this));
        stickerDialog.findViewById(R.id.tab_set6).setOnClickListener(new Set6TabListener(this));
        stickerDialog.findViewById(R.id.tab_filter).setOnClickListener(new FilterTabListener(this));
        stickerDialog.findViewById(R.id.tab_frame).setOnClickListener(new FrameTabListener(this));
        stickerDialog.findViewById(R.id.tab_border).setOnClickListener(new BorderTabListener(this));
        stickerDialog.findViewById(R.id.tab_effect).setOnClickListener(new EffectTabListener(this));
        stickerDialog.findViewById(R.id.tab_background).setOnClickListener(new BackgroundTabListener(this));
        stickerDialog.findViewById(R.id.tab_text).setOnClickListener(new TextTabListener(this));
        stickerDialog.findViewById(R.id.tab_shadow).setOnClickListener(new ShadowTabListener(this));
        stickerDialog.show();
    }

    /** Puts the typed text on the middle of the card, in the preview's size, colour and font. */
    public void placeText() {
        String text = textPreview.getText().toString();
        // The dialog closes even when nothing was typed; empty text then adds no sticker.
        textDialog.dismiss();
        if (text.isEmpty()) {
            return;
        }
        // The constructor takes the size cast to int, so the exact float size is set on the paint
        // next, and measureText uses the preview's size.
        TextSticker sticker = new TextSticker(text, "", (int) textPreview.getTextSize(), textPreview.getCurrentTextColor(),
                "UTF-8", getResources(), this);
        sticker.paint.setTextSize(textPreview.getTextSize());
        // the preview's background, at the chosen opacity; "clear" and no choice leave none
        sticker.backgroundColor = backgroundColor == 0 ? 0 : ((ColorDrawable) textPreview.getBackground()).getColor();
        float width = sticker.paint.measureText(text);
        // The box is centred on the view. Example: text 300 pixels wide at size 40 in a 1080x1080
        // view gives the box 390,520 to 690,560.
        float x = collageView.getWidth() / 2f, y = collageView.getHeight() / 2f;
        // The sticker is added to items first; placeItem is given only this activity, the box and
        // a null clip.
        collageView.items.add(sticker);
        collageView.placeItem(this, new RectF(x - width / 2, y - textPreview.getTextSize() / 2, x + width / 2,
                y + textPreview.getTextSize() / 2), null);
        // The preview's typeface is set on the paint only after the width was measured and the box
        // placed.
        sticker.paint.setTypeface(textPreview.getTypeface());
        collageView.invalidate();
    }

    /** Fits the card into the view the way CollageView draws it. */
    public void fitFrame() {
        int width = collageView.getWidth(), height = collageView.getHeight();
        Bitmap frame = collageView.image;
        // origin holds the view's width and height as a point.
        collageView.origin = new Point(width, height);
        // fit is the one scale that makes the whole card fit inside the view. Example: a 1200x1600
        // card in a 900x1500 view gives min(0.75, 0.9375) = 0.75.
        float fit = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
        // Slot coordinates are in a 600-unit card, so they are multiplied by the drawn width over
        // 600 on both axes: 0.75 * 1200 / 600 = 1.5.
        frameScaleX = frameScaleY = fit * frame.getWidth() / 600f;
        frameTransform.setScale(frameScaleX, frameScaleY);
        // The translation centres the fitted card; in the example it is (900 - 900) / 2 = 0 across
        // and (1500 - 1200) / 2 = 150 down.
        frameTransform.postTranslate((width - frame.getWidth() * fit) / 2, (height - frame.getHeight() * fit) / 2);
    }

    /**
     * Maps rect in place and returns that same object.
     */
    public RectF mapRect(Matrix matrix, RectF rect) {
        matrix.mapRect(rect);
        return rect;
    }

    /** The slot polygons of a frame of the current category, in the 600x600 card. */
    public float[][][] slotPolygons(int frame) {
        // AppCounter.count picks which catalog holds the frame id; 0 and any value outside 1 to 15
        // fall back to ShowcaseFrames. The result is indexed by slot, then by point, then by x and
        // y.
        switch (AppCounter.count) {
            case 1: return CollageTemplatesAlt.getShapePaths(frame);
            case 2: return CakeFrames.getLayoutPaths(frame);
            case 3: return FullFrameApp.findPolygons(frame);
            case 4: return FrameSetBApp.findPolygons(frame);
            case 5: return CollageTemplates.layoutPathsFor(frame);
            case 6: return BcardFrames.getFrameShape(frame);
            case 7: return CardTemplateSetB.getPolygonsForCard(frame);
            case 8: return FrameSetAApp.findPolygons(frame);
            case 9: return FrameCatalogLarge.getOutlines(frame);
            case 10: return FrameCatalogSmall.getOutlines(frame);
            case 11: return MusicFrames.getLayoutPaths(frame);
            case 12: return CollageTemplatesLarge.getShapePaths(frame);
            case 13: return CollageTemplatesBasic.getShapePaths(frame);
            case 14: return CardTemplateSetA.getPolygonsForCard(frame);
            case 15: return CardTemplateSetC.getPolygonsForCard(frame);
            default: return ShowcaseFrames.getFrameShape(frame);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from either request only brings the panels back.
        if (resultCode != RESULT_OK) {
            showPanels();
        } else if (requestCode == PICK_PHOTO) {
            ImageLoader loader = new ImageLoader(this);
            // The listener is set before handleResult runs. It reads loadedPath when the loader
            // calls it and passes that path as inputpath to the filter screen.
            loader.listener = () -> startActivityForResult(new Intent(this, StylishEffectsActivity.class)
                    .putExtra("inputpath", loader.loadedPath), FILTER_PHOTO);
            loader.handleResult(data);
        } else if (requestCode == FILTER_PHOTO) {
            // The filter screen returns a file path under savepath, which is decoded here at full
            // size.
            placePhoto(BitmapFactory.decodeFile(data.getStringExtra("savepath")));
        }
    }

    /** Puts the photo into the selected slot: clipped to the slot, large enough to cover it from its anchor. */
    public void placePhoto(Bitmap picked) {
        // selectedSlot is 1-based, so slot 1 is markers index 0 and polygon index 0.
        CollageSlot slot = collageView.markers.get(selectedSlot - 1);
        float[][] polygon = slotPolygons(selectedFrame)[selectedSlot - 1];
        Path clip = new Path();
        // Each vertex goes through frameTransform, so the clip is in view pixels. The path is left
        // open, and filling and clipping treat it as closed.
        for (int p = 0; p < polygon.length; p++) {
            float[] point = {polygon[p][0], polygon[p][1]};
            frameTransform.mapPoints(point);
            if (p == 0) {
                clip.moveTo(point[0], point[1]);
            } else {
                clip.lineTo(point[0], point[1]);
            }
        }
        RectF area = new RectF();
        clip.computeBounds(area, true);
        // The photo is centred on the marker's centre, not the polygon's. The scale must therefore
        // reach the polygon edge farthest from that point on each axis.
        float x = slot.bounds.centerX(), y = slot.bounds.centerY();
        // Example: x = 300 with the area from 100 to 400 needs 2 * 200 = 400 across, and y = 200
        // with the area from 150 to 350 needs 2 * 150 = 300 down. A 200x100 photo then gets max(2,
        // 3) = 3 and becomes 600x300.
        float scale = Math.max(2 * Math.max(x - area.left, area.right - x) / picked.getWidth(),
                2 * Math.max(y - area.top, area.bottom - y) / picked.getHeight());
        // Math.max(1, ...) keeps a tiny result from rounding to a zero size, which
        // createScaledBitmap rejects.
        Bitmap photo = Bitmap.createScaledBitmap(picked, Math.max(1, Math.round(picked.getWidth() * scale)),
                Math.max(1, Math.round(picked.getHeight() * scale)), true);
        collageView.items.add(new CollagePhoto(photo));
        // A zero-size box at the marker centre and the clip path are handed to placeItem after the
        // photo is added to items.
        collageView.placeItem(this, new RectF(x, y, x, y), clip);
        slot.filled = true;
        showPanels();
        collageView.invalidate();
    }

    public void showPanels() {
        optionsLayout.setVisibility(View.VISIBLE);
        toolsLayout.setVisibility(View.VISIBLE);
    }

    /** Writes the card, as drawn inside the frame, to the collage folder and opens the saved screen. */
    public void save() {
        // Only the view's clipBounds region is drawn; translating by its top-left makes that
        // corner the bitmap's origin.
        Rect card = collageView.clipBounds;
        Bitmap out = Bitmap.createBitmap(card.width(), card.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.translate(-card.left, -card.top);
        collageView.draw(canvas);
        // A null file ends here and leaves the editor open.
        File file = CollageApp.saveToCollageFolder(this, out);
        if (file == null) {
            return;
        }
        startActivity(new Intent(this, SaveImageActivity.class).putExtra("imagePath", file.getAbsolutePath()));
    }
}
