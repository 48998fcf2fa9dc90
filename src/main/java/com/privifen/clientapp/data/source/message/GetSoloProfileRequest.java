/*
 * Has no fields, so an instance of it holds no data.
 */
package com.privifen.clientapp.data.source.message;

public class GetSoloProfileRequest {
}
