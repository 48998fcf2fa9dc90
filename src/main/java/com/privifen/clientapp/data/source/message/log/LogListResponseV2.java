/*
 * Pairs a list of LogV2 entries with a language string, each reached through its own getter and
 * setter.
 */
package com.privifen.clientapp.data.source.message.log;

import com.privifen.clientapp.data.model.log.LogV2;

import java.util.List;

public class LogListResponseV2 {
    private List<LogV2> logs ;

    public List<LogV2> getLogs() {
        return logs;
    }

    public void setLogs(List<LogV2> logs) {
        this.logs = logs;
    }


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Declared after its accessors; it is still an ordinary instance field.
     */
    private String language;

}
