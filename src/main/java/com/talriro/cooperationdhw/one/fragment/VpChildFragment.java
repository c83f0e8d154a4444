/*
 * The view is a bare RecyclerView whose adapter shares the items list with this fragment. initData
 * then sends request 10010 with the channel id, and a successful answer swaps the list contents in
 * place before the adapter is told to redraw. The adapter keeps a reference to items, so the list
 * is cleared and refilled, never replaced.
 */
package com.talriro.cooperationdhw.one.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talriro.cooperationdhw.one.adapter.VpChildAdapter;
import com.talriro.cooperationdhw.one.base.BaseFragment;
import com.talriro.cooperationdhw.one.bean.VpChildBean;
import com.talriro.cooperationdhw.one.http.ApiResponse;
import com.talriro.cooperationdhw.one.http.HttpManager;
import com.talriro.cooperationdhw.one.listener.ResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The news of one channel, loaded by request code 10010 and listed with VpChildAdapter. The
 * boolean that callers hand in is not used by this list. The channel id is kept in the arguments
 * for a fragment that the system restores with the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class VpChildFragment extends BaseFragment implements ResponseListener {
    String channelId;
    /**
     * Created with the fragment and handed to the adapter, so this field must never be reassigned
     * or the adapter would keep showing the old list.
     */
    List<VpChildBean> items = new ArrayList<>();
    VpChildAdapter adapter;

    public VpChildFragment() {
    }

    @SuppressLint("ValidFragment")
    public VpChildFragment(String channelId, boolean flag) {
        Bundle arguments = new Bundle();
        arguments.putString("channelId", channelId);
        setArguments(arguments);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments here, not kept from the constructor, so a fragment the system
        // restores through the empty constructor still finds its channel.
        channelId = getArguments().getString("channelId");
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VpChildAdapter(getActivity(), this, items);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("channelId", channelId);
        // The trailing 1, 1 fill HttpManager's method and cache slots, which it does not use; the
        // answer arrives later on the main thread.
        HttpManager.getInstance().request(getActivity(), params, this, 10010, 1, 1);
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // Answers to any other request code are ignored, and null data leaves the rows as they
        // were.
        if (apiResponse.requestCode == 10010 && apiResponse.data != null) {
            items.clear();
            // This cast is unchecked; it holds because HttpManager maps code 10010 to VpChildBean
            // and so returns a List of them.
            items.addAll((List<VpChildBean>) apiResponse.data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed load keeps the list as it is.
     */
    @Override
    public void onFailure(ApiResponse apiResponse) {
    }
}
