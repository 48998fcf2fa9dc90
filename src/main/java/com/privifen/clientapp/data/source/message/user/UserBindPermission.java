/*
 * Holds two boxed flags for a user's bind permission, setting and change_enable, and either may be
 * null.
 */
package com.privifen.clientapp.data.source.message.user;

import java.io.Serializable;

public class UserBindPermission implements Serializable {
    public Boolean setting;
    public Boolean change_enable;

    /**
     * This is the only constructor and it copies both fields from item, so a null item throws
     * NullPointerException.
     */
    public UserBindPermission(UserBindPermission item) {
        this.setting = item.setting;
        this.change_enable = item.change_enable;
    }

    public Boolean getSetting() {
        return setting;
    }

    public void setSetting(Boolean setting) {
        this.setting = setting;
    }

    public Boolean getChange_enable() {
        return change_enable;
    }

    public void setChange_enable(Boolean change_enable) {
        this.change_enable = change_enable;
    }
}
