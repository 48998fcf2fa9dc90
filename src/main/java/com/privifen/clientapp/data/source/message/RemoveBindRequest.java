/*
 * Set-only body holding a boxed id, which stays null until setId is called.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of remove_bind: the id of the automation to delete.
 */
public class RemoveBindRequest {

    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
