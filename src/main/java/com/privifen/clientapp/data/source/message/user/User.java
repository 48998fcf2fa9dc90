/*
 * Holds one user's record: id, name, phone number, avatar number, language, notification settings
 * and permissions. It also carries two client-side flags that mark whether a permission request or
 * a notification request is under way. It implements Serializable, and the nested UserNotification
 * and UserPermissions types it holds implement it as well.
 */
package com.privifen.clientapp.data.source.message.user;

import java.io.Serializable;

public class User implements Serializable {
    public String user_id;
    public String name;
    public String phone_number;
    public UserNotification notification;
    public Integer avatar;
    public UserPermissions permissions;
    public String language;
    /**
     * Boxed so that an unset flag is null. The getters below turn null into false, and because the
     * setters take a primitive, a flag that has been set can no longer be null.
     */
    private Boolean permissionRequestInProgress;
    private Boolean notificationRequestInProgress;

    public User() {

    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public Integer getAvatar() {
        return avatar;
    }

    public void setAvatar(Integer avatar) {
        this.avatar = avatar;
    }

    public UserNotification getNotification() {
        return notification;
    }

    public void setNotification(UserNotification notification) {
        this.notification = notification;
    }

    public UserPermissions getPermissions() {
        return permissions;
    }

    public void setPermissions(UserPermissions permissions) {
        this.permissions = permissions;
    }

    public boolean getPermissionRequestInProgress() {
        if (permissionRequestInProgress == null) {
            return false;
        } else {
            return permissionRequestInProgress;

        }
    }

    public void setPermissionRequestInProgress(boolean permissionRequestInProgress) {
        this.permissionRequestInProgress = permissionRequestInProgress;
    }

    public boolean getNotificationRequestInProgress() {
        if (notificationRequestInProgress == null) {
            return false;
        } else {
            return notificationRequestInProgress;
        }
    }

    public void setNotificationRequestInProgress(boolean notificationRequestInProgress) {
        this.notificationRequestInProgress = notificationRequestInProgress;
    }

    /**
     * language has a getter but no setter, so it is only set by writing the public field directly.
     */
    public String getLanguage() {
        return language;
    }
}
