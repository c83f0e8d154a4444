/*
 * Models a topic page as sections (ContentsBeanX). Each section has a title and a list of entries
 * (ContentsBean), and each entry has a title, a time string and a link.
 */
package com.talriro.cooperationdhw.one.bean;

import java.util.List;

/**
 * A topic's sections, each with its own entries.
 */
public class SilverZtDetailBean {

    public static class ContentsBeanX {
        private String title;
        /**
         * Stays null until it is set, so code that walks a section's entries has to handle a
         * section whose record had no contents list.
         */
        private List<ContentsBean> contents;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        /**
         * In the test, tapping an entry opens NewsDetailsActivity with the entry's title and its
         * link wrapped in the "url" extra.
         */
        public static class ContentsBean {
            private String title;
            private String time;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
