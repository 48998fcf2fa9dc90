/*
 * Declares no fields, so any instance of it carries no data at all.
 */
package com.privifen.clientapp.data.source.message;

public class GetDevicesRequest {}
