/*
 * Drives the home screen under Robolectric by dispatching touch events to its chapter list, then
 * checks which screen each gesture starts through the shadow activity's started-intent queue. Each
 * test gets a fresh Home from the field initializers, already through setup. Timed behaviour,
 * namely long presses and ad loads, moves forward by idling the main looper's clock instead of
 * waiting in real time.
 */
package ek.rsairthmetic.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ek.rsairthmetic.Adapter.RecyclerTouchListener;
import ek.rsairthmetic.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Home home = Robolectric.buildActivity(Home.class).setup().get();
    private final RecyclerView list = home.findViewById(R.id.recycler_view);

    /** Scrolls the row into view and presses it for holdMillis with real down and up events. */
    private void press(int position, long holdMillis) {
        // Scrolling only requests a layout; idling the main looper runs it, so the row has a view
        // holder and real coordinates before it is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // A row's x and y are offsets within the list, which is also where dispatchTouchEvent on
        // the list expects them, so the centre lands on that row.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // With 0 ms the up follows at once and the detector sees a tap; holding longer than the
        // long-press timeout, as 1000 ms does, lets onLongPress fire while the looper's clock
        // advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        // The up event reuses the down time so both events belong to one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private String openedChapter() {
        // getNextStartedActivity pops the intent, so each call checks a fresh start; the chapter
        // comes back from the Type extra.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowAllData.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("Type");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheChaptersInOrderUnderTheTitle() {
        assertEquals("Rs Aggarwal Arithmetic Book", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binds each of the 44 positions into a fresh holder instead of reading visible rows, so
        // off-screen rows are checked too; position i shows Topic i+1 and chapter number i+1.
        assertEquals(44, adapter.getItemCount());
        for (int i = 0; i < 44; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals("Topic " + (i + 1), text(holder.itemView, R.id.ExName));
            assertEquals(String.valueOf(i + 1), text(holder.itemView, R.id.ChapNumber));
            if (i == 0) assertEquals("संख्या पद्धति", text(holder.itemView, R.id.ChapName));
            if (i == 43) assertEquals("संख्या श्रेणी", text(holder.itemView, R.id.ChapName));
        }
        // A positive bottom decoration on the first laid-out child shows that the list adds
        // spacing below its rows.
        assertTrue(list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(0)) > 0);
    }

    @Test
    public void aTapOpensThatRowsChapter() {
        press(1, 0);
        assertEquals("Topic 2", openedChapter());
    }

    @Test
    public void aLongPressGivesOnLongClickAndNoClick() {
        final List<String> calls = new ArrayList<>();
        // This listener sits beside the list's own, so it records exactly what a gesture delivers
        // while the screen's handler still runs.
        list.addOnItemTouchListener(new RecyclerTouchListener(home, list, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                calls.add("click " + position);
            }

            @Override
            public void onLongClick(View view, int position) {
                calls.add("long " + position);
            }
        }));
        press(2, 1000);
        assertEquals(List.of("long 2"), calls);
        // No started activity shows that the screen's own listener ignores long presses as well.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void gatedChaptersShowALoadedAdFirstAndRequestAnother() {
        // Setup has not yet waited the second an ad load takes, so Topic 7 opens at once with no
        // ad to show.
        press(6, 0);
        assertEquals("Topic 7", openedChapter());

        // Once a second has passed an ad is loaded; opening Topic 14 shows it and uses it up, and
        // the screen must request a new one, which is loaded again one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.mInterstitialAd.isLoaded());
        press(13, 0);
        assertEquals("Topic 14", openedChapter());
        assertFalse(home.mInterstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.mInterstitialAd.isLoaded());
    }

    @Test
    public void clickMeOpensOther() {
        home.findViewById(R.id.ClickMe).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Other.class.getName(), intent.getComponent().getClassName());
        // Building Other from that intent and checking isFinishing confirms that the screen starts
        // without closing itself.
        assertFalse(Robolectric.buildActivity(Other.class, intent).setup().get().isFinishing());
    }
}
