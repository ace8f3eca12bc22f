package app.pip;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minebex.piplib.PipActivity;

/**
 * Same as SilentInitListener: the callback ignores its argument and the activity is not kept.
 */
public class SilentInitListenerAlt implements OnInitializationCompleteListener {

    public SilentInitListenerAlt(PipActivity activity) {
        super();
    }
    
    @Override
    public void onInitializationComplete(InitializationStatus p0) {
        
    }
}
