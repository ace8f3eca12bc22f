/*
 * Maps each of 55 showcase drawables to a polygon list and to a single {x, y} pair. showcaseIds
 * lists the drawables in order, and frameSizes holds one pair per drawable at the same index, so
 * showcaseN reads frameSizes[N-1]. Shapes are not stored per drawable: a static initializer fills
 * one slot with a full 600 by 600 square, and getFrameShape returns that same array for every
 * known id. Both lookups go through switches over drawable ids and return null for anything else.
 * A new showcase therefore needs an id entry, a frameSizes row and a case in each switch.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * The id list, the shapes and getFrameShape are static and usable without an object. frameSizes
 * and getAnchorPoints are per instance, so a caller must hold an object of this class to read the
 * pairs.
 */
public class ShowcaseFrames extends Application {
	/**
	 * 55 drawable ids in numeric order, where position k matches frameSizes row k. The switches
	 * below repeat this mapping case by case rather than searching this array, so reordering this
	 * array alone changes nothing they return.
	 */
	public static final int[] showcaseIds={
        R.drawable.showcase1,
        R.drawable.showcase2,
        R.drawable.showcase3,
        R.drawable.showcase4,
        R.drawable.showcase5,
        R.drawable.showcase6,
        R.drawable.showcase7,
        R.drawable.showcase8,
        R.drawable.showcase9,
        R.drawable.showcase10,
        R.drawable.showcase11,
        R.drawable.showcase12,
        R.drawable.showcase13,
        R.drawable.showcase14,
        R.drawable.showcase15,
        R.drawable.showcase16,
        R.drawable.showcase17,
        R.drawable.showcase18,
        R.drawable.showcase19,
        R.drawable.showcase20,
        R.drawable.showcase21,
        R.drawable.showcase22,
        R.drawable.showcase23,
        R.drawable.showcase24,
        R.drawable.showcase25,
        R.drawable.showcase26,
        R.drawable.showcase27,
        R.drawable.showcase28,
        R.drawable.showcase29,
        R.drawable.showcase30,
        R.drawable.showcase31,
        R.drawable.showcase32,
        R.drawable.showcase33,
        R.drawable.showcase34,
        R.drawable.showcase35,
        R.drawable.showcase36,
        R.drawable.showcase37,
        R.drawable.showcase38,
        R.drawable.showcase39,
        R.drawable.showcase40,
        R.drawable.showcase41,
        R.drawable.showcase42,
        R.drawable.showcase43,
        R.drawable.showcase44,
        R.drawable.showcase45,
        R.drawable.showcase46,
        R.drawable.showcase47,
        R.drawable.showcase48,
        R.drawable.showcase49,
        R.drawable.showcase50,
        R.drawable.showcase51,
        R.drawable.showcase52,
        R.drawable.showcase53,
        R.drawable.showcase54,
        R.drawable.showcase55,
	};

	/**
	 * Each row holds exactly one pair, matching the single polygon that every showcase receives
	 * from getFrameShape. Values differ per drawable: showcase3 has {427,338} and showcase22 has
	 * {336,151}. Many rows are {300,300}, the center of the 600 by 600 square that frameShapes[0]
	 * outlines.
	 */
	public final float[][][] frameSizes={
    {  	{300,300}},	//  1 showcase1
    {  	{300,300}},	//  2 showcase2 
    {  	{427,338}},	//  3 showcase3 
    {  	{300,300}},	//  4 showcase4 
    {  	{300,300}},	//  5 showcase5 
    {  	{296,370}},	//  6 showcase6 
    {  	{178,280}},	//  7 showcase7 
    {  	{300,300}},	//  8 showcase8 
    {  	{413,352}},	//  9 showcase9 
    {  	{300,325}},	// 10 showcase10
    {  	{300,362}},	// 11 showcase11
    {  	{421,272}},	// 12 showcase12
    {  	{360,313}},	// 13 showcase13
    {  	{293,378}},	// 14 showcase14
    {  	{299,334}},	// 15 showcase15
    {  	{293,287}},	// 16 showcase16
    {  	{300,300}},	// 17 showcase17
    {  	{300,300}},	// 18 showcase18
    {  	{156,362}},	// 19 showcase19
    {  	{165,302}},	// 20 showcase20
    {  	{300,300}},	// 21 showcase21
    {  	{336,151}},	// 22 showcase22
    {  	{300,300}},	// 23 showcase23
    {  	{293,336}},	// 24 showcase24
    {  	{307,300}},	// 25 showcase25
    {  	{292,270}},	// 26 showcase26
    {  	{300,300}},	// 27 showcase27
    {  	{186,319}},	// 28 showcase28
    {  	{301,266}},	// 29 showcase29
    {  	{200,340}},	// 30 showcase30
    {  	{300,300}},	// 31 showcase31
    {  	{310,262}},	// 32 showcase32
    {  	{300,300}},	// 33 showcase33
    {  	{219,319}},	// 34 showcase34
    {  	{300,293}},	// 35 showcase35
    {  	{332,281}},	// 36 showcase36
    {  	{300,300}},	// 37 showcase37
    {  	{306,260}},	// 38 showcase38
    {  	{300,300}},	// 39 showcase39
    {  	{306,421}},	// 40 showcase40
    {  	{303,291}},	// 41 showcase41
    {  	{300,300}},	// 42 showcase42
    {  	{294,283}},	// 43 showcase43
    {  	{300,300}},	// 44 showcase44
    {  	{300,300}},	// 45 showcase45
    {  	{300,300}},	// 46 showcase46
    {  	{300,313}},	// 47 showcase47
    {  	{300,300}},	// 48 showcase48
    {  	{449,309}},	// 49 showcase49
    {  	{301,365}},	// 50 showcase50
    {  	{300,300}},	// 51 showcase51
    {  	{294,474}},	// 52 showcase52
    {  	{393,207}},	// 53 showcase53
    {  	{300,380}},	// 54 showcase54
    {  	{300,271}},	// 55 showcase55
};

	// One slot per showcase; only the first is filled, all showcases share it
	public static final float[][][][] frameShapes = new float[55][][][];

	static {
		// Runs once when the class is initialised, and the JVM does this before any static method
		// such as getFrameShape executes, so that method never sees slot 0 empty. The polygon is
		// the square {0,0}, {600,0}, {600,600}, {0,600}, closed by repeating {0,0} in the same way
		// as the card shapes.
		frameShapes[0] = new float[][][] {
        //----- 1 showcase1-----------------
        { //Boundary
          {0,0},{600,0},{600,600},{0,600},
          {0,0}
        }
    };
	}

/**
 * Returns frameShapes[0] for each of the 55 showcase ids, so every showcase gets the same array
 * object. Because it is returned directly and not copied, a change made through one result is seen
 * by all showcases and by all later calls. Unlike the frameSizes lookup, the index here does not
 * follow the showcase number.
 */
public static float[][][] getFrameShape(int resId)
    {
        // Each case names one id explicitly. An id missing from this switch falls to default and
        // returns null, even if it appears in showcaseIds.
        switch (resId) {
            // Slot 0 is the only slot the static block fills, which is why this case and every
            // case below name index 0 rather than the showcase's own position.
            case R.drawable.showcase1:
                return frameShapes[0];
            case R.drawable.showcase2:
                return frameShapes[0];
            case R.drawable.showcase3:
                return frameShapes[0];
            case R.drawable.showcase4:
                return frameShapes[0];
            case R.drawable.showcase5:
                return frameShapes[0];
            case R.drawable.showcase6:
                return frameShapes[0];
            case R.drawable.showcase7:
                return frameShapes[0];
            case R.drawable.showcase8:
                return frameShapes[0];
            case R.drawable.showcase9:
                return frameShapes[0];
            case R.drawable.showcase10:
                return frameShapes[0];
            case R.drawable.showcase11:
                return frameShapes[0];
            case R.drawable.showcase12:
                return frameShapes[0];
            case R.drawable.showcase13:
                return frameShapes[0];
            case R.drawable.showcase14:
                return frameShapes[0];
            case R.drawable.showcase15:
                return frameShapes[0];
            case R.drawable.showcase16:
                return frameShapes[0];
            case R.drawable.showcase17:
                return frameShapes[0];
            case R.drawable.showcase18:
                return frameShapes[0];
            case R.drawable.showcase19:
                return frameShapes[0];
            case R.drawable.showcase20:
                return frameShapes[0];
            case R.drawable.showcase21:
                return frameShapes[0];
            case R.drawable.showcase22:
                return frameShapes[0];
            case R.drawable.showcase23:
                return frameShapes[0];
            case R.drawable.showcase24:
                return frameShapes[0];
            case R.drawable.showcase25:
                return frameShapes[0];
            case R.drawable.showcase26:
                return frameShapes[0];
            case R.drawable.showcase27:
                return frameShapes[0];
            case R.drawable.showcase28:
                return frameShapes[0];
            case R.drawable.showcase29:
                return frameShapes[0];
            case R.drawable.showcase30:
                return frameShapes[0];
            case R.drawable.showcase31:
                return frameShapes[0];
            case R.drawable.showcase32:
                return frameShapes[0];
            case R.drawable.showcase33:
                return frameShapes[0];
            case R.drawable.showcase34:
                return frameShapes[0];
            case R.drawable.showcase35:
                return frameShapes[0];
            case R.drawable.showcase36:
                return frameShapes[0];
            case R.drawable.showcase37:
                return frameShapes[0];
            case R.drawable.showcase38:
                return frameShapes[0];
            case R.drawable.showcase39:
                return frameShapes[0];
            case R.drawable.showcase40:
                return frameShapes[0];
            case R.drawable.showcase41:
                return frameShapes[0];
            case R.drawable.showcase42:
                return frameShapes[0];
            case R.drawable.showcase43:
                return frameShapes[0];
            case R.drawable.showcase44:
                return frameShapes[0];
            case R.drawable.showcase45:
                return frameShapes[0];
            case R.drawable.showcase46:
                return frameShapes[0];
            case R.drawable.showcase47:
                return frameShapes[0];
            case R.drawable.showcase48:
                return frameShapes[0];
            case R.drawable.showcase49:
                return frameShapes[0];
            case R.drawable.showcase50:
                return frameShapes[0];
            case R.drawable.showcase51:
                return frameShapes[0];
            case R.drawable.showcase52:
                return frameShapes[0];
            case R.drawable.showcase53:
                return frameShapes[0];
            case R.drawable.showcase54:
                return frameShapes[0];
            case R.drawable.showcase55:
                return frameShapes[0];
            // Ids outside the 55 showcases, such as card drawables, return null, and callers must
            // handle that.
            default:
                return null;
        }
    }
	



			
	/**
	 * Resolves showcaseN to frameSizes[N-1] and returns that row, a one-element array holding a
	 * single {x, y} pair. Example: R.drawable.showcase9 gives {{413,352}}. Like getFrameShape, it
	 * returns the stored array, so a caller's writes change the table for later lookups.
	 */
	public final float[][] getAnchorPoints(int resId)
    {
        // The cases follow the showcase numbers, so case showcaseN must return index N-1. An index
        // off by one would pair a drawable with its neighbour's coordinates.
        switch (resId) {
            case R.drawable.showcase1:
                return frameSizes[0];
            case R.drawable.showcase2:
                return frameSizes[1];
            case R.drawable.showcase3:
                return frameSizes[2];
            case R.drawable.showcase4:
                return frameSizes[3];
            case R.drawable.showcase5:
                return frameSizes[4];
            case R.drawable.showcase6:
                return frameSizes[5];
            case R.drawable.showcase7:
                return frameSizes[6];
            case R.drawable.showcase8:
                return frameSizes[7];
            case R.drawable.showcase9:
                return frameSizes[8];
            case R.drawable.showcase10:
                return frameSizes[9];
            case R.drawable.showcase11:
                return frameSizes[10];
            case R.drawable.showcase12:
                return frameSizes[11];
            case R.drawable.showcase13:
                return frameSizes[12];
            case R.drawable.showcase14:
                return frameSizes[13];
            case R.drawable.showcase15:
                return frameSizes[14];
            case R.drawable.showcase16:
                return frameSizes[15];
            case R.drawable.showcase17:
                return frameSizes[16];
            case R.drawable.showcase18:
                return frameSizes[17];
            case R.drawable.showcase19:
                return frameSizes[18];
            case R.drawable.showcase20:
                return frameSizes[19];
            case R.drawable.showcase21:
                return frameSizes[20];
            case R.drawable.showcase22:
                return frameSizes[21];
            case R.drawable.showcase23:
                return frameSizes[22];
            case R.drawable.showcase24:
                return frameSizes[23];
            case R.drawable.showcase25:
                return frameSizes[24];
            case R.drawable.showcase26:
                return frameSizes[25];
            case R.drawable.showcase27:
                return frameSizes[26];
            case R.drawable.showcase28:
                return frameSizes[27];
            case R.drawable.showcase29:
                return frameSizes[28];
            case R.drawable.showcase30:
                return frameSizes[29];
            case R.drawable.showcase31:
                return frameSizes[30];
            case R.drawable.showcase32:
                return frameSizes[31];
            case R.drawable.showcase33:
                return frameSizes[32];
            case R.drawable.showcase34:
                return frameSizes[33];
            case R.drawable.showcase35:
                return frameSizes[34];
            case R.drawable.showcase36:
                return frameSizes[35];
            case R.drawable.showcase37:
                return frameSizes[36];
            case R.drawable.showcase38:
                return frameSizes[37];
            case R.drawable.showcase39:
                return frameSizes[38];
            case R.drawable.showcase40:
                return frameSizes[39];
            case R.drawable.showcase41:
                return frameSizes[40];
            case R.drawable.showcase42:
                return frameSizes[41];
            case R.drawable.showcase43:
                return frameSizes[42];
            case R.drawable.showcase44:
                return frameSizes[43];
            case R.drawable.showcase45:
                return frameSizes[44];
            case R.drawable.showcase46:
                return frameSizes[45];
            case R.drawable.showcase47:
                return frameSizes[46];
            case R.drawable.showcase48:
                return frameSizes[47];
            case R.drawable.showcase49:
                return frameSizes[48];
            case R.drawable.showcase50:
                return frameSizes[49];
            case R.drawable.showcase51:
                return frameSizes[50];
            case R.drawable.showcase52:
                return frameSizes[51];
            case R.drawable.showcase53:
                return frameSizes[52];
            case R.drawable.showcase54:
                return frameSizes[53];
            // The last case reaches frameSizes[54], the final row. frameSizes has exactly 55 rows,
            // so any larger index would throw ArrayIndexOutOfBoundsException.
            case R.drawable.showcase55:
                return frameSizes[54];
            // Null for unknown ids, matching getFrameShape.
            default:
                return null;
        }
    }
}
