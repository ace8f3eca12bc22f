/*
 * Checks the filter factory and FilterAdjuster against the GPUImage library. Each FilterType, in
 * declaration order, must build a fresh filter of the class named at the same index of CLASSES,
 * and ADJUSTABLE at that index says whether the adjuster finds a parameter to drive. Private
 * fields of the filters are read by reflection to see where a 0 to 100 percent lands in each
 * filter's range. A last test checks the size and sample colours of the identity lookup bitmap.
 */
package com.photo.filter.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import photo.filters.FilterFactory;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterToolsTest {
    /**
     * CLASSES and ADJUSTABLE are parallel to FilterType.values(), with 25 entries each, so
     * reordering the enum means reordering both arrays.
     */
    static final String[] CLASSES = {"SepiaTone", "Hue", "Pixelation", "Grayscale", "Gamma", "Posterize", "Emboss",
            "HighlightShadow", "RGB", "Monochrome", "WhiteBalance", "Vignette", "ToneCurve", "Lookup", "GaussianBlur",
            "Dilation", "Kuwahara", "RGBDilation", "Toon", "BulgeDistortion", "Exposure", "Swirl", "FalseColor",
            "ColorBalance", "Levels"};
    static final boolean[] ADJUSTABLE = {true, true, true, false, true, true, true, true, true, true, true, true,
            false, false, true, false, false, false, false, true, true, true, false, true, true};

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, so the named
     * field must be declared on that filter class.
     */
    static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void eachTypeGivesANewFilterOfItsClassWithAnAdjusterWhenItHasAParameter() {
        FilterType[] types = FilterType.values();
        assertEquals(25, types.length);
        for (int i = 0; i < types.length; i++) {
            GPUImageFilter filter = FilterFactory.createFilter(RuntimeEnvironment.getApplication(), types[i]);
            assertEquals(types[i].name(), "GPUImage" + CLASSES[i] + "Filter", filter.getClass().getSimpleName());
            // Two calls for the same type must not return one shared instance.
            assertNotSame(filter, FilterFactory.createFilter(RuntimeEnvironment.getApplication(), types[i]));
            assertEquals(types[i].name(), ADJUSTABLE[i], new FilterAdjuster(filter).adjuster != null);
        }
        // With a null filter the adjuster holds nothing, and adjust must still return without
        // throwing.
        assertNull(new FilterAdjuster(null).adjuster);
        new FilterAdjuster(null).adjust(50);
    }

    @Test
    public void theAdjusterMapsPercentOntoTheFiltersRange() throws Exception {
        GPUImageHueFilter hue = new GPUImageHueFilter();
        FilterAdjuster hueAdjuster = new FilterAdjuster(hue);
        // The hue range is linear from 0 at 0 percent to 360 at 100 percent.
        hueAdjuster.adjust(0);
        assertEquals(0f, (float) field(hue, "hue"), 0.001f);
        hueAdjuster.adjust(100);
        assertEquals(360f, (float) field(hue, "hue"), 0.001f);

        GPUImageExposureFilter exposure = new GPUImageExposureFilter();
        new FilterAdjuster(exposure).adjust(25);
        // A single point of the exposure mapping: 25 percent gives -5, so the range reaches below
        // zero.
        assertEquals(-5f, (float) field(exposure, "exposure"), 0.001f);

        GPUImagePosterizeFilter posterize = new GPUImagePosterizeFilter();
        new FilterAdjuster(posterize).adjust(100);
        // 100 percent sets 50 colour levels; 50 percent on levels puts the red midpoint at 0.5.
        assertEquals(50, (int) field(posterize, "colorLevels"));

        GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
        new FilterAdjuster(levels).adjust(50);
        assertEquals(0.5f, ((float[]) field(levels, "mid"))[0], 0.001f);
    }

    @Test
    public void theLookupTableLeavesColoursAsTheyAre() {
        Bitmap lookup = FilterFactory.identityLookup();
        // 512 pixels across holds eight 64-pixel tiles per row.
        assertEquals(512, lookup.getWidth());
        assertNotNull(lookup);
        // Blue picks the tile; red runs along x and green along y inside it.
        assertEquals(0xFFFFFFFF, lookup.getPixel(511, 511));
        assertEquals(0xFF000000, lookup.getPixel(0, 0));
        // Pixel (127, 4) lies in the second tile at x offset 63 and y offset 4. Red is therefore
        // 255, green is 4×255/63 = 16, and blue for tile 1 is 255/63 = 4.
        assertEquals(0xFFFF0000 | (4 * 255 / 63 << 8) | (255 / 63), lookup.getPixel(64 + 63, 4));
    }
}
