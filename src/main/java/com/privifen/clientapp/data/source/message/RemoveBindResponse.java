/*
 * Read-only reply: because id is a primitive long, it reads 0 whenever no value was set.
 */
package com.privifen.clientapp.data.source.message;

/**
 * remove_bind reply naming the deleted automation. The id is a primitive so that CurrentHome
 * compares it with a bind's Long id by value.
 */
public class RemoveBindResponse {

    private long id;

    public long getId() {
        return id;
    }
}
