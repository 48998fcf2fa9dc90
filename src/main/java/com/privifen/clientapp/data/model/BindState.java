/*
 * Has two boxed fields with plain accessors. A missing key leaves null, so isEnable can return
 * null and callers that unbox it must check first.
 */
package com.privifen.clientapp.data.model;

/**
 * One entry of a scenario's bind_states: running the scenario sets the automation with this id
 * enabled or disabled. Public fields, as in User, so Kotlin callers may write them directly.
 */
public class BindState {

    public Long id;
    public Boolean enable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
