/*
 * Request body naming a mac and a list by type, path and name; every field is nullable.
 */
package com.privifen.clientapp.data.source.message.audioFiles

class SetTrackListRequest {
    var mac: String? = null
    var list_type: Int? = null
    var list_path: String? = null
    var list_name: String? = null
}
