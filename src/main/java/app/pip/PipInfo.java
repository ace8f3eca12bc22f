package app.pip;

/**
 * One picture-in-picture frame: the offset of its photo, its mask and frame drawables, and the
 * thumbnail drawable that the frame list shows.
 */
public class PipInfo {
    public float offsetX;
    public float offsetY;
    public int maskId;
    public int frameId;
    public int thumbId;
    
    public PipInfo(float offsetX, float offsetY, int maskId, int frameId, int thumbId) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.maskId = maskId;
        this.frameId = frameId;
        this.thumbId = thumbId;
    }
}
