/*
 * Holds a version-check result: a newer-version flag, plus nullable version details and update
 * severity.
 */
package com.privifen.clientapp.data.model

import com.privifen.clientapp.data.model.type.UpdateLevel

data class CheckVersionResponse(
    val is_newer_version_available: Boolean,
    var version_info: VersionInfo?,
    var update_severity_level: UpdateLevel?
)
