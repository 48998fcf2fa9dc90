/*
 * Wraps the Bind list under the key binds, and getBinds hands back the held list itself, not a
 * copy.
 */
package com.privifen.clientapp.data.source.message;

import com.privifen.clientapp.data.model.bind.Bind;

import java.util.List;

/**
 * bind_list reply, also the answer to new_bind: every automation of the home.
 */
public class BindListResponse {

    private List<Bind> binds;

    public List<Bind> getBinds() {
        return binds;
    }
}
