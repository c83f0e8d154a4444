/*
 * Drives MainActivity's home screen under Robolectric against the local API server, which setUp
 * starts before building the activity so the first requests find it, and which tearDown stops. The
 * tests cover the channel tabs, the first channel's news list and the intent its rows open, the
 * reload after recreation, the banner entries and their replacement by a later answer, and the
 * shortcut buttons. They also cover the login gate that a saved token lifts, and show that an HTTP
 * error and an unreachable server both reach onFailure. Answers arrive off the main thread, so
 * checks that read loaded views first wait with idleUntil.
 */
package com.talriro.cooperationdhw.one;

import static com.talriro.cooperationdhw.one.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.talriro.cooperationdhw.one.activity.AdvOpenActivity;
import com.talriro.cooperationdhw.one.activity.HomeBtnActivity;
import com.talriro.cooperationdhw.one.activity.HqItemActivity;
import com.talriro.cooperationdhw.one.activity.LoginActivity;
import com.talriro.cooperationdhw.one.activity.MainActivity;
import com.talriro.cooperationdhw.one.activity.MoreVidelActivity;
import com.talriro.cooperationdhw.one.activity.MyCollection;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.activity.SearchActivity;
import com.talriro.cooperationdhw.one.activity.SearchResultActivity;
import com.talriro.cooperationdhw.one.bean.HomeBean;
import com.talriro.cooperationdhw.one.http.ApiResponse;
import com.talriro.cooperationdhw.one.http.HttpManager;
import com.talriro.cooperationdhw.one.listener.ResponseListener;
import com.talriro.cooperationdhw.one.utils.LoginUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private ApiServer server;
    /**
     * The controller is kept so that a test can recreate the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // home views exist and have already sent their requests.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsHomeWithSevenChannelTabs() {
        TabLayout tabs = activity.findViewById(R.id.home_tb);
        assertEquals(7, tabs.getTabCount());
        assertEquals("现货要闻", tabs.getTabAt(0).getText());
        assertEquals("交易所公告", tabs.getTabAt(6).getText());
    }

    @Test
    public void channelListsItsNewsAndRowOpensDetails() throws Exception {
        ViewPager pager = activity.findViewById(R.id.home_vp);
        // The page is read through the pager's adapter, and the cast relies on the page fragment's
        // root view being the RecyclerView itself.
        final RecyclerView list = (RecyclerView) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The sample data holds two news items for the first channel, and the equality
                // makes the wait end only when both rows are laid out.
                return list.getChildCount() == 2;
            }
        });
        View row = list.getChildAt(0);
        assertEquals("现货白银早盘震荡", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("12-14 09:30", ((TextView) row.findViewById(R.id.item_time)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("现货白银早盘震荡", intent.getStringExtra("title"));
        assertEquals("http://localhost:18089/news/1", intent.getStringExtra("news_detail"));
        // The news address travels twice: as the raw news_detail extra and as the url query
        // parameter of the url extra, which Uri.getQueryParameter decodes before the comparison.
        assertEquals("http://localhost:18089/news/1", Uri.parse(intent.getStringExtra("url")).getQueryParameter("url"));
    }

    @Test
    public void recreatedHomeListsItsChannelAgain() throws Exception {
        // recreate() destroys the activity and builds a new one from saved state. The restored
        // page is looked up by FragmentPagerAdapter's tag, android:switcher:<pager id>:<position>,
        // which ensures the checked list belongs to the fragment that was actually restored.
        activity = controller.recreate().get();
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_vp + ":0");
        final RecyclerView list = (RecyclerView) first.getView();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 2;
            }
        });
        assertEquals("现货白银早盘震荡", ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void bannerShowsEntriesAndTapOpensThatBanner() throws Exception {
        final XBanner banner = activity.findViewById(R.id.find2_banner);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The sample data has three banner entries; the wait ends only when all three are
                // children.
                return banner.getChildCount() == 3;
            }
        });
        // Each entry's content description carries its image URL, so the second child is the
        // second entry.
        assertEquals("http://localhost:18089/img/banner2.png", banner.getChildAt(1).getContentDescription());
        banner.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("原油周报", intent.getStringExtra("title"));
        // endsWith is used because the url extra is a page address followed by ?url= and the raw
        // news address.
        assertTrue(intent.getStringExtra("url").endsWith("?url=http://localhost:18089/news/b2"));
        // A second answer replaces the entries.
        HomeBean.Banner only = new HomeBean.Banner();
        only.setTitle("再次加载");
        only.setImg("http://localhost:18089/img/banner9.png");
        only.setUrl("http://localhost:18089/news/b9");
        // The fragment in android.R.id.content is the home screen itself, and it implements
        // ResponseListener. Calling onSuccess with request code 10005 feeds it a banner answer
        // without the server: one entry yields one child, and tapping that child opens its title.
        ResponseListener home = (ResponseListener) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        home.onSuccess(new ApiResponse(10005, true, Collections.singletonList(only)));
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertEquals("再次加载", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }

    /**
     * idle() runs the work the click posts to the main looper before the started intent is read,
     * so a tap yields that click's intent.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        assertOpens(SearchActivity.class, tap(R.id.home_search));
        assertOpens(HqItemActivity.class, tap(R.id.find_hq));
        Intent video = tap(R.id.find_sp);
        assertOpens(MoreVidelActivity.class, video);
        assertEquals("现货", video.getStringExtra("titleName"));
        assertEquals("232", video.getStringExtra("channelId"));
        Intent college = tap(R.id.find_xy);
        assertOpens(AdvOpenActivity.class, college);
        assertEquals("大师学院", college.getStringExtra("Content"));
        Intent beginners = tap(R.id.find_rm);
        assertEquals("新手入门", beginners.getStringExtra("Content"));
        assertEquals("https://openapp.eastmoney.com/futurehelp/freshman", beginners.getStringExtra("adv_url"));
        Intent hot = tap(R.id.find_rd);
        assertOpens(HomeBtnActivity.class, hot);
        assertEquals("热点", hot.getStringExtra("title"));
    }

    @Test
    public void historyAndCollectionAskForLoginFirst() {
        assertOpens(LoginActivity.class, tap(R.id.sc_lijl));
        assertOpens(LoginActivity.class, tap(R.id.sy_sc));
        // commit() writes synchronously, so the stored token is in place for the taps that follow;
        // any non-empty token value is enough to lift the gate.
        activity.getSharedPreferences(LoginUtils.PREFS, Context.MODE_PRIVATE).edit().putString(LoginUtils.TOKEN, "t").commit();
        assertOpens(SearchResultActivity.class, tap(R.id.sc_lijl));
        assertOpens(MyCollection.class, tap(R.id.sy_sc));
    }

    @Test
    public void failedRequestsReachOnFailure() throws Exception {
        final List<ApiResponse> failures = new ArrayList<>();
        ResponseListener listener = new ResponseListener() {
            public void onSuccess(ApiResponse response) {
            }

            public void onFailure(ApiResponse response) {
                failures.add(response);
            }
        };
        // One condition serves both requests; the list is cleared between them, so a size of 1
        // again means the second failure.
        Callable<Boolean> failed = new Callable<Boolean>() {
            public Boolean call() {
                return failures.size() == 1;
            }
        };
        // Request code 10099 is expected to be answered with HTTP 404, and the failure data's text
        // starts with that status.
        HttpManager.getInstance().request(activity, new HashMap<String, String>(), listener, 10099, 1, 1);
        idleUntil(failed);
        assertTrue(failures.get(0).data.toString().startsWith("404"));
        // With the server stopped the next request cannot connect, yet the failure still carries
        // its request code, here 10005.
        server.stop();
        failures.clear();
        HttpManager.getInstance().request(activity, new HashMap<String, String>(), listener, 10005, 1, 1);
        idleUntil(failed);
        assertEquals(10005, failures.get(0).requestCode);
    }
}
