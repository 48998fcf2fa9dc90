/*
 * Room list request with no fields, so Gson serializes it as an empty JSON object.
 */
package com.privifen.clientapp.data.source.message.room

class RoomListRequest {
}
