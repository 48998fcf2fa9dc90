/*
 * Gson fills the package-private fields by name or by their SerializedName keys. The class has
 * only getters, so an entry is read-only after parsing. The log type and the subject's type stay
 * raw integers and are turned into LogType and LogSubjectType on each getter call.
 */
package com.privifen.clientapp.data.model.log;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.LogSubjectType;
import com.privifen.clientapp.data.model.type.LogType;

/**
 * Log entry of solo homes before protocol 2: the object is a plain text, the log type is a code
 * under "log_type" as in OldLogObj, and the subject has its own type code.
 */
public class LogV1 extends BasicLog {
    String date;
    String event;
    /**
     * The subject is null when the entry has none.
     */
    Subject subject;
    String object;

    @SerializedName("log_type")
    Integer logType;

    /**
     * deviceType is parsed straight into the enum, unlike log_type, which stays a code.
     */
    @SerializedName("device_type")
    DeviceType deviceType;

    /**
     * False unless the entry says otherwise, so reading it never unboxes a null.
     */
    Boolean redacted = false;

    public String getDate() {
        return date;
    }

    public String getEvent() {
        return event;
    }

    public Subject getSubject() {
        return subject;
    }

    public String getObject() {
        return object;
    }

    public LogType getLogType() {
        return LogType.fromInt(logType);
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public Boolean getRedacted() {
        return redacted;
    }

    /**
     * Who caused the entry: a user, a scenario, an automation or the hub.
     */
    public static class Subject {
        /**
         * The type is kept as the raw code, and getType converts it each time it is read.
         */
        Integer type;
        String name;
        Integer icon;

        public LogSubjectType getType() {
            return LogSubjectType.fromInt(type);
        }

        public String getName() {
            return name;
        }

        public Integer getIcon() {
            return icon;
        }
    }
}
