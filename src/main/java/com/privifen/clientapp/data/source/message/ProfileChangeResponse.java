package com.privifen.clientapp.data.source.message;

/**
 * Empty class; the change_profile reply is only passed on as a signal, its body is not read.
 */
public class ProfileChangeResponse {

}
