/*
 * Request message holding a single user_id string, set through setUser_id.
 */
package com.privifen.clientapp.data.source.message.user;

public class RemoveUserRequest {
    public String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
