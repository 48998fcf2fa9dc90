/*
 * Base for log records, holding only the shared Long id, null until set.
 */
package com.privifen.clientapp.data.model.log;

public class BasicLog {
    Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
