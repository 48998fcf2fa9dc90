/*
 * Both fields are boxed and start null, so a body built with only setName carries a null avatar
 * rather than 0, and the reverse holds too.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of change_solo_home_profile; only the field being changed is set and sent.
 */
public class ChangeSoloProfileRequest {

    private String name;
    private Integer avatar;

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
}
