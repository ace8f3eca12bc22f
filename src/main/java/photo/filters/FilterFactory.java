/*
 * Maps each supported FilterType to a newly built GPUImage filter made with its no-argument
 * constructor. Only the lookup entry is configured further, with a table generated in code by
 * identityLookup. Callers get a new object on every call, so changing one filter's parameters does
 * not affect another.
 */
package photo.filters;

import android.content.Context;
import android.graphics.Bitmap;

import com.photo.filter.tools.FilterType;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/** Makes a new GPUImage filter for each FilterType. */
public class FilterFactory {

    /**
     * A type without a case throws IllegalArgumentException, and a null type throws
     * NullPointerException from the switch itself. A new FilterType therefore needs a case here
     * before it can be used.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case SEPIA: return new GPUImageSepiaToneFilter();
            case HUE: return new GPUImageHueFilter();
            case PIXELATION: return new GPUImagePixelationFilter();
            case GRAYSCALE: return new GPUImageGrayscaleFilter();
            case GAMMA: return new GPUImageGammaFilter();
            case POSTERIZE: return new GPUImagePosterizeFilter();
            case EMBOSS: return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
            case RGB: return new GPUImageRGBFilter();
            case MONOCHROME: return new GPUImageMonochromeFilter();
            case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
            case VIGNETTE: return new GPUImageVignetteFilter();
            case TONE_CURVE: return new GPUImageToneCurveFilter();
            case LOOKUP_AMATORKA:
                // The lookup filter needs its table bitmap before use; here it gets the generated
                // identity table.
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                lookup.setBitmap(identityLookup());
                return lookup;
            case GAUSSIAN_BLUR: return new GPUImageGaussianBlurFilter();
            case DILATION: return new GPUImageDilationFilter();
            case KUWAHARA: return new GPUImageKuwaharaFilter();
            case RGB_DILATION: return new GPUImageRGBDilationFilter();
            case TOON: return new GPUImageToonFilter();
            case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
            case EXPOSURE: return new GPUImageExposureFilter();
            case SWIRL: return new GPUImageSwirlFilter();
            case FALSE_COLOR: return new GPUImageFalseColorFilter();
            case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
            case LEVELS_FILTER_MIN: return new GPUImageLevelsFilter();
            default: throw new IllegalArgumentException("No filter for " + type);
        }
    }

    /**
     * The 512x512 lookup table that leaves every colour as it is: 8x8 tiles of 64x64, blue picks the
     * tile, red runs along x and green along y inside it.
     */
    public static Bitmap identityLookup() {
        // One int per pixel, stored row by row, in the ARGB order that createBitmap expects.
        int[] pixels = new int[512 * 512];
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                // Scales 0..63 onto 0..255 with integer division: x = 0 gives 0, x = 32 gives 8160
                // / 63 = 129, and x = 63 gives 255.
                int red = (x % 64) * 255 / 63;
                int green = (y % 64) * 255 / 63;
                // The tile index, row times 8 plus column, runs 0..63 and is scaled like red. At x
                // = 100, y = 200 the tile is 3 * 8 + 1 = 25, so blue is 6375 / 63 = 101.
                int blue = ((y / 64) * 8 + x / 64) * 255 / 63;
                // Alpha is forced to 0xFF so every entry is opaque. Each channel is at most 255,
                // so the shifted values never overlap.
                pixels[y * 512 + x] = 0xFF000000 | (red << 16) | (green << 8) | blue;
            }
        }
        // A new array and bitmap are made on every call, so each lookup filter gets its own
        // 512x512 table.
        return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
    }
}
