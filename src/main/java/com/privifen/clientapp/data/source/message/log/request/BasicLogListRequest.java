/*
 * Holds a single language string that the log list request types inherit.
 */
package com.privifen.clientapp.data.source.message.log.request;

public class BasicLogListRequest {

    String language ;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
