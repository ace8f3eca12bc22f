/*
 * Holds one piece of text placed on a canvas, with its box edges, color, background color and
 * rotation. updateBounds places that box from a given rectangle and the screen size, clamping and
 * rejecting positions near the edges. It also sets the paint's size, color and font. draw rotates
 * the canvas about the box center, fills the background and then paints the text on the box's
 * bottom edge as its baseline. updateBounds must run before the first draw for the text size to
 * take effect.
 */
package app.cardtemplate;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

public class TextSticker {
	
	public Paint paint = new Paint();
	public float textLeft;
	/**
	 * Top of the box; the background fill starts here.
	 */
	public float textTop;
	public float textRight;
	/**
	 * Used as the text baseline when drawing.
	 */
	public float textBottom;
	public int width;
	public int height;
	/**
	 * Overwritten by the constructor's textSize argument.
	 */
	public float textSize = 30f;
	
	public String fontPath = null;
	public Context context;
	public int color;
	/**
	 * In radians; draw converts it to degrees.
	 */
	public float rotation;
	/**
	 * True until the first updateBounds call, which skips clamping.
	 */
	public boolean firstLayout;
	public int screenWidth;
	public int screenHeight;
	public float anchorX;
	public float anchorY;
	public float skewY;
	public float skewX;
	public String text;
	/** The colour behind the text, with its opacity; 0 for none. */
	public int backgroundColor;

	/**
	 * The paint's text size is not set here; it is set in updateBounds.
	 */
	public TextSticker(String text, String name, int textSize, int color, String charset,
			Resources resources, Context context) {
		paint.setTypeface(loadFont(fontPath));
		this.color = color;
		this.text = text;
		this.firstLayout = true;
		this.context = context;
		this.textSize = textSize;
		updateScreenSize(resources);

	}

	public void draw(Canvas canvas, Rect clipBounds) {
  	canvas.save();
		
		canvas.clipRect(clipBounds);
		// The rotation center uses the box before textRight is measured again below.
		float x = (textRight + textLeft) / 2;
		float y = (textBottom + textTop) / 2;

		paint.setColor(color);
		// Measures again so the background width matches the current text, e.g. left 50 and width
		// 120 give right 170.
		textRight = textLeft + paint.measureText(text);

		canvas.translate(x, y);
		// Converts radians to degrees, e.g. a rotation of 1.5707964 gives 90.
		canvas.rotate(rotation * 180 / 3.1415927f);
		canvas.translate(-x, -y);
		paint.setColor(backgroundColor);
		// Extends the fill below the baseline by the descent so descenders are covered, and
		// backgroundColor 0 leaves it transparent.
		canvas.drawRect(textLeft, textTop, textRight, textBottom + paint.descent(), paint);
		paint.setColor(color);
		canvas.drawText(text, textLeft, textBottom, paint);
		canvas.restore();
	}

	public void updateBounds(Resources resources, RectF bounds) {
		updateScreenSize(resources);
		float centerX = bounds.centerX();
		float centerY = bounds.centerY();
		width = (int) bounds.width();
		height = (int) bounds.height();
		// The first layout keeps the rectangle's center, while later calls move the center 100px
		// inside the edge the text has passed, e.g. screenWidth 1080 and textLeft 1000 give
		// centerX 980.
		if (firstLayout) {
			firstLayout = false;
		} else {
			if (textRight < 100)
				centerX = 100;
			else if (textLeft > screenWidth - 100)
				centerX = screenWidth - 100;
			if (textBottom < 100)
				centerY = 100;
			else if (textTop > screenHeight - 100)
				centerY = screenHeight - 100;
		}
		float left = bounds.left;
		float right = bounds.right;
		float top = bounds.top;
		float bottom = bounds.bottom;
		// Both offsets are always 0, so an all-zero rectangle shrinks to a point at the chosen
		// center.
		float dx = (width / 2) * 0;
		float dy = (height / 2) * 0;
		if (left == 0 && right == 0 && top == 0 && bottom == 0) {
			left = centerX - dx;
			top = centerY - dy;
			right = centerX + dx;
			bottom = centerY + dy;
		}
		// keep the text at least 100px inside the screen
		if (left > screenWidth - 100 || right < 100 || top > screenHeight - 100
				|| bottom < 100)
			return;
		// Reached only when the box is inside the margins, and it clears rotation and skew.
		anchorX = centerX;
		anchorY = centerY;
		skewX = 0;
		skewY = 0;
		rotation = 0;
		textLeft = left;
		textTop = top;
		paint.setTextSize(textSize * 1);
		// Width comes from the size set just above, so textRight always matches the text.
		textRight = textLeft + paint.measureText(text);
		textBottom = bottom;
		paint.setColor(color);
		paint.setTypeface(loadFont(fontPath));

	}

	/**
	 * Sorts the display size by orientation, e.g. 1080 by 2340 in landscape gives screenWidth 2340
	 * and screenHeight 1080.
	 */
	public final void updateScreenSize(Resources resources) {
		DisplayMetrics dm = resources.getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int orientation = resources.getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			screenWidth = Math.max(width, height);
			screenHeight = Math.min(width, height);
		} else {
			screenWidth = Math.min(width, height);
			screenHeight = Math.max(width, height);
		}
	}

	/**
	 * Tries the path as a file, then as an asset, and returns null if both fail, which leaves the
	 * paint's default typeface.
	 */
	private Typeface loadFont(String path) {
		try {
			return Typeface.createFromFile(path);
		} catch (Exception ignore) {
			try {
				AssetManager assets = context.getAssets();
				return Typeface.createFromAsset(assets, fontPath);
			} catch (Exception ingore) {
				return null;
			}
		}
	}
}
