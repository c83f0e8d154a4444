package com.talriro.cooperationdhw.one.bean;

/**
 * Element type of VideoAdapter's homeItems.
 */
public class HomeAllBean {
}
