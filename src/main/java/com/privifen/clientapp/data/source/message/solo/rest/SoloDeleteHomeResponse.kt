/*
 * Empty response type, so Gson skips every key in the reply body.
 */
package com.privifen.clientapp.data.source.message.solo.rest

class SoloDeleteHomeResponse {
}
