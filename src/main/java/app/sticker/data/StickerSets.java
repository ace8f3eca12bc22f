package app.sticker.data;

/** The same sticker groups, under the name the frame-selection tabs read. */
public class StickerSets {
    public static int[][] groups = StickerData.stickerSets;
}
