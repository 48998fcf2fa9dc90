package com.privifen.clientapp.data.source.message.solo.rest

/**
 * Has no fields, so Gson writes it as an empty JSON object.
 */
class SoloHandshakeRequest {

	// Empty Object
}
