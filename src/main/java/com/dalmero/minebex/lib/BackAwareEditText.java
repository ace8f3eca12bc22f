/*
 * Hides the soft keyboard when Back reaches this field before the input method, and always returns
 * false so Back is never consumed here.
 */
package com.dalmero.minebex.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class BackAwareEditText extends AppCompatEditText {
    public Context context;
    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            InputMethodManager mgr = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(this.getWindowToken(), 0);

               // Returning false lets Back continue to the input method and the window after the
               // keyboard is hidden.
               return false;

        }
        return false;
    }
}
