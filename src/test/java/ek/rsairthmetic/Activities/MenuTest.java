/*
 * Checks that the toolbar menu behaves the same on the home screen and on a chapter screen by
 * picking each item and reading the intent it starts. The Rate item is tried twice: first while
 * intents are recorded without resolution, then with activity checking on and only a browser-like
 * activity installed, so the market link fails and the web fallback must be taken.
 */
package ek.rsairthmetic.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import ek.rsairthmetic.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** Picks each item of menu_main from the screen's toolbar and checks what it starts. */
    private static void checkMenu(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The store address is shared by the share text, which must end with its https form, and
        // by the rate fallback, which uses http.
        String store = "play.google.com/store/apps/details?id=ek.rsairthmetic";

        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://" + store));

        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        assertEquals("market://details?id=ek.rsairthmetic", shadowOf(screen).getNextStartedActivity().getDataString());

        // With no app for market: the store's web page opens in a browser.
        ShadowPackageManager packages = shadowOf(screen.getPackageManager());
        // Registers a fake browser that accepts VIEW for http and https only, so market links
        // still resolve to nothing.
        ComponentName browser = new ComponentName("a.browser", "a.browser.Main");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // With checkActivities on, starting an intent that no installed activity accepts throws,
        // as on a device without a store app; before this line every intent is simply recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        assertEquals("http://" + store, shadowOf(screen).getNextStartedActivity().getDataString());

        toolbar.getMenu().performIdentifierAction(R.id.action_More, 0);
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));

        // The toolbar's home button closes the screen rather than starting one.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homesMenu() {
        checkMenu(Robolectric.buildActivity(Home.class).setup().get());
    }

    @Test
    public void chapterScreensMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowAllData.class).putExtra("Type", "Topic 1");
        checkMenu(Robolectric.buildActivity(ShowAllData.class, intent).setup().get());
    }
}
