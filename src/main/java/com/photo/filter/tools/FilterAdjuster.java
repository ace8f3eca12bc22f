/*
 * Turns a 0..100 slider value into one parameter of a GPUImage filter. The constructor picks a
 * lambda once, through adjusterFor, for the filter's concrete type. Each adjust call then maps the
 * percent linearly through range and passes the result to that filter's setter. A filter of any
 * type not checked in adjusterFor gets no lambda, and adjust then does nothing.
 */
package com.photo.filter.tools;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Drives a filter's parameter from the seek bar: adjust(percent) maps 0..100 onto the filter's own
 * range. adjuster is null when the filter has no parameter.
 */
public class FilterAdjuster {
    /**
     * Fixed at construction, so the adjuster keeps targeting the filter instance it was made from.
     */
    public final Adjuster adjuster;

    public FilterAdjuster(GPUImageFilter filter) {
        adjuster = adjusterFor(filter);
    }

    public void adjust(int percent) {
        if (adjuster != null) {
            adjuster.adjust(percent);
        }
    }

    public interface Adjuster {
        void adjust(int percent);
    }

    /**
     * Linear interpolation with no clamping: range(50, 0, 2) gives 1 and range(0, -10, 10) gives
     * -10. A percent of 150 on 0..2 would give 3.
     */
    public static float range(int percent, float start, float end) {
        return (end - start) * percent / 100f + start;
    }

    /**
     * Types are checked in order and the first match wins, so the filter is bound to a single
     * parameter. The lambda captures the cast filter, so later calls change that object's setting
     * directly.
     */
    public static Adjuster adjusterFor(GPUImageFilter filter) {
        if (filter instanceof GPUImageSepiaToneFilter f) return p -> f.setIntensity(range(p, 0f, 2f));
        if (filter instanceof GPUImageHueFilter f) return p -> f.setHue(range(p, 0f, 360f));
        if (filter instanceof GPUImagePixelationFilter f) return p -> f.setPixel(range(p, 1f, 100f));
        if (filter instanceof GPUImageGammaFilter f) return p -> f.setGamma(range(p, 0f, 3f));
        // Colour levels take an int, so the value is truncated: percent 50 gives 49 * 0.5 + 1 =
        // 25.5, which is set as 25.
        if (filter instanceof GPUImagePosterizeFilter f) return p -> f.setColorLevels((int) range(p, 1f, 50f));
        if (filter instanceof GPUImageEmbossFilter f) return p -> f.setIntensity(range(p, 0f, 4f));
        if (filter instanceof GPUImageHighlightShadowFilter f) return p -> f.setShadows(range(p, 0f, 1f));
        if (filter instanceof GPUImageRGBFilter f) return p -> f.setRed(range(p, 0f, 1f));
        if (filter instanceof GPUImageMonochromeFilter f) return p -> f.setIntensity(range(p, 0f, 1f));
        // Temperature spans 2000 to 8000, so the middle of the slider, 50, gives 5000.
        if (filter instanceof GPUImageWhiteBalanceFilter f) return p -> f.setTemperature(range(p, 2000f, 8000f));
        if (filter instanceof GPUImageVignetteFilter f) return p -> f.setVignetteStart(range(p, 0f, 1f));
        if (filter instanceof GPUImageGaussianBlurFilter f) return p -> f.setBlurSize(range(p, 0f, 1f));
        if (filter instanceof GPUImageBulgeDistortionFilter f) return p -> f.setScale(range(p, -1f, 1f));
        if (filter instanceof GPUImageExposureFilter f) return p -> f.setExposure(range(p, -10f, 10f));
        if (filter instanceof GPUImageSwirlFilter f) return p -> f.setAngle(range(p, 0f, 2f));
        // Only the first midtone component follows the slider; the other two are reset to 0 on
        // every call.
        if (filter instanceof GPUImageColorBalanceFilter f) return p -> f.setMidtones(new float[]{range(p, 0f, 1f), 0f, 0f});
        // Only the middle argument moves; the first stays 0 and the last stays 1 on every call.
        if (filter instanceof GPUImageLevelsFilter f) return p -> f.setMin(0f, range(p, 0f, 1f), 1f);
        return null;
    }
}
