package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The side menu: a layout laid over the activity's own content, so that the activity finds its
 * views with findViewById; toggle shows or hides it.
 */
public class SideMenu {
    public final Activity activity;
    public View menuView;

    public SideMenu(Activity activity) {
        this.activity = activity;
    }

    public void setMenuLayout(int layoutRes) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Inflating with attachToRoot false returns the menu view itself with the content's layout
        // params; it is then added hidden, on top of the content.
        menuView = activity.getLayoutInflater().inflate(layoutRes, content, false);
        menuView.setVisibility(View.GONE);
        content.addView(menuView);
    }

    /**
     * setMenuLayout must run first; menuView is null until then.
     */
    public void toggle() {
        menuView.setVisibility(menuView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
