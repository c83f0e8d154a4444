/*
 * Lists WendaBean questions in the wenda layout, with each answer either collapsed or expanded.
 * The expanded state lives in each bean's selected flag, not in the adapter, so it lasts through
 * rebinding and view recycling. A tap flips the flag and calls notifyItemChanged, which runs
 * fillData again to show or hide the answer.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.bean.WendaBean;

public class WendaAdapter extends BGARecyclerViewAdapter<WendaBean> {


    public WendaAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.wenda);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, final int position, final WendaBean item) {
        helper.getTextView(R.id.wenda_question).setText(item.getTitle());
        helper.getTextView(R.id.wenda_time).setText(item.getTime());
        helper.getTextView(R.id.wenda_from).setText(item.getNickname());
        // The answer text is set on every bind, even while it is hidden, so a null getAnswer()
        // throws here.
        helper.getTextView(R.id.wenda_answer).setText(item.getAnswer().getContent());
        // Both branches set visibility and selection, because the TextView may be recycled from a
        // row in the other state.
        if (item.isSelected()) {
            helper.getTextView(R.id.wenda_answer).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.wenda_answer).setSelected(true);
        } else {
            helper.getTextView(R.id.wenda_answer).setVisibility(View.GONE);
            helper.getTextView(R.id.wenda_answer).setSelected(false);
        }
        helper.getView(R.id.wenda_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelected()) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
                // position is the index captured at bind time, so if items move without a rebind,
                // this refresh targets the old index.
                notifyItemChanged(position);
            }
        });
    }
}
