/*
 * Holds top-level tab labels and, for each key, an array of second-level labels.
 */
package com.melvovo.wcjs.model;

import java.util.Map;

public class SellRankTabBean {

    public String[] tabs;
    public Map<String, String[]> secondTabMap;
}
