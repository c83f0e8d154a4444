/*
 * Runs the home screen against the local API server and prints what it shows instead of asserting.
 * It prints each channel tab's title, then waits for the banner to load, taps every entry and
 * prints the title of the screen that entry opens next to the entry's content description.
 */
package com.talriro.cooperationdhw.one;

import static com.talriro.cooperationdhw.one.TestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.stx.xhb.xbanner.XBanner;
import com.talriro.cooperationdhw.one.activity.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * The start (README): the API stand-in with the sample data, then MainActivity under Robolectric,
 * printing the home screen's tabs and banner entries. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The server starts before the activity is built so that the requests made during setup()
        // are answered; the finally block stops it even when a lookup throws, which frees the port
        // for the next run.
        ApiServer server = TestSupport.startServer();
        try {
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TabLayout tabs = activity.findViewById(R.id.home_tb);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("tab " + (i + 1) + ": " + tabs.getTabAt(i).getText());
            }
            final XBanner banner = activity.findViewById(R.id.find2_banner);
            // Banner entries come from an answer delivered on another thread, so the looper is
            // drained until at least one child exists; idleUntil fails after 10 seconds.
            idleUntil(new Callable<Boolean>() {
                public Boolean call() {
                    return banner.getChildCount() > 0;
                }
            });
            for (int i = 0; i < banner.getChildCount(); i++) {
                banner.getChildAt(i).performClick();
                // getNextStartedActivity hands back the latest recorded intent and removes it, so
                // each click's intent is read straight after that click.
                Intent opened = shadowOf(activity).getNextStartedActivity();
                System.out.println("banner " + (i + 1) + ": " + opened.getStringExtra("title") + " (" + banner.getChildAt(i).getContentDescription() + ")");
            }
        } finally {
            server.stop();
        }
    }
}
