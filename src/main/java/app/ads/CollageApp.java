package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * State shared by the screens: the output folder, the display size the menus measure, the side
 * menu's texts and promo entries, the wishes screens' modes, and the network check.
 */
public class CollageApp {
    /** Where every screen saves its images; set at class load, before any reader. */
    public static File collageFolder = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Birthday Photo Collage");

    /**
     * The display size in pixels that the menus measure; both are zero until a screen sets them.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static Bitmap cachedBitmap;

    /**
     * A store URI that searches for "photo collage"; %20 is an encoded space.
     */
    public static String marketUrl = "market://search?q=photo%20collage";
    public static String appName = "Birthday Photo Collage";

    /** The wishes categories' mode: "0" passes the text flag on to the list, "1" does not. */
    public static String categoryMode = "0";
    /** Set while a wish is picked for a card's text; the list then returns the wish in pickedStatus. */
    public static boolean pickMode;
    public static String pickedStatus;

    /**
     * Each promo entry is a title, a description, a package name, a banner and an icon; every
     * banner and icon is currently the same pair of drawables.
     */
    public static String textCollageTitle = "Text Collage";
    public static String textCollageDescription = "Write on your photos and make collages with words.";
    public static String textCollagePackage = "com.example.text.collage";
    public static int textCollageBanner = R.drawable.promo_banner;
    public static int textCollageIcon = R.drawable.promo_icon;

    public static String collage3dTitle = "3D Collage";
    public static String collage3dDescription = "Put your photos in 3D frames.";
    public static String collage3dPackage = "com.example.collage3d";
    public static int collage3dBanner = R.drawable.promo_banner;
    public static int collage3dIcon = R.drawable.promo_icon;

    public static String crazySnapTitle = "Crazy Snap";
    public static String crazySnapDescription = "Funny stickers and effects for your selfies.";
    public static String crazySnapPackage = "com.example.crazysnap";
    public static int crazySnapBanner = R.drawable.promo_banner;
    public static int crazySnapIcon = R.drawable.promo_icon;

    public static String creativeCollageTitle = "Creative Collage";
    public static String creativeCollageDescription = "Grids, shapes and backgrounds for many photos.";
    public static String creativeCollagePackage = "com.example.creative.collage";
    public static int creativeCollageBanner = R.drawable.promo_banner;
    public static int creativeCollageIcon = R.drawable.promo_icon;

    public static String hdFrameTitle = "HD Frames";
    public static String hdFrameDescription = "Sharp photo frames for every day.";
    public static String hdFramePackage = "com.example.hd.frames";
    public static int hdFrameBanner = R.drawable.promo_banner;
    public static int hdFrameIcon = R.drawable.promo_icon;

    public static String selfieCollageTitle = "Selfie Collage";
    public static String selfieCollageDescription = "Collages made for selfies.";
    public static String selfieCollagePackage = "com.example.selfie.collage";
    public static int selfieCollageBanner = R.drawable.promo_banner;
    public static int selfieCollageIcon = R.drawable.promo_icon;

    /** The floating promo image's app. */
    public static String crazySnapTitle2 = crazySnapTitle;
    /**
     * These copy the crazySnap values when the class loads, so a later change to the crazySnap
     * fields is not carried over here.
     */
    public static String crazySnapDescription2 = crazySnapDescription;
    public static String crazySnapPackage2 = crazySnapPackage;
    public static int crazySnapBanner2 = crazySnapBanner;
    public static int crazySnapIcon2 = crazySnapIcon;

    /**
     * True only when an active network reports itself connected; false when the service or the
     * network info is missing.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Writes the image as a JPEG named by the time into collageFolder; null, with a message, when it cannot. */
    public static File saveToCollageFolder(Context context, Bitmap image) {
        // The name is the current time in milliseconds, so two saves in the same millisecond share
        // a name and the second overwrites the first.
        File file = new File(collageFolder, System.currentTimeMillis() + ".jpg");
        // The first save creates the folder. The result is not checked: a folder that cannot be
        // made shows up as the IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 of 100. The stream is closed by try-with-resources on both paths.
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            // The caller gets null and must not use the file.
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
