/*
 * Holds one video: its title, a cover image address, a collect count kept as an int, and the mp4
 * address the player loads.
 */
package com.talriro.cooperationdhw.one.bean;

/**
 * A video row of VideoAdapter.
 */
public class VideoNewBean {
    private String title;
    private String img;
    /**
     * As an int this defaults to 0 when never set; the row shows it as text, so 7 appears as "7".
     */
    private int collect_num;
    private String mp4;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }
}
