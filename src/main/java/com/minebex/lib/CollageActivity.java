/*
 * The gallery reads MediaStore once into folders and each folder's photos; the grid shows folders,
 * then one folder's photos, and taps collect the selection. startCollage decodes the selected
 * photos at SIZE, gets the layouts for their count, adds one numbered button per layout and
 * renders. render rebuilds the 800x800 collage from scratch on each layout or background change,
 * drawing cells through drawCell with the overlapping cell last. The filter round trip replaces
 * collage through the static sharedBitmap, and save writes whatever collage holds at that moment.
 */
package com.minebex.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.CollageApp;
import app.gallery.PhotoFolder;
import app.gallery.PhotoGridAdapter;
import app.media.image.util.ThumbnailLoader;
import app.memory.MemoryUtils;

import collage.mask.layout.CellLayout;
import collage.mask.layout.CollageLayoutFactory;
import collage.mask.layout.FivePhotoCollageLayout;
import collage.mask.layout.FourPhotoCollageLayout;
import collage.mask.layout.MaskCollageLayout;

import com.filter.photo.effect.EffectsActivity;
import com.minebex.photocreation.LargeImageActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The grid collage maker: choose 2 to 5 photos in the gallery (folders, then a folder's photos),
 * see them cut into a layout for that count, choose another layout, a background, a filter, save.
 * sharedBitmap hands a bitmap to EffectsActivity and takes its filtered result back.
 */
public class CollageActivity extends Activity {
    public static Bitmap sharedBitmap;
    /**
     * FILTER is the request code for EffectsActivity; SIZE is both the collage's side and the size
     * each photo is decoded at.
     */
    public static final int MIN_PHOTOS = 2, MAX_PHOTOS = 5, FILTER = 666, SIZE = 800;

    public GridView gallery;
    public TextView selectionText;
    public Button doneButton;
    public View galleryPanel, collagePanel;
    public ImageView collageImage;
    /**
     * Maps a folder name to its photos, in the order MediaStore first returned each folder.
     */
    public LinkedHashMap<String, ArrayList<PhotoFolder>> photosByFolder = new LinkedHashMap<>();
    /**
     * Holds one entry per folder, carrying its first image as the cover and its image count.
     */
    public ArrayList<PhotoFolder> folders = new ArrayList<>();
    /**
     * This is null while folders are shown, which is how onBackPressed tells the two grid levels
     * apart.
     */
    public ArrayList<PhotoFolder> shownPhotos;
    /**
     * The same photo can appear more than once; entries give the photo order of the cells.
     */
    public ArrayList<PhotoFolder> selection = new ArrayList<>();
    /**
     * Decoded photos in selection order; cell i takes images[i mod count].
     */
    public ArrayList<Bitmap> images = new ArrayList<>();
    public ArrayList<CellLayout> layouts;
    /**
     * An index into layouts, reset to 0 on each startCollage.
     */
    public int layoutIndex;
    /** The background: a colour, or a tiled pattern or texture drawable when backgroundTile is not 0. */
    public int backgroundColor = Color.WHITE;
    public int backgroundTile;
    public Bitmap collage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        gallery = findViewById(R.id.gallery);
        selectionText = findViewById(R.id.selection_text);
        doneButton = findViewById(R.id.collage_done);
        galleryPanel = findViewById(R.id.gallery_panel);
        collagePanel = findViewById(R.id.collage_panel);
        collageImage = findViewById(R.id.collage_image);
        doneButton.setOnClickListener(v -> startCollage());
        findViewById(R.id.collage_filter).setOnClickListener(v -> {
            // The current render is handed to EffectsActivity through the static field, not
            // through the intent.
            sharedBitmap = collage;
            startActivityForResult(new Intent(this, EffectsActivity.class), FILTER);
        });
        findViewById(R.id.collage_save).setOnClickListener(v -> save());
        LinearLayout patterns = findViewById(R.id.pattern_strip);
        // Strip positions matter: choosePattern treats index 0 as plain white and 1 as the colour
        // picker.
        for (int i = 0; i < MemoryUtils.PATTERN_IDS.length; i++) {
            int index = i;
            addTile(patterns, MemoryUtils.PATTERN_IDS[i], v -> choosePattern(index));
        }
        LinearLayout textures = findViewById(R.id.texture_strip);
        for (int[] group : MemoryUtils.TEXTURE_IDS) {
            for (int texture : group) {
                // A texture resets the colour to white; render draws only the tile while one is
                // set.
                addTile(textures, texture, v -> chooseBackground(Color.WHITE, texture));
            }
        }
        // Folders load on the main thread, before the first grid is shown.
        loadFolders();
        showFolders();
    }

    public void addTile(LinearLayout strip, int drawable, View.OnClickListener action) {
        ImageView tile = new ImageView(this);
        tile.setImageResource(drawable);
        tile.setOnClickListener(action);
        strip.addView(tile, new LinearLayout.LayoutParams(120, 120));
    }

    /** Reads the device's images through MediaStore, grouped by folder. */
    public void loadFolders() {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        LinkedHashMap<String, PhotoFolder> folderCells = new LinkedHashMap<>();
        // try-with-resources closes the cursor; a null cursor ends the loop at once and leaves no
        // folders.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String folder = cursor.getString(1);
                int orientation = cursor.getInt(2);
                // The first row seen for a folder becomes its cover entry; later rows only raise
                // its count.
                if (!folderCells.containsKey(folder)) {
                    folderCells.put(folder, new PhotoFolder(this, folder, id, orientation));
                    photosByFolder.put(folder, new ArrayList<>());
                }
                folderCells.get(folder).imageCount++;
                // Each photo is its own PhotoFolder with a null name, so one type serves both grid
                // levels.
                photosByFolder.get(folder).add(new PhotoFolder(this, null, id, orientation));
            }
        }
        folders.addAll(folderCells.values());
    }

    public void showFolders() {
        // Clearing shownPhotos marks the folder level for onBackPressed.
        shownPhotos = null;
        gallery.setAdapter(new PhotoGridAdapter(this, folders, gallery));
        gallery.setOnItemClickListener((parent, view, position, id) -> showPhotos(folders.get(position).folderName));
        showSelection();
    }

    public void showPhotos(String folder) {
        shownPhotos = photosByFolder.get(folder);
        gallery.setAdapter(new PhotoGridAdapter(this, shownPhotos, gallery));
        gallery.setOnItemClickListener((parent, view, position, id) -> choose(shownPhotos.get(position)));
    }

    /** Adds a photo to the selection, up to MAX_PHOTOS; its badge counts how often it is chosen. */
    public void choose(PhotoFolder photo) {
        // Taps past MAX_PHOTOS are ignored but the count text is still refreshed. Tapping a photo
        // already chosen adds it again.
        if (selection.size() < MAX_PHOTOS) {
            selection.add(photo);
            photo.selectedCount++;
            ((PhotoGridAdapter) gallery.getAdapter()).notifyDataSetChanged();
        }
        showSelection();
    }

    public void showSelection() {
        selectionText.setText(selection.size() + " of " + MIN_PHOTOS + " to " + MAX_PHOTOS + " photos");
        // Done is enabled only from two photos; with one the text reads "1 of 2 to 5 photos" and
        // the button is off.
        doneButton.setEnabled(selection.size() >= MIN_PHOTOS);
    }

    @Override
    public void onBackPressed() {
        // Back steps out one level: from the collage to the gallery with the selection kept, from
        // photos to folders, and from folders out of the activity.
        if (collagePanel.getVisibility() == View.VISIBLE) {
            collagePanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.VISIBLE);
        } else if (shownPhotos != null) {
            showFolders();
        } else {
            super.onBackPressed();
        }
    }

    /** The layouts for a number of photos, in pixels of a width x height collage. */
    public static ArrayList<CellLayout> layoutsFor(int photos, int width, int height) {
        // Any count other than 2, 3 or 4 gets the five-photo layouts; startCollage passes
        // selection.size().
        switch (photos) {
            case 2: return new MaskCollageLayout(width, height).getLayouts();
            case 3: return new CollageLayoutFactory(width, height).getLayouts();
            case 4: return new FourPhotoCollageLayout(width, height).getLayouts();
            default: return new FivePhotoCollageLayout(width, height).getLayouts();
        }
    }

    public void startCollage() {
        // Photos are decoded again from the selection on every start, so images stays in step with
        // selection.
        images.clear();
        for (PhotoFolder photo : selection) {
            // Each photo is loaded at SIZE with its MediaStore orientation.
            images.add(ThumbnailLoader.loadImage(this, photo.imageId, photo.orientation, SIZE));
        }
        layouts = layoutsFor(selection.size(), SIZE, SIZE);
        LinearLayout strip = findViewById(R.id.layout_strip);
        // Old layout buttons are removed because the count, and with it the layouts, may have
        // changed.
        strip.removeAllViews();
        for (int i = 0; i < layouts.size(); i++) {
            int index = i;
            Button choice = new Button(this);
            // Buttons are labelled from 1 while layoutIndex counts from 0.
            choice.setText(String.valueOf(i + 1));
            choice.setOnClickListener(v -> {
                layoutIndex = index;
                render();
            });
            strip.addView(choice);
        }
        layoutIndex = 0;
        galleryPanel.setVisibility(View.GONE);
        collagePanel.setVisibility(View.VISIBLE);
        render();
    }

    public void choosePattern(int index) {
        // Index 0 means no tile on white, index 1 opens the colour picker starting at the current
        // colour, and every other index tiles its pattern over white.
        if (index == 0) {
            chooseBackground(Color.WHITE, 0);
        } else if (index == 1) {
            new AmbilWarnaDialog(this, backgroundColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    // Cancelling the picker leaves the background as it was.
                    chooseBackground(color, 0);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else {
            chooseBackground(Color.WHITE, MemoryUtils.PATTERN_IDS[index]);
        }
    }

    public void chooseBackground(int color, int tile) {
        backgroundColor = color;
        // A tile of 0 means a plain colour. Any change re-renders, which drops an applied filter
        // result.
        backgroundTile = tile;
        render();
    }

    /** Draws the background, then each photo cut into its cell and masked where the layout says; the overlapping cell last. */
    public void render() {
        // A new bitmap each time, so an earlier filtered collage is replaced by any re-render.
        collage = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        if (backgroundTile != 0) {
            Paint tiles = new Paint();
            Bitmap tile = BitmapFactory.decodeResource(getResources(), backgroundTile);
            // REPEAT tiles the drawable from the top-left at its decoded size.
            tiles.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            canvas.drawRect(0, 0, SIZE, SIZE, tiles);
        } else {
            canvas.drawColor(backgroundColor);
        }
        CellLayout layout = layouts.get(layoutIndex);
        for (int i = 0; i < layout.shapes.size(); i++) {
            // The overlap cell is skipped in this pass so it can be drawn last, on top of the
            // others.
            if (i != layout.overlapIndex) {
                drawCell(canvas, layout, i);
            }
        }
        // The range check means -1, or an index past the cells, draws nothing more; in that case
        // the first pass already drew every cell.
        if (layout.overlapIndex >= 0 && layout.overlapIndex < layout.shapes.size()) {
            drawCell(canvas, layout, layout.overlapIndex);
        }
        collageImage.setImageBitmap(collage);
    }

    public void drawCell(Canvas canvas, CellLayout layout, int cell) {
        // The modulo reuses photos when a layout has more cells than photos; for example with two
        // photos, cell 3 uses image 1.
        Bitmap photo = images.get(cell % images.size());
        PointF[] polygon = layout.shapes.get(cell);
        Path path = new Path();
        // The polygon needs at least one point; the path is closed to form the cell.
        path.moveTo(polygon[0].x, polygon[0].y);
        for (int p = 1; p < polygon.length; p++) {
            path.lineTo(polygon[p].x, polygon[p].y);
        }
        path.close();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // An offscreen layer the size of the cell means the DST_IN mask below cuts only this
        // cell's pixels, not the background or earlier cells.
        int saved = canvas.saveLayer(bounds, null);
        canvas.clipPath(path);
        // With no decoded photo the layer stays empty and the background shows through.
        if (photo != null) {
            // This is a centre crop: the larger ratio makes the photo cover the box. Example:
            // 400x300 bounds and an 800x800 photo give max(0.5, 0.375) = 0.5, so the photo is
            // 400x400 and starts 50 above the box.
            float scale = Math.max(bounds.width() / photo.getWidth(), bounds.height() / photo.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.centerX() - photo.getWidth() * scale / 2, bounds.centerY() - photo.getHeight() * scale / 2);
            canvas.drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        Integer mask = layout.masks.get(cell);
        if (mask != null) {
            Paint masking = new Paint(Paint.FILTER_BITMAP_FLAG);
            // DST_IN keeps the drawn photo only where the mask drawable, stretched to the cell
            // bounds, is opaque.
            masking.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), mask), null, bounds, masking);
        }
        // Restoring the layer composites the finished cell onto the collage.
        canvas.restoreToCount(saved);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with a bitmap replaces the collage; that bitmap is shown as it
        // is, not re-rendered.
        if (requestCode == FILTER && resultCode == RESULT_OK && sharedBitmap != null) {
            collage = sharedBitmap;
            collageImage.setImageBitmap(collage);
        }
    }

    /** Writes the collage as a JPEG to the collage folder and opens it in the viewer. */
    public void save() {
        File file = CollageApp.saveToCollageFolder(this, collage);
        if (file == null) {
            return;
        }
        // The scan makes the new file visible to MediaStore readers as image/jpeg.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        // The viewer gets the file path and the collage folder's path.
        startActivity(new Intent(this, LargeImageActivity.class).putExtra("iimage", file.getAbsolutePath())
                .putExtra("folder", CollageApp.collageFolder.getAbsolutePath()));
    }
}
