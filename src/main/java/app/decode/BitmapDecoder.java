package app.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes a photo file with its longer side at most maxSize pixels. */
public class BitmapDecoder {

    /** Returns null when the file cannot be decoded; a maxSize of 0 or less sets no limit. */
    public static Bitmap decodeFile(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels; a failed read leaves the
        // size at zero or less.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Doubles while the sampled side still reaches maxSize: 4000 px with maxSize 1000 gives
        // sample 4, so 1000 px.
        while (maxSize > 0 && longer / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || maxSize <= 0 || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= maxSize) {
            return bitmap;
        }
        // Sampling steps only by powers of two, so a final scale trims the rest: 3000 px with max
        // 1000 decodes at 1500 and scales by 2/3.
        float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Math.max keeps each side at least one pixel.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
