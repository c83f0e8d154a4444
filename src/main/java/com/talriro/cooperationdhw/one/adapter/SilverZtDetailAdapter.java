/*
 * Lists the sections of a SilverZtDetailBean, each row showing the section title above a nested
 * RecyclerView of that section's contents. Every bind builds a fresh ZtDetailAdapter with a
 * vertical LinearLayoutManager, so the inner list always matches the section at that position.
 * setSections swaps the whole list and redraws every row.
 */
package com.talriro.cooperationdhw.one.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.bean.SilverZtDetailBean;

import java.util.List;

public class SilverZtDetailAdapter extends RecyclerView.Adapter<SilverZtDetailAdapter.ZtDetailViewHolder> {
    List<SilverZtDetailBean.ContentsBeanX> sections;
    Context context;
    /**
     * Refers only to the inner adapter made by the latest bind, because each bind replaces it.
     */
    ZtDetailAdapter detailAdapter;

    public SilverZtDetailAdapter(List<SilverZtDetailBean.ContentsBeanX> sections, Context context) {
        this.sections = sections;
        this.context = context;
    }

    /**
     * Null is accepted and makes getItemCount report 0. notifyDataSetChanged rebinds the visible
     * rows and so recreates their inner adapters.
     */
    public void setSections(List<SilverZtDetailBean.ContentsBeanX> sections){
        this.sections = sections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0: sections.size();
    }

    @Override
    public void onBindViewHolder(ZtDetailViewHolder holder, int position) {
        holder.detailItemBigTitle.setText(sections.get(position).getTitle());
        // A new inner adapter is made on each bind because a recycled holder may have shown a
        // different section.
        detailAdapter = new ZtDetailAdapter(sections.get(position).getContents(),context);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(detailAdapter);
    }

    @Override
    public ZtDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout_* attributes on the root of
        // silverzt_detail_item are dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.silverzt_detail_item, null);
        return new ZtDetailViewHolder(view);
    }

    class ZtDetailViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.detail_item_bigtitle)
        TextView detailItemBigTitle;
        @Bind(R.id.detail_item_ll)
        LinearLayout detailItemLl;
        @Bind(R.id.detail_item_recycler)
        RecyclerView recyclerView;

        public ZtDetailViewHolder(View itemView) {
            super(itemView);
            // This call fills the three @Bind fields through
            // SilverZtDetailAdapter$ZtDetailViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
