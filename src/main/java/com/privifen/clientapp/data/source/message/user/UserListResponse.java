/*
 * Carries the user list reply: active users, pending users and a client-side flag marking a
 * running activation request. The getters turn a null pending list or an unset flag into safe
 * defaults.
 */
package com.privifen.clientapp.data.source.message.user;

import java.util.ArrayList;
import java.util.List;

public class UserListResponse {
    public List<User> users;
    public List<PendingUser> pending_users;
    private Boolean activateRequestInProgress;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    /**
     * A missing pending_users gives a new empty list on each call, and that list is not stored, so
     * adding to it leaves the response unchanged.
     */
    public List<PendingUser> getPending_users() {
        if (pending_users == null) {
            return new ArrayList<>();
        } else {
            return pending_users;
        }
    }

    public void setPending_users(List<PendingUser> pending_users) {
        this.pending_users = pending_users;
    }

    public boolean isActivateRequestInProgress() {
        if (activateRequestInProgress == null) {
            return false;
        } else {
            return activateRequestInProgress;
        }
    }

    public void setActivateRequestInProgress(boolean activateRequestInProgress) {
        this.activateRequestInProgress = activateRequestInProgress;
    }
}
