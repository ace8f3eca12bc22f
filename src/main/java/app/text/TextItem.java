package app.text;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

/**
 * A text drawn over the photo at (x, y) through its matrix, which is in screen coordinates. The
 * matrix and paint are kept through serialisation by their values; the font by its asset path.
 */
public class TextItem implements Serializable {
    /** The typefaces loaded so far, by asset path, so that a restored text gets its font back. */
    public static final HashMap<String, Typeface> typefaces = new HashMap<>();

    public String text;
    public float x, y;
    public String fontPath;
    /**
     * Transient because Paint and Matrix are not Serializable; writeObject and readObject carry
     * their values.
     */
    public transient Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public transient Matrix matrix = new Matrix();

    public TextItem(String text) {
        this.text = text;
    }

    public void applyMatrix(Matrix m) {
        matrix.postConcat(m);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        float[] values = new float[9];
        matrix.getValues(values);
        out.writeObject(values);
        // Only colour and text size are kept; other paint settings return to their defaults.
        out.writeInt(paint.getColor());
        // The order here must match readObject: matrix values, colour, text size.
        out.writeFloat(paint.getTextSize());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        matrix = new Matrix();
        matrix.setValues((float[]) in.readObject());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(in.readInt());
        paint.setTextSize(in.readFloat());
        // Finds only typefaces already loaded in this process; otherwise the default font is used.
        paint.setTypeface(typefaces.get(fontPath));
    }
}
