/*
 * Has three boxed, nullable fields with plain accessors. A new instance has all of them null, so a
 * caller sets only what changes and the rest never reaches the body.
 */
package com.privifen.clientapp.data.model;

/**
 * Body of change_profile: this client's own name, avatar and language in the current home. Only
 * the fields that were set are sent, since Gson leaves nulls out.
 */
public class ClientProfile {

    private String name;
    private Integer avatar;
    private String language;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAvatar() {
        return avatar;
    }

    public void setAvatar(Integer avatar) {
        this.avatar = avatar;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
