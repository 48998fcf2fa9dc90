/*
 * Describes a version: download url, name, numeric id and optional fa/en notes.
 */
package com.privifen.clientapp.data.model

data class VersionInfo( val url:String, var version_name:String, var version_id:Int,
                        var release_note_fa:String?, var release_note_en:String?)
