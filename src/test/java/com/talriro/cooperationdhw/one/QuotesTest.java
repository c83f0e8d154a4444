/*
 * Exercises HqItemActivity's quote screen, a three-tab SlidingTabLayout over a ViewPager whose
 * pages each list quotes loaded from the API server. The tests check each tab's first quote and
 * price, show that a recreated screen's second page keeps its quote type, and show that a load
 * without a server shows the failure panel whose retry loads again once the server runs. They also
 * check that the refresh and load-more bars close one second after a pull. Each test starts the
 * server itself, because the failure test must begin without one.
 */
package com.talriro.cooperationdhw.one;

import static com.talriro.cooperationdhw.one.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talriro.cooperationdhw.one.activity.HqItemActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private HqItemActivity activity;

    /**
     * setup() drives the activity to resumed and visible, which builds the tabs and pages and
     * sends the first quote request.
     */
    private void open() {
        activity = Robolectric.buildActivity(HqItemActivity.class).setup().get();
    }

    /** The view of the quote page at index, shown by a tap on its tab. */
    private View page(int index) {
        SlidingTabLayout tabs = activity.findViewById(R.id.hq_tb);
        tabs.getChildAt(index).performClick();
        // Draining the looper lets the pager's switch to the tapped page and the work it posts run
        // before the page's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.hq_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static Callable<Boolean> rows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // Equality rather than at-least makes callers wait until exactly count rows are
                // laid out.
                return list.getChildCount() == count;
            }
        };
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_title)).getText().toString();
    }

    @Test
    public void eachTabListsTheQuotesOfItsType() throws Exception {
        ApiServer server = TestSupport.startServer();
        try {
            open();
            SlidingTabLayout tabs = activity.findViewById(R.id.hq_tb);
            assertEquals(3, tabs.getChildCount());
            assertEquals("外汇", ((TextView) tabs.getChildAt(1)).getText().toString());
            String[] first = {"沪银", "欧元美元", "布伦特原油"};
            String[] prices = {"5672", "1.0843", "82.15"};
            for (int i = 0; i < 3; i++) {
                RecyclerView list = page(i).findViewById(R.id.hq_item_recycler);
                idleUntil(rows(list, 2));
                assertEquals(first[i], name(list, 0));
                // On quote rows the item_time view holds the price, for example 5672 on the first
                // tab's first row.
                assertEquals(prices[i], ((TextView) list.getChildAt(0).findViewById(R.id.item_time)).getText().toString());
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void recreatedTabsKeepTheirQuoteType() throws Exception {
        ApiServer server = TestSupport.startServer();
        try {
            // Recreating straight after setup rebuilds the screen from saved state; the second
            // page is then found by the pager tag with position 1 in the child fragment manager of
            // the fragment in android.R.id.content.
            activity = Robolectric.buildActivity(HqItemActivity.class).setup().recreate().get();
            Fragment quotes = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            Fragment second = quotes.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.hq_vp + ":1");
            RecyclerView list = second.getView().findViewById(R.id.hq_item_recycler);
            idleUntil(rows(list, 2));
            assertEquals("欧元美元", name(list, 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsAgain() throws Exception {
        // No server is running yet, so the first page's load fails and its failure panel shows.
        open();
        final View page = page(0);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return page.findViewById(R.id.all_load_fail_rl).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, page.findViewById(R.id.all_progress_ll).getVisibility());
        ApiServer server = TestSupport.startServer();
        try {
            page.findViewById(R.id.all_load_fail).performClick();
            // The retry hides the panel during the click itself, before any answer arrives.
            assertEquals(View.GONE, page.findViewById(R.id.all_load_fail_rl).getVisibility());
            RecyclerView list = page.findViewById(R.id.hq_item_recycler);
            idleUntil(rows(list, 2));
            assertEquals("沪银", name(list, 0));
        } finally {
            server.stop();
        }
    }

    /**
     * Sends DOWN at fromY, then MOVE and UP at toY, all at x 100 with one timestamp; a distance
     * beyond the touch slop, such as 100 to 400 (dy 300), makes SmartRefreshLayout intercept the
     * MOVE and act on the UP.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int action : actions) {
            float y = action == MotionEvent.ACTION_DOWN ? fromY : toY;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
        }
    }

    @Test
    public void pullsCloseAfterOneSecond() {
        open();
        ViewGroup refresh = page(0).findViewById(R.id.hq_item_refresh);
        View header = refresh.getChildAt(0);
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        drag(refresh, 100, 400);
        assertEquals(View.VISIBLE, header.getVisibility());
        // The main looper's clock moves only through idleFor, so the header still showing at 999
        // ms and gone at 1000 ms pins the close delay to exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(View.VISIBLE, header.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, header.getVisibility());
        // Dragging from 400 to 100 gives dy -300, a pull up at the list's end, which opens the
        // footer instead of the header.
        drag(refresh, 400, 100);
        assertEquals(View.VISIBLE, footer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, footer.getVisibility());
    }
}
