/*
 * Holds the two ends of a log request's time range; each end is set on its own and stays null
 * until set.
 */
package com.privifen.clientapp.data.source.message.log.request;

/**
 * Restricts the logs to a time range, both ends as "yyyy-MM-dd HH:mm:ss".
 */
public class TimeFilter {
    String start;
    String end;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
