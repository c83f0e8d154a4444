/*
 * Runs a real SearchActivity under Robolectric, with one shared RecyclerView as its whole content.
 * Each test binds an adapter to that list, forces a fixed-size layout so rows exist, reads row
 * text, taps rows and checks the Intent the activity recorded. All helpers share the one list and
 * activity, so the tests rely on setAdapter replacing the previous adapter and on
 * getNextStartedActivity removing each recorded start as it reads it.
 */
package com.talriro.cooperationdhw.one;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.talriro.cooperationdhw.one.activity.AdvOpenActivity;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.activity.SearchActivity;
import com.talriro.cooperationdhw.one.activity.SilverZtDetailActivity;
import com.talriro.cooperationdhw.one.adapter.ClassItemAdapter;
import com.talriro.cooperationdhw.one.adapter.CommentAdapter;
import com.talriro.cooperationdhw.one.adapter.SilverZtAdapter;
import com.talriro.cooperationdhw.one.adapter.SilverZtDetailAdapter;
import com.talriro.cooperationdhw.one.adapter.TtNewsAdapter;
import com.talriro.cooperationdhw.one.adapter.VideoAdapter;
import com.talriro.cooperationdhw.one.adapter.WendaAdapter;
import com.talriro.cooperationdhw.one.adapter.searchResultAdapter;
import com.talriro.cooperationdhw.one.bean.HomeAllBean;
import com.talriro.cooperationdhw.one.bean.HomeBean;
import com.talriro.cooperationdhw.one.bean.QHBKBean;
import com.talriro.cooperationdhw.one.bean.SilverZTBean;
import com.talriro.cooperationdhw.one.bean.SilverZtDetailBean;
import com.talriro.cooperationdhw.one.bean.TtBean;
import com.talriro.cooperationdhw.one.bean.VideoNewBean;
import com.talriro.cooperationdhw.one.bean.WendaBean;
import com.talriro.cooperationdhw.one.bean.dao.News;
import com.talriro.cooperationdhw.one.bean.dao.SeeHistory;
import com.talriro.cooperationdhw.one.http.ApiResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each adapter on a RecyclerView of a running screen, with rows of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * setup takes the activity through create, start and resume, so it can host fragments and show
     * views.
     */
    private final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);

    public AdaptersTest() {
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, a row rebound after a tap is replaced at once, so
        // findViewByPosition returns the new row instead of an animating old one.
        list.setItemAnimator(null);
        // Making the list the activity's content attaches it to a real window, which the taps that
        // start screens and the full-screen player need.
        activity.setContentView(list);
    }

    private Fragment fragment() {
        Fragment fragment = new Fragment();
        // commitNow adds a headless fragment synchronously, so it is attached before any adapter
        // that takes a Fragment uses it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        return fragment;
    }

    /** Shows the adapter's rows and returns the row at index. */
    private View row(RecyclerView.Adapter<?> adapter, int index) {
        // Setting the same adapter again would rebuild every row; skipping that lets repeated
        // calls in one test see the rows the adapter rebound after a click.
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        // Robolectric runs no real layout pass here, so measure and layout are called by hand at
        // 480 by 1600 px, which is enough room for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Returns null when that position was not laid out, and the caller then fails with a
        // NullPointerException.
        return list.getLayoutManager().findViewByPosition(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the screen it started. */
    private Intent tap(View view, Class<?> screen) {
        view.performClick();
        // Returns null when the click started nothing, so the next line fails with a
        // NullPointerException instead of an assertion message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void classItemRowOpensItsNews() {
        HomeBean.Bottom item = new HomeBean.Bottom();
        item.setTitle("白银课堂");
        item.setTime("12-14");
        item.setUrl("http://localhost/c1");
        View row = row(new ClassItemAdapter(activity, fragment(), "1", Collections.singletonList(item)), 0);
        assertEquals("白银课堂", text(row, R.id.class_item_title));
        Intent intent = tap(row, NewsDetailsActivity.class);
        // An adapter built with type "1" starts the screen with type "2", and the row's link
        // arrives wrapped as the url query parameter of the "url" extra, not as the extra itself.
        assertEquals("2", intent.getStringExtra("type"));
        assertEquals("http://localhost/c1", Uri.parse(intent.getStringExtra("url")).getQueryParameter("url"));
    }

    @Test
    public void commentRowOpensItsNews() {
        QHBKBean item = new QHBKBean();
        item.setTitle("评论");
        item.setNickname("老王");
        item.setCreate_time("12-14 08:00");
        item.setUrl("http://localhost/q1");
        // The rows come from setData afterwards, not from the constructor, which takes the list
        // and the activity twice.
        CommentAdapter adapter = new CommentAdapter(list, activity, activity);
        adapter.setData(Collections.singletonList(item));
        View row = row(adapter, 0);
        assertEquals("老王", text(row, R.id.comment_item_from));
        assertEquals("12-14 08:00", text(row, R.id.comment_item_time));
        Intent intent = tap(row, NewsDetailsActivity.class);
        // The row's title becomes the title of the opened screen, while the nickname and time only
        // appear on the row.
        assertEquals("评论", intent.getStringExtra("title"));
        assertEquals("http://localhost/q1", Uri.parse(intent.getStringExtra("url")).getQueryParameter("url"));
    }

    @Test
    public void topicRowOpensTopicAndSectionEntryOpensNews() {
        SilverZTBean topic = new SilverZTBean();
        topic.setTitle("白银专题");
        topic.setContent("简介");
        topic.setUrl("http://localhost/zt1");
        SilverZtAdapter topics = new SilverZtAdapter(list, activity);
        topics.setData(Collections.singletonList(topic));
        View row = row(topics, 0);
        assertEquals("简介", text(row, R.id.silverzt_content));
        // A topic row passes its url through unchanged as detail_url, unlike news rows, which wrap
        // it.
        assertEquals("http://localhost/zt1", tap(row, SilverZtDetailActivity.class).getStringExtra("detail_url"));

        SilverZtDetailBean.ContentsBeanX.ContentsBean entry = new SilverZtDetailBean.ContentsBeanX.ContentsBean();
        entry.setTitle("第一篇");
        entry.setTime("12-14");
        entry.setUrl("http://localhost/e1");
        SilverZtDetailBean.ContentsBeanX section = new SilverZtDetailBean.ContentsBeanX();
        section.setTitle("行情分析");
        section.setContents(Collections.singletonList(entry));
        View sectionRow = row(new SilverZtDetailAdapter(Collections.singletonList(section), activity), 0);
        assertEquals("行情分析", text(sectionRow, R.id.detail_item_bigtitle));
        // Each section row holds its own nested RecyclerView of entries; the outer layout pass
        // also laid it out, so its first entry is already bound.
        RecyclerView entries = sectionRow.findViewById(R.id.detail_item_recycler);
        View entryRow = entries.getLayoutManager().findViewByPosition(0);
        assertEquals("12-14", text(entryRow, R.id.detail_item_time));
        Intent intent = tap(entryRow, NewsDetailsActivity.class);
        // Entries inside a section open with type "13".
        assertEquals("13", intent.getStringExtra("type"));
        assertEquals("第一篇", intent.getStringExtra("title"));
        assertEquals("http://localhost/e1", Uri.parse(intent.getStringExtra("url")).getQueryParameter("url"));
    }

    @Test
    public void headlineRowOfTypeOneOpensItsNews() {
        TtBean.TtDetail item = new TtBean.TtDetail();
        item.setId("n42");
        item.setNewsTitle("头条");
        item.setPublishTime("2026-12-14 09:30:00");
        // TtNewsAdapter is built with type "1" and a hosting fragment; the rows come from setData.
        TtNewsAdapter adapter = new TtNewsAdapter(list, activity, "1", fragment());
        adapter.setData(Collections.singletonList(item));
        View row = row(adapter, 0);
        assertEquals("头条", text(row, R.id.comment_item_title));
        // The row shows only the month-day and hour-minute part of the full publish time.
        assertEquals("12-14 09:30", text(row, R.id.comment_item_time));
        Intent intent = tap(row, NewsDetailsActivity.class);
        // Headlines pass their id as news_detail with type "3", where other rows pass a url.
        assertEquals("n42", intent.getStringExtra("news_detail"));
        assertEquals("3", intent.getStringExtra("type"));
    }

    private static VideoNewBean video(String title, String mp4) {
        VideoNewBean video = new VideoNewBean();
        video.setTitle(title);
        // A collect count of 7 lets the test check that the count appears as the text "7".
        video.setCollect_num(7);
        video.setMp4(mp4);
        return video;
    }

    private String playing() {
        // Tapping a video adds a full-screen Jzvd player to the decor view under jz_fullscreen_id,
        // and its data source tells which url is playing.
        Jzvd player = activity.getWindow().getDecorView().findViewById(cn.jzvd.R.id.jz_fullscreen_id);
        return (String) player.jzDataSource.getCurrentUrl();
    }

    @Test
    public void videoRowPlaysFullScreenAndAnswersPlayOrToast() {
        VideoAdapter adapter = new VideoAdapter(Arrays.asList(video("行情直播", "http://localhost/v1.mp4"), video("复盘", "http://localhost/v2.mp4")),
                activity, "1", new ArrayList<HomeAllBean>());
        // Two videos still give an item count of 1 for this type "1" adapter, so only the first
        // video gets a row.
        assertEquals(1, adapter.getItemCount());
        View row = row(adapter, 0);
        assertEquals("7", text(row, R.id.video_item_views));
        // Tapping the row plays the first video full screen.
        row.performClick();
        assertEquals("http://localhost/v1.mp4", playing());
        // Code 10067 is not in HttpManager's BEANS, so its data comes as raw JSON; the adapter
        // reads the mp4 field and switches the player to that url.
        adapter.onSuccess(new ApiResponse(10067, true, "{\"mp4\":\"http://localhost/v9.mp4\"}"));
        assertEquals("http://localhost/v9.mp4", playing());
        adapter.onFailure(new ApiResponse(10067, false, null));
        // The toast is posted, not shown at once, so the main looper is run idle before its text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("加载失败,请稍后重试!", ShadowToast.getTextOfLatestToast());
        // With no videos the home items set the count, and their rows bind without a video.
        assertEquals(View.VISIBLE, row(new VideoAdapter(new ArrayList<VideoNewBean>(), activity, "2",
                Collections.singletonList(new HomeAllBean())), 0).getVisibility());
    }

    @Test
    public void questionTapShowsThenHidesItsAnswer() {
        WendaBean.AnswerBean answer = new WendaBean.AnswerBean();
        answer.setContent("逢低做多");
        WendaBean question = new WendaBean();
        question.setTitle("白银怎么做?");
        question.setAnswer(answer);
        // WendaAdapter needs only the list; the question comes from setData.
        WendaAdapter adapter = new WendaAdapter(list);
        adapter.setData(Collections.singletonList(question));
        // A new question has selected false, so its answer view starts as GONE.
        assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.wenda_answer).getVisibility());
        // row is called again after each click so the adapter's rebind is laid out before the next
        // check reads it.
        row(adapter, 0).performClick();
        TextView shown = row(adapter, 0).findViewById(R.id.wenda_answer);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("逢低做多", shown.getText().toString());
        // A second tap flips selected back and hides the answer again.
        row(adapter, 0).performClick();
        assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.wenda_answer).getVisibility());
    }

    @Test
    public void searchRowsOpenNewsOrHistoryPage() {
        News news = new News();
        news.setTitle("搜到的新闻");
        news.setCreatedTime("12-14");
        news.setUrl("http://localhost/s1");
        // searchResultAdapter takes news rows and history rows separately along with a type
        // string; type "1" lists the news and gets null for history.
        View row = row(new searchResultAdapter(activity, activity, Collections.singletonList(news), null, "1"), 0);
        assertEquals("搜到的新闻", text(row, R.id.item_title));
        assertEquals("http://localhost/s1", Uri.parse(tap(row, NewsDetailsActivity.class).getStringExtra("url")).getQueryParameter("url"));

        SeeHistory seen = new SeeHistory();
        seen.setTitle("看过的");
        seen.setCreatedTime("12-13");
        seen.setUrl("http://localhost/h1");
        // Type "2" lists the history rows instead, with null for news.
        row = row(new searchResultAdapter(activity, activity, null, Collections.singletonList(seen), "2"), 0);
        assertEquals("12-13", text(row, R.id.item_time));
        Intent intent = tap(row, AdvOpenActivity.class);
        assertEquals("http://localhost/h1", intent.getStringExtra("adv_url"));
        // A history page opens in AdvOpenActivity with its raw url and a fixed Content title.
        assertEquals("详情", intent.getStringExtra("Content"));
    }

    @Test
    public void detailScreensLoadTheirPageUnderTheirTitle() {
        // Building the activity with an intent lets BaseWebActivity read the url and title extras
        // during setup.
        NewsDetailsActivity news = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent().putExtra("url", "http://localhost/a1").putExtra("title", "文章")).setup().get();
        assertEquals("文章", news.getTitle().toString());
        // Robolectric's WebView shadow records the last url given to loadUrl and fetches nothing.
        assertEquals("http://localhost/a1", shadowOf(webView(news)).getLastLoadedUrl());
        SilverZtDetailActivity topic = Robolectric.buildActivity(SilverZtDetailActivity.class,
                new Intent().putExtra("detail_url", "http://localhost/zt1")).setup().get();
        // This screen has a null title extra name, so only the loaded page is checked.
        assertEquals("http://localhost/zt1", shadowOf(webView(topic)).getLastLoadedUrl());
    }

    private static WebView webView(android.app.Activity screen) {
        // BaseWebActivity sets the WebView as its content, which makes it the only child of
        // android.R.id.content.
        return (WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }
}
