package app.pip;

import com.minebex.piplib.PipActivity;

/**
 * Listener whose callback ignores its argument. The activity argument is not stored.
 */
public class SilentInitListener implements c.e.b.a.a.z.c_2 {

    public SilentInitListener(PipActivity activity) {
        super();
    }
    
    @Override
    public void a(c.e.b.a.a.z.b_2 p0) {}
}
