/*
 * Builds a content URI for an image id in the shared external image store. It reads the image
 * twice through the content resolver: the first pass gets only its size, and the second decodes a
 * power-of-two subsample. A non-zero orientation then rotates the result in degrees.
 */
package app.media.image.util;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/** Loads small copies of the device's images, turned upright. */
public class ThumbnailLoader {
    public static final int SIZE = 200;

    public static Uri imageUri(long imageId) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
    }

    /** Decodes the image no smaller than maxSize on its shorter side, rotated by its orientation; null when it cannot. */
    public static Bitmap loadImage(Context context, long imageId, int orientation, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Each pass opens its own stream, because the bounds-only decode consumes the first one.
        try (InputStream in = context.getContentResolver().openInputStream(imageUri(imageId))) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        // Doubles the sample size while halving once more still leaves the shorter side at maxSize
        // or above. For a 1000x800 image and 200: 800/2 = 400 gives 2, 800/4 = 200 gives 4, and
        // 800/8 = 100 stops, so the decode is 250x200.
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri(imageId))) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        // A failed decode returns null, and an orientation of 0 returns the decoded bitmap
        // unrotated.
        if (bitmap == null || orientation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(orientation);
        // The filter flag smooths the pixels that the rotation resamples.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap loadThumbnail(Context context, long imageId, int orientation) {
        return loadImage(context, imageId, orientation, SIZE);
    }
}
