/*
 * Extends CollageTemplate with a constructor that ignores its CollageSubCatagory argument and a
 * buildTemplate that does nothing.
 */
package app.cardtemplate;

import app.collage.CollageTemplate;

import com.dalmero.minebex.lib.CollageSubCatagory;

public class SubCatagoryTemplate extends CollageTemplate {
    public SubCatagoryTemplate(CollageSubCatagory collageSubCatagory) {
    }

    @Override
    public void buildTemplate() {
    }
}
