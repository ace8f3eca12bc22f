package app.gallery;

import android.content.Context;

/**
 * A gallery cell: a folder (its name, its image count and a cover image) or, with no folder name,
 * one photo and how many times it is chosen.
 */
public class PhotoFolder {
    public String folderName;
    public int imageCount;
    /**
     * imageCount and selectedCount start at 0; the constructor sets neither.
     */
    public int selectedCount;
    public Context context;
    public long imageId;
    public int orientation;

    public PhotoFolder(Context context, String folderName, long imageId, int orientation) {
        this.context = context;
        this.folderName = folderName;
        this.imageId = imageId;
        this.orientation = orientation;
    }
}
