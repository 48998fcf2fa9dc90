/*
 * Serves as the change_user body in both directions; with no @SerializedName, Gson matches the
 * JSON keys to the field names as written, such as user_id.
 */
package com.privifen.clientapp.data.source.message.user;

/**
 * change_user, both ways: the user it is about and whichever of the other fields change. Public
 * fields with accessors, as in User; null fields are neither sent nor applied.
 */
public class ChangeUserMessageBody {
    public String user_id;
    public String name;
    /**
     * Boxed like the other fields, so a missing avatar stays null instead of becoming 0.
     */
    public Integer avatar;
    public UserPermissions permissions;
    public String language;
    public UserNotification notification;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public Integer getAvatar() {
        return avatar;
    }

    public UserPermissions getPermissions() {
        return permissions;
    }

    public String getLanguage() {
        return language;
    }

    public UserNotification getNotification() {
        return notification;
    }
}
