/*
 * A sticker placement that an Android Parcel can carry: the resource id, the nine values of its
 * matrix, and a drawing origin.
 */
package app.sticker;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

/** A placed sticker: its drawable, its matrix in screen coordinates and its drawing origin. */
public class StickerData implements Parcelable {
    public int resId;
    /**
     * Only its nine values cross the Parcel, so the copy that is read back is a new Matrix.
     */
    public Matrix matrix = new Matrix();
    public float posX;
    public float posY;

    public StickerData(int resId) {
        this.resId = resId;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: id, nine matrix floats, posX,
     * posY. Changing one side without the other misreads every later field.
     */
    public StickerData(Parcel in) {
        resId = in.readInt();
        float[] values = new float[9];
        in.readFloatArray(values);
        matrix.setValues(values);
        posX = in.readFloat();
        posY = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resId);
        float[] values = new float[9];
        matrix.getValues(values);
        out.writeFloatArray(values);
        out.writeFloat(posX);
        out.writeFloat(posY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StickerData> CREATOR = new Parcelable.Creator<StickerData>() {
        @Override
        public StickerData createFromParcel(Parcel in) {
            return new StickerData(in);
        }

        @Override
        public StickerData[] newArray(int size) {
            return new StickerData[size];
        }
    };
}
