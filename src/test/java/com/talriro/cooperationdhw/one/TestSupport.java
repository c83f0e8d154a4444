/*
 * Holds helpers shared by the Robolectric tests. startServer launches the API server on the port
 * of the app's api_base_url string, serving stubs/api-data.json resolved against the working
 * directory. idleUntil polls a condition while draining the main looper, so callbacks posted from
 * HttpManager's thread get to run.
 */
package com.talriro.cooperationdhw.one;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * Starts the API stand-in at the address of the app's setting, and waits for answers that arrive
 * from HttpManager's thread.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static ApiServer startServer() throws IOException {
        Uri base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        return new ApiServer(new File("stubs/api-data.json"), base.getPort());
    }

    /** Runs the main looper until done holds, for at most 10 seconds. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The sleep gives the HTTP thread time to answer, and idle() then runs whatever it
            // posted to the main looper before the condition is checked again.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
