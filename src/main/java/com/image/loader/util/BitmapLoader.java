package com.image.loader.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes an image file no larger than given bounds. */
public class BitmapLoader {

    /**
     * Decodes path sampled down by powers of two while it stays at least the bounds' size; with
     * fit, the result is then scaled down, keeping its aspect, to lie within maxWidth x maxHeight.
     * options are the decode options to start from, or null. Returns null when the file cannot be
     * decoded.
     */
    public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, boolean fit,
                                    BitmapFactory.Options options, String path) {
        BitmapFactory.Options decode = options != null ? options : new BitmapFactory.Options();
        // Reads only the size into outWidth/outHeight without allocating pixels; it writes into
        // the caller's options when they are given.
        decode.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, decode);
        // A missing or undecodable file leaves no positive size, so it stops here before any pixel
        // decode.
        if (decode.outWidth <= 0 || decode.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while the next halving still covers both bounds. For example,
        // 4000x3000 with bounds 800x600 gives sample 4, so the decode is 1000x750.
        while (decode.outWidth / (sample * 2) >= maxWidth && decode.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        // Must be reset, or the second decode would again return only bounds and no bitmap.
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (!fit || bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        // The smaller ratio fits both sides. For example, 1000x750 into 800x800 gives scale 0.8,
        // which is 800x600.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Keeps each side at least one pixel when a very thin image rounds to zero.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
