/*
 * Gathers registration details: name, avatar number, language, client token, and phone model,
 * brand and OS version. Only name and avatar have getters; the other fields can only be set.
 */
package com.privifen.clientapp.data.source.message;

import com.google.gson.annotations.SerializedName;

public class UserRegisterRequest {

    /**
     * Without annotations, name and avatar use their field names as Gson keys, while the others
     * map to the snake_case keys shown.
     */
    private String name;
    /**
     * Primitive, so it reads as 0 until set.
     */
    private int avatar;


    @SerializedName("language")
    private String language;

    @SerializedName("client_token")
    private String clientToken;

    @SerializedName("mobile_model")
    private String mobileModel;

    @SerializedName("mobile_brand")
    private String mobileBrand;

    @SerializedName("os_version")
    private String osVersion;

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }
}
