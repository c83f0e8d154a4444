package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for the XBanner library, which no registry serves, under the library's names:
 * one image per entry side by side, each drawn by the adapter that loadImage sets, a tap reported with
 * its entry and position to the listener of setOnItemClickListener.
 */
public class XBanner extends LinearLayout {
    private XBannerAdapter loader;
    private OnItemClickListener clickListener;

    /** Draws an entry into its view. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** Hears a tap on an entry. */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(XBannerAdapter loader) {
        this.loader = loader;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Shows the entries, images and their tips paired by index.
     */
    public void setData(List<String> images, List<String> tips) {
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            final String image = images.get(i);
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tips only set the content description here, whereas XBanner shows them as text.
            view.setContentDescription(tips.get(i).isEmpty() ? image : tips.get(i));
            // All entries share one row at once, unlike XBanner, which pages through them one at a
            // time in a ViewPager.
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            if (loader != null) {
                loader.loadBanner(this, image, view, position);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(XBanner.this, image, v, position);
                    }
                }
            });
        }
    }
}
