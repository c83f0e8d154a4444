/*
 * Fastjson maps each record of request 10010 into this class through its setters, so entitytime
 * and entityurl must be spelled exactly like the server's keys.
 */
package com.talriro.cooperationdhw.one.bean;

/**
 * One news entry of a channel, as the news request answers it.
 */
public class VpChildBean {
    private String title;
    private String entitytime;
    private String entityurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEntitytime() {
        return entitytime;
    }

    public void setEntitytime(String entitytime) {
        this.entitytime = entitytime;
    }

    public String getEntityurl() {
        return entityurl;
    }

    public void setEntityurl(String entityurl) {
        this.entityurl = entityurl;
    }
}
