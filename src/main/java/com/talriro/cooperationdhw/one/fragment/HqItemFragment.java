/*
 * Shows quote rows for one hqType in a recycler inside a pull-to-refresh layout. createView reads
 * hqType back from the arguments, binds the views and attaches the adapter. initData shows the
 * progress view and sends request 10066, built from hqType. onSuccess hides the progress view and
 * replaces the rows; onFailure hides it and shows the failure view. Tapping retry re-sends the
 * request and shows the progress view again. The refresh and load-more gestures only end their own
 * animation after a delay and fetch nothing.
 */
package com.talriro.cooperationdhw.one.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.adapter.HqItemAdapter;
import com.talriro.cooperationdhw.one.base.BaseFragment;
import com.talriro.cooperationdhw.one.bean.HqItemBean;
import com.talriro.cooperationdhw.one.http.ApiResponse;
import com.talriro.cooperationdhw.one.http.HttpManager;
import com.talriro.cooperationdhw.one.http.ParamUtils;
import com.talriro.cooperationdhw.one.listener.ResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One quote list for a single hqType. The type is passed through the constructor, which is why the
 * ValidFragment lint check is suppressed, and kept in the arguments for a fragment that the system
 * restores with the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class HqItemFragment extends BaseFragment implements View.OnClickListener, ResponseListener {
    @Bind(R.id.hq_item_recycler)
    RecyclerView hqItemRecycler;
    @Bind(R.id.all_progress_ll)
    LinearLayout allProgressLl;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.hq_item_refresh)
    SmartRefreshLayout hqItemRefresh;
    LinearLayoutManager layoutManager;
    Context context;
    HqItemAdapter adapter;
    /**
     * The same list object is handed to the adapter each time and is refilled in place.
     */
    List<HqItemBean> items = new ArrayList<>();
    String hqType;

    public HqItemFragment() {
    }

    @SuppressLint("ValidFragment")
    public HqItemFragment(String hqType) {
        this.hqType = hqType;
        Bundle arguments = new Bundle();
        arguments.putString("hqType", hqType);
        setArguments(arguments);
    }

    @Override
    protected void initData() {
        // The progress view is shown before the request. Both onSuccess and onFailure hide it
        // again.
        allProgressLl.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hq_f_item, null);
        // getArguments returns null for an instance made with the no-argument constructor and
        // never given arguments, and this line then throws.
        hqType = getArguments().getString("hqType");
        context = getActivity();
        // Binding must precede initViews, which uses hqItemRecycler and hqItemRefresh.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(context);
        adapter = new HqItemAdapter(hqItemRecycler, context);
        hqItemRecycler.setLayoutManager(layoutManager);
        hqItemRecycler.setAdapter(adapter);
        hqItemRefresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh ends its animation after 1000 ms without reloading data; load-more
                // below does the same.
                hqItemRefresh.finishRefresh(1000);

            }
        });

        hqItemRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                hqItemRefresh.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {
        // Code 10066 ties the response to its case in onSuccess.
        Map<String, String> params = ParamUtils.getHqItemParams(hqType);
        HttpManager.getInstance().request(context, params, this, 10066, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // The progress view is hidden for every request code, before the switch.
        allProgressLl.setVisibility(View.GONE);
        switch (apiResponse.requestCode) {
            case 10066:
                // A null payload keeps the rows already shown.
                if (apiResponse.data != null) {
                    List<HqItemBean> alist = (List<HqItemBean>) apiResponse.data;
                    items.clear();
                    items.addAll(alist);
                    // setData is followed by notifyDataSetChanged so the recycler redraws with the
                    // replaced rows.
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();

                }
                break;
        }
    }

    @Override
    public void onFailure(ApiResponse apiResponse) {
        allProgressLl.setVisibility(View.GONE);
        // The failure view stays visible until the retry click hides it.
        allLoadFailRl.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick(R.id.all_load_fail)
    public void onClick(View v) {
        // Retry returns the screen to its loading state: the request is sent, the progress view is
        // shown and the failure view is hidden.
        loadData();
        allProgressLl.setVisibility(View.VISIBLE);
        allLoadFailRl.setVisibility(View.GONE);
    }
}
