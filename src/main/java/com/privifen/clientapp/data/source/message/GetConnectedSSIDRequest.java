/*
 * Request with a single flag, written by Gson under the key show_password; it stays false until
 * setShowPassword is called.
 */
package com.privifen.clientapp.data.source.message;

import com.google.gson.annotations.SerializedName;

public class GetConnectedSSIDRequest {
    @SerializedName("show_password")
    private boolean showPassword;

    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
    }


}
