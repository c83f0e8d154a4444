/*
 * Fills comment_item rows from TtBean.TtDetail entries and opens NewsDetailsActivity on a tap, but
 * only when the type given to the constructor is "1". For any other type the row views are not
 * filled and taps start nothing. When the type is "1", a row shows the item's image through
 * ImageLoader tied to the Fragment, its news title, a slice of its publish time and a random
 * number in the source field.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.activity.NewsDetailsActivity;
import com.talriro.cooperationdhw.one.bean.TtBean;
import com.talriro.cooperationdhw.one.utils.image.CornerTransform;
import com.talriro.cooperationdhw.one.utils.image.ImageLoader;

import java.util.Random;

public class TtNewsAdapter extends BGARecyclerViewAdapter<TtBean.TtDetail> {

    Context context;
    String type;
    Fragment fragment;

    public TtNewsAdapter(RecyclerView recyclerView, Context context, String type, Fragment fragment) {
        super(recyclerView, R.layout.comment_item);
        this.context = context;
        this.type = type;
        this.fragment = fragment;
    }

    //从1到990 间随机产生一个数字

    private int randomNumber() {
        int n = 1000;
        return new Random().nextInt(n - 10) % (n - 10 + 1) + 1;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final TtBean.TtDetail item) {
        if ("1".equals(type)) {
            ImageLoader.load(fragment, new CornerTransform(context, 5), item.getImage(), helper.getImageView(R.id.comment_item_img), R.mipmap.bg_default);
            helper.getTextView(R.id.comment_item_title).setText(item.getNewsTitle());
            // Keeps eleven characters, from index 5 up to but not including 16, and drops the
            // first five. A publish time shorter than 16 characters, or null, makes this throw
            // while binding.
            String time = item.getPublishTime().substring(5, 16);
            helper.getTextView(R.id.comment_item_time).setText(time);
            // The number is drawn again on every bind, so the same row can show a different value
            // after it scrolls back into view.
            helper.getTextView(R.id.comment_item_from).setText(randomNumber() + "");
        }
        helper.getView(R.id.comment_ll).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("1".equals(type)) {
                    Intent intent = new Intent(context, NewsDetailsActivity.class);
                    // Only the item id is sent, as "news_detail", with type "3", unlike
                    // CommentAdapter, which also sends a URL, title and time.
                    intent.putExtra("news_detail", item.getId());
                    intent.putExtra("type", "3");
                    context.startActivity(intent);
                }
            }
        });
    }
}
