/*
 * Covers the grid collage screen from the start menu through to the saved JPEG, backed by
 * FakeMediaStore, a content provider that stands in for MediaStore with four real PNG files.
 * Before each test, givePhotos writes three Camera photos (red, green, blue) and one Downloads
 * photo (yellow), then registers the provider under MediaStore.AUTHORITY. The tests pick photos
 * through the gallery's item clicks, then check the rendered collage pixels against the colours of
 * the picks, using near for tolerance and centre to find a point inside each cell.
 */
package com.minebex.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import collage.mask.layout.CellLayout;
import collage.mask.layout.CollageLayoutFactory;
import collage.mask.layout.MaskCollageLayout;

import com.minebex.photocreation.LargeImageActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreen;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridCollageTest {
    /**
     * Photo i of the Camera folder is filled with COLORS[i], so layout cell i should show
     * COLORS[i] when the photos are picked in order 0, 1, 2.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    /** The device's image store for these tests: real image files, listed by id, folder and orientation. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Each row is {id as Long, folder name, File}. The list is static, so givePhotos clears it
         * and rebuilds it before every test.
         */
        static final ArrayList<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Only _ID and BUCKET_DISPLAY_NAME are answered, and every other requested
                    // column gets 0. For example, the projection {_id, bucket_display_name,
                    // orientation} on row {2L, "Camera", file} yields {2, "Camera", 0}.
                    values[i] = MediaStore.Images.Media._ID.equals(projection[i]) ? row[0]
                            : MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(projection[i]) ? row[1] : 0;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The ids start at 1, so the id parsed from the URI minus 1 indexes rows. For example,
            // a URI ending in /3 opens rows[2], and an id outside 1..4 throws an
            // IndexOutOfBoundsException instead of a FileNotFoundException.
            return ParcelFileDescriptor.open((File) rows.get((int) ContentUris.parseId(uri) - 1)[2], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void givePhotos() throws IOException {
        FakeMediaStore.rows.clear();
        String[] folders = {"Camera", "Camera", "Camera", "Downloads"};
        for (int i = 0; i < folders.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            // The first three photos take red, green and blue in order, and the fourth, which is
            // the only one in Downloads, is yellow.
            bitmap.eraseColor(i < 3 ? COLORS[i] : Color.YELLOW);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The ids are 1 to 4 in the order written, which matches the lookup in openFile.
            FakeMediaStore.rows.add(new Object[]{(long) i + 1, folders[i], file});
        }
        // Registering under MediaStore.AUTHORITY sends the screen's MediaStore queries and file
        // opens to this provider.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Each channel may differ by less than 40, which absorbs changes from scaling and JPEG
     * encoding. For example, (230, 20, 10) is near red, but (200, 0, 0) is not.
     */
    static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    /**
     * Returns the plain average of the vertices, not the area centroid. For a convex cell this
     * still lies inside the cell. An empty array divides 0 by 0 and gives NaN.
     */
    static PointF centre(PointF[] polygon) {
        float x = 0, y = 0;
        for (PointF point : polygon) {
            x += point.x;
            y += point.y;
        }
        return new PointF(x / polygon.length, y / polygon.length);
    }

    /**
     * Clicks the named folder's position in the folder list, then each photo position in turn,
     * passing the position as the id as well. If the folder is not found, only the photo clicks
     * happen.
     */
    static CollageActivity pick(CollageActivity screen, String folder, int... photos) {
        for (int i = 0; i < screen.folders.size(); i++) {
            if (screen.folders.get(i).folderName.equals(folder)) {
                screen.gallery.performItemClick(null, i, i);
            }
        }
        for (int photo : photos) {
            screen.gallery.performItemClick(null, photo, photo);
        }
        return screen;
    }

    @Test
    public void galleryThenThreePhotosCutIntoLayoutsThenSaved() {
        StartWithSplashScreen menu = StartWithSplashScreenTest.tapEntry("Grid collage");
        Intent open = shadowOf(menu).getNextStartedActivity();
        CollageActivity screen = Robolectric.buildActivity(CollageActivity.class, open).setup().get();
        // The four photos group into two folders: Camera and Downloads.
        assertEquals(2, screen.gallery.getAdapter().getCount());
        View camera = screen.gallery.getAdapter().getView(0, null, screen.gallery);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.textView_path)).getText().toString());
        assertEquals("3 photos", ((TextView) camera.findViewById(R.id.textViewCount)).getText().toString());

        pick(screen, "Camera", 0, 1);
        // Opening Camera switches the adapter to that folder's three photos.
        assertEquals(3, screen.gallery.getAdapter().getCount());
        View chosen = screen.gallery.getAdapter().getView(1, null, screen.gallery);
        // The badge on photo 1 reads "1" because it has been picked once.
        assertEquals("1", ((TextView) chosen.findViewById(R.id.textViewSelectedItemCount)).getText().toString());
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.textViewSelectedItemCount).getVisibility());
        assertTrue(screen.doneButton.isEnabled());
        screen.gallery.performItemClick(null, 2, 2);
        screen.doneButton.performClick();
        assertEquals(View.VISIBLE, screen.collagePanel.getVisibility());

        // The check runs for layouts 0 and 1, each chosen by tapping its thumbnail in the layout
        // strip.
        for (int layout : new int[]{0, 1}) {
            ((LinearLayout) screen.findViewById(R.id.layout_strip)).getChildAt(layout).performClick();
            CellLayout cells = screen.layouts.get(layout);
            android.graphics.RectF over = new android.graphics.RectF();
            // The bounding box of the overlapping shape is collected so that cell centres under it
            // can be skipped, since another photo may be drawn there.
            if (cells.overlapIndex >= 0) {
                for (PointF point : cells.shapes.get(cells.overlapIndex)) {
                    over.union(point.x, point.y);
                }
            }
            for (int cell = 0; cell < 3; cell++) {
                PointF at = centre(cells.shapes.get(cell));
                // Masked cells and the overlap cell are skipped as well, because their centre
                // pixel need not show the cell's own photo.
                if (cells.masks.get(cell) == null && cell != cells.overlapIndex && !over.contains(at.x, at.y)) {
                    assertTrue("layout " + layout + " cell " + cell, near(screen.collage.getPixel((int) at.x, (int) at.y), COLORS[cell]));
                }
            }
        }

        screen.findViewById(R.id.collage_save).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), viewer.getComponent().getClassName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(viewer.getStringExtra("iimage"), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The saved collage is SIZE pixels wide, whatever size the cells were shown at on screen.
        assertEquals(CollageActivity.SIZE, saved.getWidth());
    }

    @Test
    public void aMaskedLayoutShowsTheMaskAndTheBackgroundBehind() {
        CollageActivity screen = pick(Robolectric.setupActivity(CollageActivity.class), "Camera", 0, 1);
        screen.doneButton.performClick();
        // two overlapping halves, each masked by a shape: the top-left corner lies outside both
        screen.layoutIndex = 2;
        CellLayout halves = screen.layouts.get(2);
        assertEquals(2, halves.masks.size());
        ((LinearLayout) screen.findViewById(R.id.pattern_strip)).getChildAt(2).performClick();
        // Pattern strip child 2 is expected to paint PATTERN_IDS[2], so the collage pixel at (3,3)
        // is compared with the same pixel of that resource.
        Bitmap pattern = BitmapFactory.decodeResource(screen.getResources(), app.memory.MemoryUtils.PATTERN_IDS[2]);
        assertTrue(near(screen.collage.getPixel(3, 3), pattern.getPixel(3, 3)));
        PointF left = centre(halves.shapes.get(0));
        // A point 60 pixels left of the centre of the first half still lies in that half's mask
        // and shows photo 0, which is red.
        assertTrue("the mask shape shows the photo", near(screen.collage.getPixel((int) left.x - 60, (int) left.y), Color.RED));

        ((LinearLayout) screen.findViewById(R.id.pattern_strip)).getChildAt(1).performClick();
        // Strip child 1 opens a colour picker dialog, and its positive button applies the colour.
        // idle then runs any work the click posted.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the colour is applied, backgroundTile is 0 and the corner pixel is white.
        assertEquals(0, screen.backgroundTile);
        assertEquals(Color.WHITE, screen.collage.getPixel(3, 3));
    }

    @Test
    public void layoutsAreScaledToTheCollageAndCarryTheirMasks() {
        // For a 1000x500 collage, the first shape of the first layout starts at (0, 500) with its
        // next vertex at x 500, which shows the layout is scaled to the given size.
        PointF[] first = new MaskCollageLayout(1000, 500).getLayouts().get(0).shapes.get(0);
        assertEquals(0, first[0].x, 0.01f);
        assertEquals(500, first[0].y, 0.01f);
        assertEquals(500, first[1].x, 0.01f);
        CellLayout masked = new CollageLayoutFactory(300, 300).getLayouts().get(1);
        assertEquals(3, masked.shapes.size());
        // The third cell of this layout carries the circle mask and is also the overlap cell.
        assertEquals(Integer.valueOf(R.drawable.mask_circle), masked.masks.get(2));
        assertEquals(2, masked.overlapIndex);
        // Asking for five photos gives a first layout with five cells.
        assertEquals(5, CollageActivity.layoutsFor(5, 100, 100).get(0).shapes.size());
    }

    @Test
    public void theSelectionStopsAtFiveAndNeedsTwo() {
        CollageActivity screen = pick(Robolectric.setupActivity(CollageActivity.class), "Camera", 0);
        // A single pick leaves done disabled, because a collage needs at least two photos.
        assertFalse(screen.doneButton.isEnabled());
        // Together with the earlier pick of photo 0, these are six picks. The sixth, a second pick
        // of photo 1, is refused because the limit is five, so the counts come out as 2, 1 and 2.
        for (int photo : new int[]{0, 1, 2, 2, 1}) {
            screen.gallery.performItemClick(null, photo, photo);
        }
        assertEquals(5, screen.selection.size());
        assertTrue(screen.doneButton.isEnabled());
        assertEquals(2, screen.shownPhotos.get(0).selectedCount);
        assertEquals("the fifth pick is the last", 1, screen.shownPhotos.get(1).selectedCount);
        assertEquals(2, screen.shownPhotos.get(2).selectedCount);
        // Back from the photo grid returns to the two-folder list instead of leaving the screen.
        screen.onBackPressed();
        assertEquals(2, screen.gallery.getAdapter().getCount());
    }
}
