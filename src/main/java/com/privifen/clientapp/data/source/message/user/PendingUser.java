/*
 * Gson fills these fields straight from the matching JSON keys.
 */
package com.privifen.clientapp.data.source.message.user;

/**
 * A client waiting for an admin to accept or reject it, as listed in user_list's pending_users.
 */
public class PendingUser {
    public String user_id;
    public String name;
    public Integer avatar;
}
