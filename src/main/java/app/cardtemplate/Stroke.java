package app.cardtemplate;

import android.graphics.Path;
import android.graphics.Paint;

/** A finished freehand stroke with the width and colour it was drawn in. */
public class Stroke {
    /**
     * The path and paint are held as given, so later changes to them show in this stroke.
     */
    public Path path;
    public int width;
    public int color;
    public Paint paint;

    public Stroke(Path path, int width, int color, Paint paint) {
        this.path = path;
        this.width = width;
        this.color = color;
        this.paint = paint;
    }
}
