/*
 * Starts the splash screen, checks that its logo is animating, and waits in real time for the
 * screen to hand over to Home and finish.
 */
package ek.rsairthmetic.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ek.rsairthmetic.R;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void showsTheAnimatedLogoThenOpensHomeAndFinishes() throws InterruptedException {
        long start = System.currentTimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertFalse(shadowOf((ImageView) splash.findViewById(R.id.applogo)).getAnimations().isEmpty());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds in all, idling the main looper each
        // pass so work posted there runs; the sleep is real time, not looper time.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // At least two seconds of wall-clock time must pass before Home is started.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        // If no start was seen within the limit, next is null and this line fails.
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
