/*
 * Application subclass whose only state is a process-wide static int, count, which starts at zero.
 */
package app.cardtemplate;

import android.app.Application;

public class AppCounter extends Application {
    public static int count;

    public AppCounter() {
    }
}
