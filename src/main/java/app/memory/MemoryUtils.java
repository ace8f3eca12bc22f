/*
 * Holds drawable resource tables for textures and patterns, plus helpers that turn a touch point
 * into an angle and size images from free memory. getAvailableMemory feeds both sample size
 * methods, which take the square root of memory per image over a fixed divisor of 30. They then
 * cap that value by computeLimit or by the given image size. All members are static, no mutable
 * state is shared, and values are logged under TAG.
 */
package app.memory;

import android.os.Debug;
import android.util.Log;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

public class MemoryUtils {
    public static final String TAG = "l";
    
    /**
     * Eight rows of texture drawables: seven rows of ten and a last row of eight, 78 entries in
     * all.
     */
    public static final int[][] TEXTURE_IDS = {
            {R.drawable.textureb1, R.drawable.textureb2, R.drawable.textureb3, R.drawable.textureb4, R.drawable.textureb5, R.drawable.textureb6, R.drawable.textureb7, R.drawable.textureb8, R.drawable.textureb9, R.drawable.textureb10},
            {R.drawable.textureb11, R.drawable.textureb12, R.drawable.textureb13, R.drawable.textureb14, R.drawable.textureb15, R.drawable.textureb16, R.drawable.textureb17, R.drawable.textureb18, R.drawable.textureb19, R.drawable.textureb20},
            {R.drawable.textureb21, R.drawable.textureb22, R.drawable.textureb23, R.drawable.textureb24, R.drawable.textureb25, R.drawable.textureb26, R.drawable.textureb27, R.drawable.textureb28, R.drawable.textureb29, R.drawable.textureb30},
            {R.drawable.textureb31, R.drawable.textureb32, R.drawable.textureb33, R.drawable.textureb34, R.drawable.textureb35, R.drawable.textureb36, R.drawable.textureb37, R.drawable.textureb38, R.drawable.textureb39, R.drawable.textureb40},
            {R.drawable.textureb41, R.drawable.textureb42, R.drawable.textureb43, R.drawable.textureb44, R.drawable.textureb45, R.drawable.textureb46, R.drawable.textureb47, R.drawable.textureb48, R.drawable.textureb49, R.drawable.textureb50},
            {R.drawable.textureb51, R.drawable.textureb52, R.drawable.textureb53, R.drawable.textureb54, R.drawable.textureb55, R.drawable.textureb56, R.drawable.textureb57, R.drawable.textureb58, R.drawable.textureb59, R.drawable.textureb60},
            {R.drawable.textureb61, R.drawable.textureb62, R.drawable.textureb63, R.drawable.textureb64, R.drawable.textureb65, R.drawable.textureb66, R.drawable.textureb67, R.drawable.textureb68, R.drawable.textureb69, R.drawable.textureb70},
            {R.drawable.textureb71, R.drawable.textureb72, R.drawable.textureb73, R.drawable.textureb74, R.drawable.textureb75, R.drawable.textureb76, R.drawable.textureb77, R.drawable.textureb78}
    };
    /**
     * Ten entries: index 0 is no_pattern, index 1 is color_picker, then eight imat drawables.
     */
    public static final int[] PATTERN_IDS = {R.drawable.no_pattern, R.drawable.color_picker, R.drawable.imat1, R.drawable.imat2, R.drawable.imat3, R.drawable.imat4, R.drawable.imat5, R.drawable.imat6, R.drawable.imat7, R.drawable.imat8};

    // Angle in degrees of the point (x, y) around the centre, by quadrant.
    public static int computeAngle(float x, float y, float cntrX, float cntrY) {
        if (x >= cntrX && y < cntrY) {
            // With screen y growing downward this is the upper right; for example, a point 10
            // right and 10 above gives 270 + 45 = 315.
            return 270 + (int) Math.toDegrees(Math.atan((double) (x - cntrX) / (cntrY - y)));
        }
        if (x > cntrX && y >= cntrY) {
            // A point 10 right on the centre line gives atan(0) = 0; the int cast truncates
            // fractional degrees.
            return (int) Math.toDegrees(Math.atan((double) (y - cntrY) / (x - cntrX)));
        }
        if (x <= cntrX && y > cntrY) {
            // A point straight below the centre gives 90 + 0 = 90.
            return 90 + (int) Math.toDegrees(Math.atan((double) (cntrX - x) / (y - cntrY)));
        }
        // The centre itself falls through the earlier branches; its angle is taken as 0.
        if (x == cntrX && y == cntrY) {
            return 0;
        }
        // Only reachable when x < cntrX and y <= cntrY; this guards the remaining case.
        if (!(x < cntrX) || !(y <= cntrY)) {
            throw new IllegalArgumentException();
        }
        // A point 10 left on the centre line gives 180 + 0 = 180.
        return 180 + (int) Math.toDegrees(Math.atan((double) (cntrY - y) / (cntrX - x)));
    }

    public static int computeLimit(int numOfImage, float imageSize) {
        // Cell side when imageSize is split into a square grid of numOfImage cells, for example
        // 1000 / sqrt(4) = 500.
        int limit = (int) (imageSize / Math.sqrt(numOfImage));
        Log.e(TAG, "limit = " + limit);
        return limit;
    }

    public static double getAvailableMemory() {
        // Bytes computed as maxMemory minus used heap (total minus free), minus native heap
        // allocated; the result can be negative.
        return (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())) - (double) Debug.getNativeHeapAllocatedSize();
    }

    public static void logFreeMemory() {
        // Dividing by 1048576 reports the value in mebibytes.
        Log.e(TAG, "free memory own method = " + (getAvailableMemory() / 1048576.0d));
    }

    public static int computeSampleSize(int numOfImage, float imageSize) {
        Log.e(TAG, "divider = " + 30.0f);
      // For example, 120,000,000 bytes and 4 images give sqrt(1,000,000) = 1000. Negative memory
      // makes sqrt NaN, which casts to 0.
      int sampleSize =  (int) Math.sqrt(getAvailableMemory() / (30.0f * numOfImage));
        
        // A result of 0 or less falls back to the grid limit.
        int sampleSize2 = sampleSize<=0 ? computeLimit(numOfImage, imageSize) :sampleSize;
        // Capping by computeLimit means the result never exceeds one grid cell's side.
        return Math.min(sampleSize2, computeLimit(numOfImage, imageSize));

    }
    
    public static int computeSampleSizeFromMemory(float imageSize) {
        Log.e(TAG, "divider = " + 30.0f);
        // Single image form of the same estimate, with no per-image division.
        int sampleSize =  (int) Math.sqrt(getAvailableMemory() / 30.0f);
        
       // Math.min of an int and a float yields a float, truncated back to int; with no memory
       // estimate, imageSize is returned as is.
       return  (int) (sampleSize>0? Math.min(sampleSize,  imageSize): imageSize);
       
    }

}
