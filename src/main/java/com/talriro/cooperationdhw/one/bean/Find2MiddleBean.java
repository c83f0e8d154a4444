package com.talriro.cooperationdhw.one.bean;

/**
 * Element type of HomeFragment.find2MiddleList.
 */
public class Find2MiddleBean {
}
