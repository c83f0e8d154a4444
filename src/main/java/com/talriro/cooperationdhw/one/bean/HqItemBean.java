/*
 * Fastjson builds one instance for each record of request 10066. The price stays a String, so it
 * is shown exactly as it was sent.
 */
package com.talriro.cooperationdhw.one.bean;

/**
 * One quote of request 10066: the instrument's name and its latest price.
 */
public class HqItemBean {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
