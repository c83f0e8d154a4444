/*
 * Has the same fields as News but stands for a viewed page; the test shows its row opening the raw
 * address in AdvOpenActivity instead.
 */
package com.talriro.cooperationdhw.one.bean.dao;

/**
 * A history row of searchResultAdapter.
 */
public class SeeHistory {
    private String title;
    private String createdTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
