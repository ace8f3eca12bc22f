/*
 * Copies the pixels into an int array and runs a separable box blur on it three times, each time
 * over rows and then columns. The final pixels fill a new ARGB_8888 bitmap.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;

/** A box blur run three times over each axis, which comes close to a Gaussian of the radius. */
public class BlurHelper {

    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rounded and kept at least 1: a radius of 2.6 gives r = 3, which is a 7-pixel window.
        int r = Math.max(1, Math.round(radius));
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, r, true);
            // The column pass writes back into pixels, so the next pass and setPixels both read
            // the latest result.
            boxBlur(buffer, pixels, width, height, r, false);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /** Averages each pixel with r neighbours on both sides along rows or columns; edges repeat. */
    static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        int step = rows ? 1 : width;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = rows ? line * width : line;
            int a = 0, red = 0, green = 0, blue = 0;
            // Seeds the sums with the window around index 0, clamping indices to the edge: for r =
            // 2 the samples are 0, 0, 0, 1, 2.
            for (int i = -r; i <= r; i++) {
                int p = in[start + Math.min(Math.max(i, 0), length - 1) * step];
                a += p >>> 24; red += (p >> 16) & 0xFF; green += (p >> 8) & 0xFF; blue += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                // The average is written before sliding. The sums then drop index i - r and add i
                // + r + 1, both clamped, which moves the window on to i + 1.
                out[start + i * step] = (a / window) << 24 | (red / window) << 16 | (green / window) << 8 | blue / window;
                int leaving = in[start + Math.max(i - r, 0) * step];
                int entering = in[start + Math.min(i + r + 1, length - 1) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                green += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                blue += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }
}
