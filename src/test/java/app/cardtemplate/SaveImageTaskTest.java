/*
 * Runs SaveImageTask under Robolectric's native graphics by calling doInBackground and then
 * onPostExecute directly on the test thread. It then decodes the file whose path reached the
 * host's callback.
 */
package app.cardtemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveImageTaskTest {

    /**
     * An activity that is also the SaveCallback, so the task reports the saved path back into
     * saved.
     */
    public static class Host extends Activity implements SaveCallback {
        public String saved;

        @Override
        public void onSaved(String path) {
            saved = path;
        }
    }

    @Test
    public void cropsTheTransparentBorderAndWritesAPng() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        // Paints a red block at x 10..29 and y 5..14, which is 20 columns by 10 rows, and leaves
        // the rest transparent. Cropping to the block gives 20x10, with (19, 9) as its
        // bottom-right pixel.
        for (int x = 10; x <= 29; x++) {
            for (int y = 5; y <= 14; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        SaveImageTask task = new SaveImageTask(host, bitmap);
        task.doInBackground();
        task.onPostExecute(null);

        assertTrue(task.saved);
        assertEquals(task.savedPath, host.saved);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap written = BitmapFactory.decodeFile(host.saved, options);
        assertEquals("image/png", options.outMimeType);
        assertEquals(20, written.getWidth());
        assertEquals(10, written.getHeight());
        assertEquals(Color.RED, written.getPixel(19, 9));
    }

    @Test
    public void aFullyTransparentBitmapIsSavedUncropped() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // A newly created ARGB_8888 bitmap is fully transparent, so there is no content to crop to
        // and the full 30-pixel width is kept.
        SaveImageTask task = new SaveImageTask(host, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        task.doInBackground();
        task.onPostExecute(null);
        assertEquals(30, BitmapFactory.decodeFile(host.saved).getWidth());
    }
}
