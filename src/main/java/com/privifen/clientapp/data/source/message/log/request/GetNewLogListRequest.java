/*
 * Extends the language-only base request with a before_id position and an optional LogFilter.
 */
package com.privifen.clientapp.data.source.message.log.request;

public class GetNewLogListRequest extends BasicLogListRequest {

    /**
     * Boxed Long, so it can stay null when no position is given.
     */
    public Long before_id ;
    public LogFilter filter ;


    public Long getBefore_id() {
        return before_id;
    }

    public void setBefore_id(Long before_id) {
        this.before_id = before_id;
    }

    public LogFilter getFilter() {
        return filter;
    }

    public void setFilter(LogFilter filter) {
        this.filter = filter;
    }
}
