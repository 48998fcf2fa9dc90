package com.privifen.clientapp.data.source.message.user;

/**
 * Sent as an empty request; the list call needs no parameters.
 */
public class UserListRequest {
    //request does not contain any field

}
