/*
 * Has no fields, so an instance holds no data of its own.
 */
package com.privifen.clientapp.data.source.message;

public class GetGatewayProfileRequest {

}
