package app.cardtemplate;

import android.content.res.Resources;
import android.graphics.Bitmap;

/** A sticker on the card: a photo that lies over the frame and is placed where it is put. */
public class ImageSticker extends CollagePhoto {
    public boolean isBackground;
    public boolean isSticker;

    public ImageSticker(Bitmap bitmap, Resources resources) {
        super(bitmap);
        onTop = true;
        // Stickers are kept out of the clamp and drawn over the frame; loadBitmap still records
        // the display size.
        skipClamp = true;
        loadBitmap(resources);
    }
}
