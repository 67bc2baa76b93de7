/*
 * Follows the same handover a device makes, with no screen class written in: the launcher intent
 * comes from the package manager, and each intent becomes an activity through the class name in
 * its component. The splash wait polls real time every 50 ms and idles the main looper, with no
 * upper limit, so the run moves on only once the splash starts its next screen. Each chapter row
 * is bound into a fresh holder, so all rows print, not just those laid out.
 */
package ek.rsairthmetic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host would: the manifest's launcher activity first, then the screen that
 * it hands over to, whose toolbar title and chapter rows are printed. Not a test; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launcher);
        Intent next = null;
        while (next == null) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity home = start(next);
        System.out.println(((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = home.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            // Prints number, name and topic, separated by two spaces.
            System.out.println(text(row.itemView, R.id.ChapNumber) + "  " + text(row.itemView, R.id.ChapName)
                    + "  " + text(row.itemView, R.id.ExName));
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass makes a component that is not an activity fail here with ClassCastException
        // rather than later.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
