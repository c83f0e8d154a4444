/*
 * Binds each HqItemBean to one row of the hq_item layout, putting the name into item_title and the
 * price into item_time.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.bean.HqItemBean;

/**
 * Quote rows: the instrument's name and its latest price.
 */
public class HqItemAdapter extends BGARecyclerViewAdapter<HqItemBean> {

    public HqItemAdapter(RecyclerView recyclerView, Context context) {
        // Rows are inflated from R.layout.hq_item for the RecyclerView this adapter serves.
        super(recyclerView, R.layout.hq_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, HqItemBean item) {
        helper.getTextView(R.id.item_title).setText(item.getName());
        // The price is set as the text the server sent, with no number formatting.
        helper.getTextView(R.id.item_time).setText(item.getPrice());
    }
}
