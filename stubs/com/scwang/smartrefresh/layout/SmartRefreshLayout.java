package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout, which no registry serves, under the library's names. It
 * wraps one content view: a pull down past its top calls the refresh listener and shows the header,
 * a pull up past its end calls the load-more listener and shows the footer; finishRefresh(ms) and finishLoadMore(ms) close
 * them after that many milliseconds.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = bar("刷新中");
        footer = bar("加载中");
    }

    private TextView bar(String text) {
        TextView bar = new TextView(getContext());
        bar.setText(text);
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(0, 24, 0, 24);
        bar.setVisibility(GONE);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header, 0);
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Closes the header after the given milliseconds. */
    public void finishRefresh(int delayed) {
        closeLater(header, delayed);
    }

    /** Closes the footer after the given milliseconds. */
    public void finishLoadMore(int delayed) {
        closeLater(footer, delayed);
    }

    private void closeLater(final View bar, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                bar.setVisibility(GONE);
            }
        }, delayed);
    }

    /** 1 for a pull down at the content's top, -1 for a pull up at its end, else 0. */
    private int pull(MotionEvent event) {
        float dy = event.getY() - downY;
        View content = getChildAt(1);
        // Any pull beyond the touch slop counts here, unlike the library, which refreshes only
        // after a drag past the header's trigger height.
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            return 1;
        }
        return dy < -touchSlop && !content.canScrollVertically(1) ? -1 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(event);
            if (pull > 0 && refreshListener != null) {
                header.setVisibility(VISIBLE);
                refreshListener.onRefresh(this);
            } else if (pull < 0 && loadMoreListener != null) {
                footer.setVisibility(VISIBLE);
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }
}
