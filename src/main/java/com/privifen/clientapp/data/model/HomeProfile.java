/*
 * Each subclass passes its HomeType to the constructor, which fixes it for the object's life, and
 * each subclass supplies getId. name and avatar have plain accessors for subclasses and callers.
 * The LAN-only flag is false on every new instance until a caller sets it.
 */
package com.privifen.clientapp.data.model;

import com.privifen.clientapp.data.model.type.HomeType;

/**
 * Base of hub (GatewayProfile) and solo (SoloHomeProfile) homes. name and avatar are read from
 * and written to the wire; the type and the local-only flag are client state, so Gson skips them.
 */
public abstract class HomeProfile {

    private final transient HomeType type;

    protected String name;

    /**
     * The avatar is boxed, so a home with no avatar keeps null rather than 0.
     */
    protected Integer avatar;

    /**
     * Stored per hub in SQLite; when set, the hub is reached over the LAN only.
     */
    private transient boolean onlyConnectInLocal;

    public HomeProfile(HomeType type) {
        this.type = type;
    }

    public HomeType getType() {
        return type;
    }

    /**
     * The key a home is stored and selected by: the hub phone number or the solo home id.
     */
    public abstract String getId();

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

    public boolean isOnlyConnectInLocal() {
        return onlyConnectInLocal;
    }

    public void setOnlyConnectInLocal(boolean onlyConnectInLocal) {
        this.onlyConnectInLocal = onlyConnectInLocal;
    }
}
