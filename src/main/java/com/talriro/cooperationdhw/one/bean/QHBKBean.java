/*
 * Holds one comment record: its title, the poster's nickname, a creation time string, a logo image
 * address and the address of the linked page.
 */
package com.talriro.cooperationdhw.one.bean;

/**
 * A comment row of CommentAdapter.
 */
public class QHBKBean {
    private String title;
    private String nickname;
    /**
     * The accessors keep the underscored spelling, getCreate_time and setCreate_time, so a parser
     * that matches setter names maps this field to a key spelled create_time.
     */
    private String create_time;
    private String logo;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
