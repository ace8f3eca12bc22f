/*
 * Tests the birthday wishes screens. These are the category grid, a category's wish list, copying
 * and sharing a wish, and pick mode, which hands a wish back through CollageApp.pickedStatus.
 * Native ad rows are checked online and offline, along with the side menu and the promo dialog.
 * Lists open by intent with "gotostatus", a category index, and "category_status", its title, or
 * are reached from the start menu. CollageApp.pickMode is static state shared across tests, so
 * leavePickMode resets it after each one.
 */
package com.talnedor.status.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.ads.CollageApp;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.PrivacyPolicyActivity;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.R;
import com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app.StartWithSplashScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WishesTest {

    @After
    public void leavePickMode() {
        // The static flag outlives each test, so without this reset a pick-mode test would put
        // later tests in pick mode.
        CollageApp.pickMode = false;
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static BirthdayStatusList openList(int category, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BirthdayStatusList.class)
                .putExtra("gotostatus", category).putExtra("category_status", name);
        BirthdayStatusList list = Robolectric.buildActivity(BirthdayStatusList.class, intent).setup().get();
        // Idling lets posted work, such as ad loading, finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** A promo card fills the screen's height, and its banner takes 55% of it. */
    static void assertPromoFillsTheHeight(Activity activity) {
        Dialog promo = ShadowDialog.getLatestDialog();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // The height checks assume a portrait screen, with height greater than width.
        assertTrue(size.y > size.x);
        assertEquals(size.y, promo.findViewById(R.id.main).getLayoutParams().height);
        // The banner's height uses integer percent: a 640-pixel-tall screen gives 640×55/100 =
        // 352.
        assertEquals(size.y * 55 / 100, promo.findViewById(R.id.imgbanner).getLayoutParams().height);
    }

    static View row(BirthdayStatusList list, int position) {
        ListView listView = list.findViewById(R.id.list_second);
        // Each call builds a fresh row from the adapter, with no view to reuse, so its click
        // listeners can be driven without laying out the ListView.
        return listView.getAdapter().getView(position, null, listView);
    }

    @Test
    public void startMenuOpensCategoriesThenACategorysWishes() {
        Activity menu = StartWithSplashScreenTest.tapEntry("Birthday wishes");
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(BirthdayStatusCategoeris.class.getName(), started.getComponent().getClassName());

        BirthdayStatusCategoeris categories = Robolectric.buildActivity(BirthdayStatusCategoeris.class, started).setup().get();
        GridView grid = categories.findViewById(R.id.grid_cat_image);
        // The grid holds 14 categories; position 4 is "Love", and tapping it passes 4 and that
        // title on.
        assertEquals(14, grid.getAdapter().getCount());
        grid.performItemClick(null, 4, 4);
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(BirthdayStatusList.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("gotostatus", -1));
        assertEquals("Love", open.getStringExtra("category_status"));
        // Opening a list finishes the category screen.
        assertTrue(categories.isFinishing());

        BirthdayStatusList list = Robolectric.buildActivity(BirthdayStatusList.class, open).setup().get();
        assertEquals("Love", ((TextView) list.findViewById(R.id.txt_appname)).getText().toString());
        ListView listView = list.findViewById(R.id.list_second);
        // "Love" holds three wishes, read from birthdaywishes.sqlite in the app's database path.
        assertEquals(3, listView.getAdapter().getCount());
        assertTrue(list.records_one[0].startsWith("Happy birthday, my love"));
        assertEquals(list.getDatabasePath("birthdaywishes.sqlite").getPath(), list.db.getPath());
        StartWithSplashScreenTest.menuButtonOpensAndCloses(list, list.menu_dialog.menuView);
        // lin_3 opens the promo dialog checked below.
        list.findViewById(R.id.lin_3).performClick();
        assertPromoFillsTheHeight(list);
    }

    @Test
    public void copyShareAndBack() {
        // Category 7 is "Short", whose first wish is "Happy birthday!".
        BirthdayStatusList list = openList(7, "Short");
        View first = row(list, 0);
        first.findViewById(R.id.img_copy123).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Happy birthday!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.img_share456).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Happy birthday!", send.getStringExtra(Intent.EXTRA_TEXT));

        // Back does more than pop the activity: it starts the category screen anew and finishes
        // the list.
        list.onBackPressed();
        assertEquals(BirthdayStatusCategoeris.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aCategoryOutsideTheColumnsShowsTheFirstColumn() {
        BirthdayStatusList list = openList(13, "Extra");
        // Index 13 lies past the data's columns, so the list falls back to column 0, the same as
        // "Best Friend"; the title given does not matter.
        assertEquals(openList(0, "Best Friend").records_one[0], list.records_one[0]);
    }

    static BirthdayStatusList openForText(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BirthdayStatusList.class)
                .putExtra("gotostatus", category).putExtra("text_1", true);
        return Robolectric.buildActivity(BirthdayStatusList.class, intent).setup().get();
    }

    @Test
    public void pickModeReturnsTheWish() {
        CollageApp.pickMode = true;
        BirthdayStatusList list = openForText(1);
        // The "use" button on each row shows only in pick mode.
        View use = row(list, 1).findViewById(R.id.img_direct);
        assertEquals(View.VISIBLE, use.getVisibility());
        use.performClick();
        assertEquals(list.records_one[1], CollageApp.pickedStatus);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("text_2", false));
        assertTrue(list.isFinishing());

        // a tap on the row itself returns the wish and the text flag too
        BirthdayStatusList tapped = openForText(1);
        ((ListView) tapped.findViewById(R.id.list_second)).performItemClick(row(tapped, 2), 2, 2);
        assertEquals(tapped.records_one[2], CollageApp.pickedStatus);
        assertTrue(shadowOf(tapped).getResultIntent().getBooleanExtra("text_2", false));

        CollageApp.pickMode = false;
        // With pick mode off, the same button is hidden entirely (GONE).
        assertEquals(View.GONE, row(openList(1, "Friend"), 0).findViewById(R.id.img_direct).getVisibility());
    }

    @Test
    public void nativeAdRowBindsTheAd() {
        BirthdayStatusCategoeris categories = Robolectric.setupActivity(BirthdayStatusCategoeris.class);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout placeholder = categories.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        // The test ad has a headline only: the body view stays in the layout as INVISIBLE, while
        // the icon is removed as GONE.
        assertEquals("Test ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        // The view is bound to the same ad the activity keeps in nativeAd.
        assertEquals(categories.nativeAd, adView.getNativeAd());

        // The wish list shows its own ad in a placeholder with the same id.
        NativeAdView listAd = (NativeAdView) ((FrameLayout) openList(0, "Best Friend").findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Test ad", ((TextView) listAd.getHeadlineView()).getText().toString());
    }

    @Test
    public void offlineCollapsesTheAdRowAndRefusesThePrivacyPolicy() {
        goOffline();
        BirthdayStatusCategoeris categories = Robolectric.setupActivity(BirthdayStatusCategoeris.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, the ad row collapses to zero height and its placeholder gets no ad view.
        assertEquals(0, categories.findViewById(R.id.Rel_nativeads).getLayoutParams().height);
        assertEquals(0, ((FrameLayout) categories.findViewById(R.id.fl_adplaceholder)).getChildCount());

        categories.findViewById(R.id.lin_pp).performClick();
        // The privacy policy is not opened offline; a toast explains why instead.
        assertNull(shadowOf(categories).getNextStartedActivity());
        assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());

        BirthdayStatusList list = openList(0, "Best Friend");
        assertEquals(0, list.findViewById(R.id.adViewarel).getLayoutParams().height);
    }

    @Test
    public void sideMenuEntries() {
        BirthdayStatusCategoeris categories = Robolectric.setupActivity(BirthdayStatusCategoeris.class);
        View menu = categories.sideMenu.menuView;
        assertEquals(View.GONE, menu.getVisibility());
        StartWithSplashScreenTest.menuButtonOpensAndCloses(categories, menu);
        // After the toggle pair leaves the menu closed, a direct click opens it again for the
        // entries below.
        categories.findViewById(R.id.Img_menu).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(CollageApp.appName, ((TextView) categories.findViewById(R.id.txtacoutname)).getText().toString());

        categories.findViewById(R.id.lin_rateapp).performClick();
        // Choosing an entry closes the menu before its intent starts.
        assertEquals(View.GONE, menu.getVisibility());
        Intent rate = shadowOf(categories).getNextStartedActivity();
        assertEquals("market://details?id=" + categories.getPackageName(), rate.getDataString());

        categories.findViewById(R.id.txt_moreapp).performClick();
        assertEquals(CollageApp.marketUrl, shadowOf(categories).getNextStartedActivity().getDataString());

        categories.findViewById(R.id.img_shareapp).performClick();
        Intent share = shadowOf(categories).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(categories.getPackageName()));

        categories.findViewById(R.id.lin_pp).performClick();
        Intent privacy = shadowOf(categories).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        // The policy screen's WebView loads the URL from the privacy_policy_url string resource.
        assertEquals(policy.getString(R.string.privacy_policy_url), shadowOf(policy.webView).getLastLoadedUrl());

        categories.findViewById(R.id.lin_3).performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertEquals(CollageApp.crazySnapTitle, ((TextView) promo.findViewById(R.id.txt_appname)).getText().toString());
        // Install opens the store page for the promoted package and dismisses the dialog.
        promo.findViewById(R.id.btninstall).performClick();
        assertEquals("market://details?id=" + CollageApp.crazySnapPackage,
                shadowOf(categories).getNextStartedActivity().getDataString());
        assertTrue(!promo.isShowing());
        // Opening the promo again after a dismissal still gives a card sized to the screen's
        // height.
        categories.findViewById(R.id.lin_3).performClick();
        assertPromoFillsTheHeight(categories);
    }
}
