/*
 * Declares an empty public class that has no fields or methods.
 */
package com.privifen.clientapp.data.model;

public
class NetworkSSID {
}
