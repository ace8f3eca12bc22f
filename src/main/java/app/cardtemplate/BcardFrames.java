/*
 * Maps each of ten card drawables to a list of polygons and to a list of {x, y} pairs, all in a 0
 * to 600 coordinate space. bcardIds lists the drawables in order, and frameShapes and frameSizes
 * hold data at the same index, so entry k of each belongs to bcard(k+1). getFrameShape and
 * getAnchorPoints turn a drawable id into that index through a switch. They return the stored
 * array itself, or null for an id outside the ten. Adding a card means extending the id list, both
 * tables and both switches together.
 */
package app.cardtemplate;

import android.app.Application;

import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;

/**
 * The id list, the shapes and getFrameShape are static and can be used without an object.
 * frameSizes and getAnchorPoints belong to an instance, so reading the pairs needs an object of
 * this class.
 */
public class BcardFrames extends Application {
	/**
	 * Ten drawable ids, where position k matches position k in frameShapes and frameSizes. The
	 * switches below hard-code that same mapping instead of searching this array.
	 */
	public static final int[] bcardIds={
		R.drawable.bcard1,
		R.drawable.bcard2,
		R.drawable.bcard3,
		R.drawable.bcard4,
		R.drawable.bcard5,	
		R.drawable.bcard6,	
		R.drawable.bcard7,
		R.drawable.bcard8,	
		R.drawable.bcard9,	
		R.drawable.bcard10,	
	};


	/**
	 * For each card, one {x, y} pair per polygon of the matching frameShapes entry, in the same
	 * order. The counts agree for all ten cards: 1, 2, 2, 3, 3, 3, 4, 4, 6, 9. Example: bcard4's
	 * second pair {190,285} lies inside its second polygon, the strip spanning x 135 to 260.
	 */
	public final float[][][] frameSizes={
		{	{290,290}},				// 1 bcard1 
		{	{300,100},
            {300,500}},			    // 2 bcard2 
        {	{180, 95},
			{425,430}},              // 3 bcard3  
		{	{ 70,285},
			{190,285},
			{500,285}},      // 4 bcard4
		{	{110,175},
			{410,290},
			{100,540}},      // 5 bcard5
		{	{120,455},
			{300,400},
			{470,330}},      // 6 bcard6        
		{	{165,160},
			{440,160},
			{160,440},
			{435,440}},			// 7 bcard7
		{	{135,135},
			{375,135},
			{140,395},
			{375,400}},		    // 8 bcard8        
		{	{164,200},
			{330,140},
			{470,215},
			{185,360},
			{330,435},
			{460,370}},      // 9 bcard9
		{	{135,125},
			{320,125},
			{515,125},
			{130,300},
			{300,300},
			{500,300},
			{130,485},
			{320,485},
			{510,485}}, // 10 bcard10
	};
	
	/**
	 * Nested as card, then polygon, then vertex, then {x, y}. Each polygon lists its vertices in
	 * order and ends by repeating its first vertex. Example: bcard2's top half runs {0,0},
	 * {600,0}, {600,300}, {0,300} and back to {0,0}. bcard7 splits the 600 by 600 square into four
	 * 300 by 300 quadrants.
	 */
	public static final float[][][][] frameShapes = new float[][][][] {
		{//----- 1 bcard1----------------
		   {  {0,0},{600,0},{600,600},{0,600},
		     {0,0}  }
		},	
	    {//------ 2 bcard2 ---------------
	            {
		          {0,0},{600,0},{600,300},{0,300},
		          {0,0}
	            },
	
	            {
		           {0,300},{600,300},{600,600},{0,600},
		           {0,300}
	            }
	    },   
	    {//------- 3 bcard3 ------
	           
	            { //LEFT
		            {0,0},{400,0},{155,600},{0,115},{0,0}
	            },
	            	
	            { //Right
	            	{400,0},{600,0},{600,600},{155,600},{400,0} 
	            }
	    },
	    {//------- 4 bcard4 ------
	           
	            { //Left
		            {0,0},{135,0},{135,600},{0,600},{0,0}
	            },
	            { //Middle
	            	{135,0},{260,0},{260,600},{135,600},{135,0}
	            },
	            { //Right
		            {300,0},{600,0},{600,600},{300,600},{300,0}
	            }
	    },
	    {//------- 5 bcard5 ------
	           
	            { //Top
		            {0,0},{600,0},{600,40},{20,381},{0,381},{0,0}
	            },
	            { //Middle
	            	{0,381},{20,381},{600,40},{600,600},{387,600},{0,381}
	            },
	            { //Bottom left
		        	{0,378},{382,600},{0,600},{0,378}
	            }
	    },
	    {//------- 6 bcard6 ------
	           
	            { //mm
		        	{0,334},{211,334},{211,570},{0,570},{0,334}
            	},
	            { //mb
		        	{160,190},{164,334},{211,334},{211,570},{170,570},{170,600},{430,600},{430,420},{388,420},{388,257},{426,257},{426,200},{160,190}
	            },
	            { //rm
	        		{388,257},{600,257},{600,425},{426,421},{388,420},{388,257}
		         }
	    },
	    {//------- 7 bcard7 ------
	           
	            { //mt
		        	{0,0},{300,0},{300,300},{0,300},{0,0}
	            },
	            { //mt2
		            {300,0},{600,0},{600,300},{300,300},{300,0}
	            	},
	            { //mb
		            {0,300},{300,300},{300,600},{0,600},{0,300}
	            	},
	            { //mb2
		        	{300,300},{600,300},{600,600},{300,600},{300,300}
		        }
	    },
	    {//------- 8 bcard8 ------
	           
	            { //mt
		        	{0,0},{255,0},{255,250},{0,250},{0,0}
	            	},
	            { //mt2
		            {255,0},{600,0},{600,250},{255,250},{255,0}
	            	},
	            { //mb
    		        {0,250},{255,250},{255,600},{0,600},{0,250}
	            	},
	            { //mb2	            	
	        	   {255,250},{600,250},{600,600},{255,600},{255,250} 
	               }
	    },
	    		    
	    {//------- 9 bcard9 ------
	           
	            { //left
		            {320,285},{156,0},{0,285},{320,285}
	            },
	            { //middle top
	            	{325,285},{488,0},{156,0},{325,285}
	            },
	            { //right top
		            {325,285},{488,0},{600,285},{325,285}
	            	},
	            { //left bottom
		            {320,285},{142,600},{0,285},{320,285}
	            	},
	            { //Middle bottom	
	            	{325,285},{506,600},{142,600},{325,285} 
	            	},
	            { //Right bottom    
	            	{325,285},{600,285},{506,600},{325,285}  
	            	}
	            
	    },
	    {//------- 10 bcard10 ------
	           
	            {
		            {0,0},{222,0},{222,213},{0,213},{0,0}
	            },
	            {
		            {222,0},{410,0},{410,213},{222,213},{222,0}
	            },
	            {
		            {410,0},{600,0},{600,213},{410,213},{410,0}
	            },
	            {
		            {0,213},{222,213},{222,394},{0,394},{0,213}
	            },
	            {
		            {222,213},{410,213},{410,394},{222,394},{222,213}
	            },
	            {
		            {410,213},{600,213},{600,394},{410,394},{410,213}
	            },
	            {
		            {0,394},{222,394},{222,600},{0,600},{0,394}
	            },
	            {
		            {222,394},{410,394},{410,600},{222,600},{222,394}
	            },
	            {
		            {410,394},{600,394},{600,600},{410,600},{410,394}
	            }
	    }
		
		
	};

    /**
     * Returns the stored polygon list for a card id, not a copy. final on the field stops
     * reassignment but not writes to elements, so any change a caller makes is seen by every later
     * caller. Example: R.drawable.bcard3 returns frameShapes[2], its two polygons.
     */
    public static float[][][] getFrameShape(int resId)
    {
            switch (resId) {
                case R.drawable.bcard1:
                    return frameShapes[0];
                case R.drawable.bcard2:
                    return frameShapes[1];
                case R.drawable.bcard3:
                    return frameShapes[2];
                case R.drawable.bcard4:
                    return frameShapes[3];
                case R.drawable.bcard5:
                    return frameShapes[4];
                case R.drawable.bcard6:
                    return frameShapes[5];
                case R.drawable.bcard7:
                    return frameShapes[6];
                case R.drawable.bcard8:
                    return frameShapes[7];
                case R.drawable.bcard9:
                    return frameShapes[8];
                case R.drawable.bcard10:
                    return frameShapes[9];
                // Any id other than the ten card drawables yields null, so callers must check the
                // result before indexing into it.
                default:
                    return null;
            }
    }

    /**
     * Uses the same id-to-index mapping as getFrameShape, but over frameSizes. Example:
     * R.drawable.bcard9 gives frameSizes[8], six pairs, one per bcard9 polygon. The array returned
     * is the stored one, so writes to it change the table.
     */
    public final float[][] getAnchorPoints(int resId)
    {
        switch (resId) {
            case R.drawable.bcard1:
                return frameSizes[0];
            case R.drawable.bcard2:
                return frameSizes[1];
            case R.drawable.bcard3:
                return frameSizes[2];
            case R.drawable.bcard4:
                return frameSizes[3];
            case R.drawable.bcard5:
                return frameSizes[4];
            case R.drawable.bcard6:
                return frameSizes[5];
            case R.drawable.bcard7:
                return frameSizes[6];
            case R.drawable.bcard8:
                return frameSizes[7];
            case R.drawable.bcard9:
                return frameSizes[8];
            case R.drawable.bcard10:
                return frameSizes[9];
            // Unknown ids give null, as in getFrameShape.
            default:
                return null;
        }
    }
}
