/*
 * Completion listener for ads initialization that ignores the reported status and keeps no
 * reference to the activity it is given.
 */
package app.pip;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minebex.piplib.PipActivity;

public class SilentInitListener implements OnInitializationCompleteListener {

    public SilentInitListener(PipActivity activity) {
        super();
    }
    
    @Override
    public void onInitializationComplete(InitializationStatus status) {}
}
