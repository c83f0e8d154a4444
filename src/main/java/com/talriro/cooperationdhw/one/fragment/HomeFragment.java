/*
 * Home screen fragment with shortcut buttons, a banner and a tab pager of channel pages.
 * createView inflates the layout and binds its views, then setupViews builds one VpChildFragment
 * per channel id and installs the banner's image loader and click handler. initData sends the
 * banner request, and onSuccess copies the result into banners and images and hands the images to
 * the banner. Banner clicks look up banners by position, so banners and the image list must keep
 * the same order and size. onViewClicked routes each shortcut tap to an activity, and two of the
 * shortcuts first check that the user is logged in.
 */
package com.talriro.cooperationdhw.one.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stx.xhb.xbanner.XBanner;
import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.AdvOpenActivity;
import com.talriro.cooperationdhw.one.activity.HomeBtnActivity;
import com.talriro.cooperationdhw.one.activity.HqItemActivity;
import com.talriro.cooperationdhw.one.activity.LoginActivity;
import com.talriro.cooperationdhw.one.activity.MoreVidelActivity;
import com.talriro.cooperationdhw.one.activity.MyCollection;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.activity.SearchActivity;
import com.talriro.cooperationdhw.one.activity.SearchResultActivity;
import com.talriro.cooperationdhw.one.adapter.MainPagerAdapter;
import com.talriro.cooperationdhw.one.base.BaseFragment;
import com.talriro.cooperationdhw.one.bean.Find2MiddleBean;
import com.talriro.cooperationdhw.one.bean.HomeBean;
import com.talriro.cooperationdhw.one.http.ApiResponse;
import com.talriro.cooperationdhw.one.http.HttpManager;
import com.talriro.cooperationdhw.one.listener.ResponseListener;
import com.talriro.cooperationdhw.one.utils.LoginUtils;
import com.talriro.cooperationdhw.one.utils.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Home tab: a banner filled by request code 10005, above a tab pager with one VpChildFragment per
 * channel id. Responses come back through onSuccess and onFailure.
 */
public class HomeFragment extends BaseFragment implements ResponseListener {


    @Bind(R.id.find2_banner)
    XBanner find2Banner;
    @Bind(R.id.home_tb)
    TabLayout homeTb;
    @Bind(R.id.home_vp)
    ViewPager homeVp;
    List<Find2MiddleBean> find2MiddleList = new ArrayList<Find2MiddleBean>();
    /**
     * Set from getActivity in createView and used as the source of most intents started below.
     */
    Context context;
    private List<String> images = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    private List<HomeBean.Banner> banners = new ArrayList<>();
    /**
     * Parallel to channelIds: the title at index i labels the page built from channelIds[i], so
     * both arrays must have the same length.
     */
    private String[] tabNames = {"现货要闻", "能化", "农副产品", "金属", "化工织坊", "现货专栏", "交易所公告"};
    private String[] channelIds = {"133438801", "133122217", "133122312", "133122262", "133122171", "153718493", "133119806"};
    private int currentIndex = 0;

    /**
     * This only starts the banner request. The banner entries are filled in later by onSuccess.
     */
    @Override
    protected void initData() {
        loadBanners();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so layout parameters from a parent container are
        // not applied to its root.
        View view = inflater.inflate(R.layout.find2, null);
        // Binding must come before setupViews, which reads homeTb, homeVp and find2Banner.
        ButterKnife.bind(this, view);
        context = getActivity();
        setupViews();
        return view;
    }

    private void setupViews() {
        List<Fragment> fragments = new ArrayList<>();
        // One page per channel id, in array order, so the tab order follows channelIds.
        for (int i = 0; i < channelIds.length; i++) {
            fragments.add(new VpChildFragment(channelIds[i], false));
        }
        FragmentManager manager = getActivity().getSupportFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(manager, fragments, tabNames, "1");
        // When the pager is unbound the method returns early, and the tabs, the pager adapter and
        // both banner handlers are all left unset.
        if (homeVp == null) {
            return;
        }
        homeTb.setSelectedTabIndicator(getResources().getDrawable(R.drawable.sy_xhx));
        homeVp.setAdapter(adapter);
        // ViewPager treats a limit below 1 as its default of 1, so one page on each side is still
        // kept alive.
        homeVp.setOffscreenPageLimit(0);
        // Runs after setAdapter so the tabs are built from a pager that already has its pages.
        homeTb.setupWithViewPager(homeVp);
        // Each banner entry is the image string passed to find2Banner.setData(images, ...) in
        // onSuccess, which is why it is cast to String here.
        find2Banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object url, View view, int position) {
                ImageLoader.loadImage(getActivity(), (String) url, (ImageView) view);

            }
        });
        // position indexes banners. onSuccess fills banners in the same order as the image list, so
        // a clicked item maps to the banner at the same index.
        find2Banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object url, View view, int position) {

                // The formatted click time goes into the sc_time extra below.
                SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);

                Intent intent_detail = new Intent(context, NewsDetailsActivity.class);
                // Throws if banners holds fewer entries than the banner shows, which cannot happen
                // while onSuccess fills both lists from the same response.
                intent_detail.putExtra("news_detail", banners.get(position).getUrl());
                intent_detail.putExtra("type", "7");
                intent_detail.putExtra("title", banners.get(position).getTitle());
                // The url extra is the banner's url appended to a fixed article address.
                intent_detail.putExtra("url", "http://news.example/app/index/index/article?url=" + banners.get(position).getUrl());
                intent_detail.putExtra("sc_time", str);
                intent_detail.putExtra("other", "");
                intent_detail.putExtra("state", "1");
                context.startActivity(intent_detail);
            }
        });
    }


    /**
     * The banner request sends no parameters. Its response arrives in onSuccess under code 10005.
     */
    private void loadBanners() {
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance().request(getActivity(), params, this, 10005, 1, 1);
    }

    /**
     * Handles the eight ids listed here. Each id has its own case, so no tap falls through without
     * an action.
     */
    @OnClick({R.id.find_sp, R.id.sc_lijl, R.id.find_hq, R.id.find_xy, R.id.find_rd, R.id.find_rm, R.id.home_search, R.id.sy_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.sc_lijl:
                // Logged-out users are sent to the login screen instead of the results screen; the
                // sy_sc case below does the same for the collection screen.
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(context, SearchResultActivity.class));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }

                break;
            case R.id.sy_sc:
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(context, MyCollection.class));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }

                break;
            case R.id.find_sp:
                // The video list is opened with a fixed title, channel id and type in its extras.
                Intent intent_videol = new Intent(context, MoreVidelActivity.class);
                intent_videol.putExtra("titleName", "现货");
                intent_videol.putExtra("channelId", "232");
                intent_videol.putExtra("type", "1");
                startActivity(intent_videol);
                break;
            case R.id.find_hq:
                startActivity(new Intent(context, HqItemActivity.class));
                break;
            case R.id.find_xy:
                // find_xy and find_rm both open AdvOpenActivity with type "5"; they differ only in
                // the title and the page address.
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "大师学院").
                        putExtra("adv_url", "http://m.trademaster168.com/m/newpages/college.html").putExtra("type", "5"));
                break;
            case R.id.find_rm:
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "新手入门").
                        putExtra("adv_url", "https://openapp.eastmoney.com/futurehelp/freshman").putExtra("type", "5"));
                break;
            case R.id.find_rd:
                startActivity(new Intent(context, HomeBtnActivity.class).putExtra("title", "热点"));
                break;
        }
    }


    /**
     * This no-argument overload for home_search does nothing, so a search tap acts only through
     * the View overload.
     */
    @OnClick(R.id.home_search)
    public void onViewClicked() {
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // Only request code 10005 is handled; responses with any other code are ignored.
        switch (apiResponse.requestCode) {
            case 10005:
                // A null payload leaves the previous banners and images unchanged.
                if (apiResponse.data != null) {

                    List<HomeBean.Banner> list = (List<HomeBean.Banner>) apiResponse.data;
                    // Clearing before refilling makes a repeated response replace the entries
                    // rather than append to them.
                    banners.clear();
                    banners.addAll(list);
                    images.clear();
                    descriptions.clear();
                    for (int i = 0; i < list.size(); i++) {
                        images.add(list.get(i).getImg());
                        // descriptions gets one empty caption per image, so both lists have the
                        // same size when they are passed to setData.
                        descriptions.add("");
                    }

                    find2Banner.setData(images, descriptions);
                }
                break;

        }
    }

    /**
     * A failure is ignored, and the banner keeps whatever it last showed.
     */
    @Override
    public void onFailure(ApiResponse apiResponse) {

    }
}
