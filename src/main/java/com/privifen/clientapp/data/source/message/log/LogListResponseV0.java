/*
 * Wraps a list of OldLogObj entries behind a getter and setter.
 */
package com.privifen.clientapp.data.source.message.log;

import com.privifen.clientapp.data.model.log.OldLogObj;

import java.util.List;

public class LogListResponseV0 {
    private List<OldLogObj> logs;

    public List<OldLogObj> getLogs() {
        return logs;
    }

    public void setLogs(List<OldLogObj> logs) {
        this.logs = logs;
    }
}
