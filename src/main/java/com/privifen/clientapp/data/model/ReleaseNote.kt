/*
 * Holds a release note in fa and en; either text may be null.
 */
package com.privifen.clientapp.data.model

data class ReleaseNote(var fa:String?, var en:String?)
