/*
 * Shows SilverZTBean entries in silverzt_item rows with a title, content text and an image, and
 * opens SilverZtDetailActivity when a row is tapped. The click listener captures the bound item,
 * and only its URL goes to the detail screen, under the "detail_url" extra.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.SilverZtDetailActivity;
import com.talriro.cooperationdhw.one.bean.SilverZTBean;

public class SilverZtAdapter extends BGARecyclerViewAdapter<SilverZTBean> {

    Context context;

    public SilverZtAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.silverzt_item);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final SilverZTBean item) {
        helper.getTextView(R.id.silverzt_title).setText(item.getTitle());
        helper.getTextView(R.id.silverzt_content).setText(item.getContent());
        // Glide is tied to the stored Context, so the request follows that context's lifecycle,
        // and the item's image value is passed to load as it is.
        Glide.with(context).load(item.getImg()).into(helper.getImageView(R.id.silverzt_img));
        helper.getView(R.id.silverzt_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SilverZtDetailActivity.class).putExtra("detail_url", item.getUrl()));
            }
        });
    }
}
