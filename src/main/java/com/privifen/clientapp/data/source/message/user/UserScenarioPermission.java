/*
 * Holds two boxed scenario permission flags, setting and run, and either may be null.
 */
package com.privifen.clientapp.data.source.message.user;

import java.io.Serializable;

public class UserScenarioPermission implements Serializable {
    public Boolean setting;
    public Boolean run;

    /**
     * This is the only constructor and it copies both flags, so a null item throws
     * NullPointerException.
     */
    public UserScenarioPermission(UserScenarioPermission item) {
        this.setting = item.setting;
        this.run = item.run;
    }

    public Boolean getSetting() {
        return setting;
    }

    public void setSetting(Boolean setting) {
        this.setting = setting;
    }

    public Boolean getRun() {
        return run;
    }

    public void setRun(Boolean run) {
        this.run = run;
    }
}
