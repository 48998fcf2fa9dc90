/*
 * Base request whose only field is the sub_event string, fixed at construction.
 */
package com.privifen.clientapp.data.source.message.audioFiles

open class GetAllPlayListRequest(val sub_event: String)
