/*
 * Pairs a list of LogV1 entries with a language string, each reached through its own getter and
 * setter.
 */
package com.privifen.clientapp.data.source.message.log;

import com.privifen.clientapp.data.model.log.LogV1;

import java.util.List;

public class LogListResponseV1 {
        private List<LogV1> logs ;

    public List<LogV1> getLogs() {
        return logs;
    }

    public void setLogs(List<LogV1> logs) {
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
