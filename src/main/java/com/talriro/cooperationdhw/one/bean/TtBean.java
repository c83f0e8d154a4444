/*
 * Wraps the headline record type TtDetail; the outer class has no fields of its own.
 */
package com.talriro.cooperationdhw.one.bean;

/**
 * Headline news of TtNewsAdapter.
 */
public class TtBean {

    public static class TtDetail {
        /**
         * The adapter test shows this id passed on as the news_detail extra, where other rows pass
         * a link.
         */
        private String id;
        private String newsTitle;
        /**
         * Holds a full timestamp string, and the test shows the row cutting it down to its
         * month-day and hour-minute parts.
         */
        private String publishTime;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
