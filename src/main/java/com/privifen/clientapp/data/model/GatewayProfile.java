/*
 * Profile of a hub home, constructed with HomeType.HUB and filled from JSON whose snake_case keys
 * map onto the phone, version and update fields through SerializedName. The raw phone number
 * serves as the profile's id, while getPhoneNumber returns it normalised for region ir through
 * PhoneUtilKt. updateGatewayProfile merges a newly received profile into this one. equals compares
 * only the user-visible name, phone number and avatar.
 */
package com.privifen.clientapp.data.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.UpdateLevel;
import com.privifen.clientapp.utility.PhoneUtilKt;

public class GatewayProfile extends HomeProfile {

    String uuid;
    String SSID, lastIP;

    @SerializedName("phone_number")
    String phoneNumber;
    boolean updateUserProfile, firebaseTokeNSent;

    @SerializedName("current_version_name")
    String currentHubVersionName;

    @SerializedName("current_version_id")
    int currentHubVersionId;

    @SerializedName("update_severity_level")
    int updateLevel;

    @SerializedName("is_newer_version_available")
    boolean isNewVersionAvailable;

    @SerializedName("can_update_from_client")
    boolean canUpdateHubFromClient = false;

    public GatewayProfile() {
        super(HomeType.HUB);
    }

    public boolean isUpdateUserProfile() {
        return updateUserProfile;
    }

    public void setUpdateUserProfile(boolean updateUserProfile) {
        this.updateUserProfile = updateUserProfile;
    }

    public boolean isFirebaseTokenSent() {
        return firebaseTokeNSent;
    }

    public void setFirebaseTokeNSent(boolean firebaseTokeNSent) {
        this.firebaseTokeNSent = firebaseTokeNSent;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getLastIP() {
        return lastIP;
    }

    public void setLastIP(String lastIP) {
        this.lastIP = lastIP;
    }

    public String getPhoneNumber() {
        // Returns the stored number normalised by PhoneUtilKt.getValidPhoneNumber with region code
        // ir, whereas getId returns the raw stored string, so the two can differ for the same
        // profile.
        return PhoneUtilKt.getValidPhoneNumber(phoneNumber, "ir");
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getId() {
        return phoneNumber;
    }

    public String getUUID() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    /**
     * Copies phone, avatar and name only when the incoming value is present (the phone must also
     * be non-empty), so a partial update keeps the values already known. The version and update
     * fields are overwritten unconditionally, even with zero or null. Passing a null profile
     * throws NullPointerException.
     */
    public void updateGatewayProfile(GatewayProfile profile){
        if(profile.phoneNumber!= null && !profile.phoneNumber.isEmpty()){
            this.phoneNumber = profile.phoneNumber;
        }
        if(profile.getAvatar() != null){
            this.avatar = profile.getAvatar();
        }
        if(profile.getName() != null){
            this.name = profile.getName();
        }
        // uuid, SSID, lastIP and the flags are never touched by this merge.
        this.currentHubVersionName = profile.currentHubVersionName;
        this.currentHubVersionId = profile.currentHubVersionId;
        this.isNewVersionAvailable = profile.isNewVersionAvailable;
        this.updateLevel = profile.updateLevel;
        // only gw_profile tells whether the hub may be updated from the client
        this.canUpdateHubFromClient = profile.canUpdateHubFromClient;
    }

    public String getCurrentHubVersionName() {
        return currentHubVersionName;
    }

    public int getCurrentHubVersionId() {
        return currentHubVersionId;
    }

    public boolean isNewVersionAvailable() {
        return isNewVersionAvailable;
    }

    public UpdateLevel getUpdateLevel() {
        // Converts the stored integer severity through UpdateLevel.valueOf on every read, so
        // nothing is cached.
        return UpdateLevel.valueOf(updateLevel);
    }

    public boolean isCanUpdateHubFromClient() {
        return canUpdateHubFromClient;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GatewayProfile))
            return false;
        GatewayProfile t = (GatewayProfile) obj;
        try {
            if (t.getName() == null ^ getName() == null) return false;
            if (t.getName() != null && getName() != null) {
                if (!t.getName().equals(getName())) return false;
            }
            if (t.getPhoneNumber() == null ^ getPhoneNumber() == null) return false;

            if (t.getPhoneNumber() != null && getPhoneNumber() != null) {
                if (!t.getPhoneNumber().equals(getPhoneNumber())) return false;
            }
            if (t.getAvatar() == null ^ getAvatar() == null) return false;
            if (t.getAvatar() != null && getAvatar() != null) {
                if (!t.getAvatar().equals(getAvatar())) return false;
            }

            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        // Serializes with default Gson, so JSON keys follow the SerializedName annotations and
        // null fields are omitted.
        return new Gson().toJson(this);
    }
}
