package app.pip;

/**
 * Placement of one picture-in-picture item. offsetX and offsetY are coordinates, and frameIndex is
 * passed to setImageResource as a drawable id.
 */
public class PipInfo {
    public float offsetX;
    public float offsetY;
    public int width;
    public int height;
    public int frameIndex;
    
    public PipInfo(float offsetX, float offsetY, int width, int height, int frameIndex) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.frameIndex = frameIndex;
    }
}
