/*
 * Read-only log entry with id, date, event, subject and object, where logObject uses the JSON key
 * object; there are no setters.
 */
package com.privifen.clientapp.data.model.log;

import com.google.gson.annotations.SerializedName;

public class LogV2 extends BasicLog {
    String date;
    String event;
    LogSubject subject;

    @SerializedName("object")
    LogObject logObject;

    /**
     * Starts as false, so getRedacted returns false unless the field is assigned elsewhere.
     */
    Boolean redacted = false;

    public LogV2() {
    }

    /**
     * Returns the same inherited id field as BasicLog.
     */
    @Override
    public Long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getEvent() {
        return event;
    }

    public LogSubject getSubject() {
        return subject;
    }

    public LogObject getLogObject() {
        return logObject;
    }

    public Boolean getRedacted() {
        return redacted;
    }
}
