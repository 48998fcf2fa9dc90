/*
 * Extends BasicLogListRequest with one boxed id, which stays null unless setId is called, so a
 * request built without one carries no id.
 */
package com.privifen.clientapp.data.source.message;

import com.privifen.clientapp.data.source.message.log.request.BasicLogListRequest;

/**
 * Log request of the old log formats. With an id it asks for the entries before that id and goes
 * out as log_list_from_id.
 */
public class GetLogListRequest extends BasicLogListRequest {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
