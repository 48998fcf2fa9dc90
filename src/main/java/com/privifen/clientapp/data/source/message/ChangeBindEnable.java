/*
 * Pairs an automation id with its on or off flag, and the same type serves as both the outgoing
 * body and the parsed echo.
 */
package com.privifen.clientapp.data.source.message;

/**
 * enable_bind, both ways: turns the automation with this id on or off, and the hub echoes the
 * result. Public fields, as in User, so Kotlin callers may write them directly.
 */
public class ChangeBindEnable {

    public Long id;
    public Boolean enable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getter returns the boxed Boolean as stored, so a caller that unboxes it must first check
     * for null when enable was never set.
     */
    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
