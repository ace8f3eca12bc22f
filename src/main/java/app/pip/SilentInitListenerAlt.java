package app.pip;

import com.minebex.piplib.PipActivity;

/**
 * Same as SilentInitListener: the callback ignores its argument and the activity is not kept.
 */
public class SilentInitListenerAlt implements c.e.b.a.a.z.c_2 {

    public SilentInitListenerAlt(PipActivity activity) {
        super();
    }
    
    @Override
    public void a(c.e.b.a.a.z.b_2 p0) {
        
    }
}
