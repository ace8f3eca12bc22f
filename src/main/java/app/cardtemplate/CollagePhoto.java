package app.cardtemplate;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * A photo on the card: drawn at its centre with its scale and angle, clipped to its slot's path
 * when it has one. onTop photos lie over the frame.
 */
public class CollagePhoto {
    public Bitmap bitmap;
    public int bitmapWidth, bitmapHeight;
    public Path clipPath;
    public boolean onTop;
    public boolean selected;
    public boolean skipClamp;
    public float centerX, centerY, scale = 1f, angle;
    /** The right and bottom edges, the display size, and the left and top edges, for the clamp. */
    public float minX, maxX, minY, maxY, offsetX, offsetY;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CollagePhoto(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Takes the display size the clamp keeps the photo inside. */
    public void loadBitmap(Resources resources) {
        // Only the display size goes into maxX and maxY; transform sets the other four bounds.
        maxX = resources.getDisplayMetrics().widthPixels;
        maxY = resources.getDisplayMetrics().heightPixels;
    }

    public void reload(Resources resources) {
        loadBitmap(resources);
    }

    /**
     * Puts the photo's centre at (px, py) with the given scale and angle; a scale of 0 is taken
     * from the bounds left..right over the bitmap's width.
     */
    public void transform(float px, float py, float scaleX, float scaleY, float angle, float left, float right, float top, float bottom) {
        centerX = px;
        centerY = py;
        // A scale of 0 means fit the bounds' width. For example, bounds 0..600 over a
        // 300-pixel-wide bitmap give 2.
        scale = scaleX != 0 ? scaleX : (right - left) / bitmap.getWidth();
        this.angle = angle;
        // These are the edges of the scaled, unrotated bitmap around the centre. For example,
        // centre 300, width 300 and scale 2 give 0 and 600.
        offsetX = px - bitmap.getWidth() * scale / 2;
        minX = px + bitmap.getWidth() * scale / 2;
        offsetY = py - bitmap.getHeight() * scale / 2;
        minY = py + bitmap.getHeight() * scale / 2;
    }

    public Matrix matrix() {
        Matrix matrix = new Matrix();
        // The order matters: the bitmap's centre moves to the origin, then it is scaled, rotated
        // about that centre, and moved to (centerX, centerY). Matrix takes degrees, and angle is
        // in radians.
        matrix.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate((float) Math.toDegrees(angle));
        matrix.postTranslate(centerX, centerY);
        return matrix;
    }

    public boolean containsPoint(float x, float y) {
        if (clipPath != null) {
            // The slot test comes first. The path becomes a region clipped to its bounds widened
            // by one pixel, and the touch is truncated to whole pixels.
            RectF bounds = new RectF();
            clipPath.computeBounds(bounds, true);
            Region region = new Region();
            region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right + 1, (int) bounds.bottom + 1));
            if (!region.contains((int) x, (int) y)) {
                return false;
            }
        }
        Matrix inverse = new Matrix();
        // The touch is mapped back into bitmap pixels, so scale and rotation count. At scale 0 the
        // matrix cannot be inverted, so inverse stays the identity.
        matrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    public void draw(Canvas canvas) {
        // save and restore keep the clip to this photo alone.
        canvas.save();
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        canvas.drawBitmap(bitmap, matrix(), paint);
        canvas.restore();
    }
}
