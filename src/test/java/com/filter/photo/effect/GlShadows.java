/*
 * Robolectric shadows for GPUImage and GPUImageView, installed through the @Config on
 * EffectsScreensTest, turn each GL-backed call into a no-op or into plain bitmap copying. Code
 * under test can therefore build filters and ask for filtered bitmaps without a GL context, and
 * the view shadow keeps what it was given so tests can read it back.
 */
package com.filter.photo.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test shadows for GPUImage's GL calls, which cannot run under Robolectric: rendering hands the
 * image back unfiltered, and the view keeps its image and filter.
 */
public class GlShadows {

    @Implements(GPUImage.class)
    public static class ShadowGPUImage {
        /**
         * This replaces the constructor body, so creating a GPUImage does no setup of its own.
         */
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setFilter(GPUImageFilter filter) {
        }

        @Implementation
        protected void setGLSurfaceView(GLSurfaceView view) {
        }

        @Implementation
        protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
            // The copy is mutable and a new object, which lets callers tell the result apart from
            // the input with assertNotSame.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }

    @Implements(GPUImageView.class)
    public static class ShadowGPUImageView extends ShadowViewGroup {
        /**
         * The three fields are public so that tests reach them through Shadow.extract. The image
         * and the filter are the last values set, and renders counts the calls to requestRender.
         */
        public Bitmap image;
        public GPUImageFilter filter;
        public int renders;

        @Implementation
        protected void setRatio(float ratio) {
        }

        @Implementation
        protected void setImage(Bitmap bitmap) {
            image = bitmap;
        }

        @Implementation
        protected void setFilter(GPUImageFilter filter) {
            this.filter = filter;
        }

        @Implementation
        protected void requestRender() {
            renders++;
        }

        @Implementation
        protected Bitmap capture() {
            // capture copies the stored image, so it needs setImage to have run first, or image is
            // null.
            return image.copy(Bitmap.Config.ARGB_8888, true);
        }
    }
}
