/*
 * Holds two record shapes with String fields only. Banner is the class HttpManager parses request
 * 10005 into. Bottom is a list row that has a time string and a link.
 */
package com.talriro.cooperationdhw.one.bean;

/**
 * Home screen items: the banners of request 10005 and the rows of ClassItemAdapter.
 */
public class HomeBean {

    /**
     * Fastjson fills these fields through the setters, so the setter names must match the keys of
     * the banner records.
     */
    public static class Banner {
        private String title;
        private String img;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * In the ClassItemAdapter test, tapping a Bottom row passes its url to NewsDetailsActivity as
     * the url query parameter inside the "url" extra.
     */
    public static class Bottom {
        private String title;
        private String time;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
