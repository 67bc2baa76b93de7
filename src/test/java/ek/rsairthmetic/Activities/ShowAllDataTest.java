/*
 * Opens a chapter screen with a given Type extra and checks what its PDF viewer is asked to load
 * and when the banner ad appears. The viewer logs under the PDFView tag once per load, with the
 * asset name and its byte count, so that log shows what was loaded.
 */
package ek.rsairthmetic.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ek.rsairthmetic.R;

@RunWith(RobolectricTestRunner.class)
public class ShowAllDataTest {
    private static ShowAllData open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowAllData.class).putExtra("Type", type);
        return Robolectric.buildActivity(ShowAllData.class, intent).setup().get();
    }

    @Test
    public void loadsTheChaptersPdfAndShowsTheBannerOnceLoaded() {
        ShowAllData screen = open("Topic 7");
        assertEquals("Rs Aggarwal Arithmetic", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        // Exactly one entry means the chapter's asset was loaded once, and 7.pdf was read in full
        // at 545 bytes.
        assertEquals(1, ShadowLog.getLogsForTag("PDFView").size());
        assertEquals("loaded 7.pdf, 545 bytes", ShadowLog.getLogsForTag("PDFView").get(0).msg);

        View banner = screen.findViewById(R.id.adView);
        // The banner stays gone until its ad reports loaded, which takes one second of looper
        // time.
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void aTypeThatNamesNoChapterLeavesTheViewerEmpty() {
        open("Topic 45");
        // No log at all, not even a load error, means Topic 45 leads to no load call.
        assertTrue(ShadowLog.getLogsForTag("PDFView").isEmpty());
    }
}
