package com.melvovo.wcjs.model;

/**
 * One of the recent months the new-car screen has a tab for: the month number and the date sent
 * with the request.
 */
public class DateBean {
    private int month;
    private String requestDate;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }
}
