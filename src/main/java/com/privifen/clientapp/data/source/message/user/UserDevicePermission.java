/*
 * Holds one boxed change_state device permission. The only constructor copies it from another
 * instance, and a null source throws NullPointerException.
 */
package com.privifen.clientapp.data.source.message.user;

import java.io.Serializable;

public class UserDevicePermission implements Serializable {
    public Boolean change_state;

    public UserDevicePermission(UserDevicePermission item) {
        this.change_state = item.change_state;
    }

    public Boolean getChange_state() {
        return change_state;
    }

    public void setChange_state(Boolean change_state) {
        this.change_state = change_state;
    }
}
